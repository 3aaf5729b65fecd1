package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 房间的信息
 */

data class MsgRoomInfo(
    val id: String,
    val extra_info: RoomExtraInfo
) : Serializable
