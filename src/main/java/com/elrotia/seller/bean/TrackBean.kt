/*
 * Serializable tracking event whose name defaults to talkMessage and whose event data defaults to
 * null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class TrackBean(
    val eventName: String = "talkMessage",
    val eventData: TrackEventBean? = null
) : Serializable
