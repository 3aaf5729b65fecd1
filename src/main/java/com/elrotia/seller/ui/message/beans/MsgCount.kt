package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 消息数量
 */
data class MsgCount(
    val code: Int,
    val data: Int
) : Serializable
