package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 用户信息响应
 */

data class MsgNewUerResp(
    val code: Int,
    val data: MsgUserInfo
) : Serializable
