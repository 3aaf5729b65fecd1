/*
 * Serializable wrapper holding the list of system message rows.
 */
package com.elrotia.seller.ui.message.beans

import java.io.Serializable

data class MsgSystemListRP (
        val messages:List<MsgSystemItem>
    ):Serializable
