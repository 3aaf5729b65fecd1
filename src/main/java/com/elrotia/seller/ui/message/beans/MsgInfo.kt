package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 消息信息
 */
data class MsgInfo(
    val msg_id: String,
    val user_id: String,
    val msg_type: String,
    val msg_content: String,
    val msg_time: String,
    val user_type: Int
) : Serializable
