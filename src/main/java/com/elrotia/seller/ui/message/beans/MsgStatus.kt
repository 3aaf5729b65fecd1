package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 *
"status":{
"timestamp": 1490518402
"user_id": "12345"
"user_type": 1
}
 */
data class MsgStatus(
        val timestamp: Int,
        val user_id: String,
        val user_type: Int
    ) : Serializable {
}
