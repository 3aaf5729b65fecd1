/*
 * Identifies a notice section by a Long id and an Int businessType.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class HomeNoticeSectionBean(var id:Long,var businessType:Int): Serializable
