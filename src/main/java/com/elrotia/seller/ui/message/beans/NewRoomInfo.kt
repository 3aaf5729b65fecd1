package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 *
"sdata": {
    "last_message": [
    "2","3","4", "5","6","1"
    ]
"room_id": "room422"
"room_info": {
"store_info": {"store_id":"","store_name":"","store_icon":""},
"user_info": [{"user_id":"","user_name":"","user_icon":""}]
}
 */

data class NewRoomInfo(
        val room_id: String,
        val last_message: List<String>?,
        val room_info: RoomExtraInfo
    ) : Serializable {
    /**
     * Cached parse; as a body property it is excluded from equals, hashCode and copy.
     */
    private var singleMsg: MsgInfo? = null

    fun getMsgInfoObj(): MsgInfo? {
        last_message?.let {
            // Under six entries returns null and retries next call; a non-numeric sixth entry
            // throws NumberFormatException.
            if (null == singleMsg && last_message.size > 5) {
                // last_message carries six fields; the sixth is parsed as an int
                singleMsg = MsgInfo(last_message[0], last_message[1], last_message[2], last_message[3], last_message[4], Integer.parseInt(last_message[5]))
            }
            return singleMsg
        } ?: run {
            return null
        }

    }
}
