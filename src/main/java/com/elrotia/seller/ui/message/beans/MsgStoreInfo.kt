package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
{
"store_id": "12345"
"store_name": "Sample Store"
"store_icon": ""
}
 */
data class MsgStoreInfo(
        val store_id: String,
        val store_name: String?,
        val store_icon: String?
    ) : Serializable {
}
