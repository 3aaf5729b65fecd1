package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 加入聊天室响应
 */

data class MsgJoinRoomResp(
    val code: Int,
    val data: RoomExtraInfo
) : Serializable
