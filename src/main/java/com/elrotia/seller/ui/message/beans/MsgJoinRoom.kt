package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 买家加入聊天室参数
 */
data class MsgJoinRoom(
    val room_id: String,
    val store_info: MsgStoreInfo?,
    val user_info: MsgUserInfo
) : Serializable
