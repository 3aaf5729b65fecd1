package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 *
{
"data": []
"code": 200
}
 */
data class MsgRoomList(
        val code: Int,
        val data: List<RoomListItem>
    ) : Serializable
