package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 获取当前聊天室信息
 */

data class MsgRoomInfoResp(
    val code: Int,
    val data: MsgRoomInfo
) : Serializable
