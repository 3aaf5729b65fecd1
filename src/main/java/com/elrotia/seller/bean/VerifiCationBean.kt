/*
 * Serializable wrapper around a single nullable isVerify flag, which can be true, false or null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class VerifiCationBean(var isVerify: Boolean?) : Serializable
