/*
 * A serializable value holding a single room_id string, with data-class equality.
 */
package com.elrotia.seller.ui.message.beans

import java.io.Serializable

data class joinRoomStatusInfo(
        val room_id: String

) : Serializable
