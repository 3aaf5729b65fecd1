package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
{
"user_id": "234"
"user_name": "sample_user"
"user_icon": "" //"" if none
"user_type":1
}
 */
data class MsgUserInfo(
        val user_id: String,
        val user_name: String,
        val user_icon: String?,
        val user_type: Int
    ) : Serializable {
}
