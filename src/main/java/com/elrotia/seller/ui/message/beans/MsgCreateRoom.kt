package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 创建聊天室
 */
data class MsgCreateRoom(
    val chat_type: String,
    val target_id: String,
    val store_info: MsgStoreInfo,
    val user_info: MsgUserInfo,
    var buyer_info: MsgUserInfo
): Serializable
