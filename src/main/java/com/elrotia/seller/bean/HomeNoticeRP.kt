/*
 * Pairs a total count with a mutable, non-null list of HomeNoticeBean.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class HomeNoticeRP(var total: Int,var list:MutableList<HomeNoticeBean>): Serializable
