package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 *
"room_info" : {
"store_info" : {"store_id": "12345","store_name": "Sample Store","store_icon": "" }
"user_info" : [ "user_id": 234,"user_name": "sample_user","user_icon": ""]
}
 */
data class RoomExtraInfo(
        val store_info: MsgStoreInfo?,
        val user_info: List<MsgUserInfo>?
    ) : Serializable {
}
