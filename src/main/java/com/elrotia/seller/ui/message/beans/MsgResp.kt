package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 只含状态码的响应
 */
data class MsgResp(
    val code: Int
) : Serializable
