/*
 * Holds one chat room row with its unread count, and lazily builds a cached MsgInfo from the
 * six-string last_message.
 */
package com.elrotia.seller.ui.message.beans

import java.io.Serializable

data class RoomListItem(
        val room_id: String,
        val last_message: List<String>?,
        val extra_info: RoomExtraInfo,
        val not_read_count: Int
    ) : Serializable {
    private var lastMsgInfo: MsgInfo? = null
    fun getLastMsgInfoObj(): MsgInfo? {
        last_message?.let {
            // Built once from at least six strings; parseInt throws NumberFormatException if the
            // sixth is not numeric.
            if (null == lastMsgInfo && last_message.size > 5) {
                lastMsgInfo = MsgInfo(last_message[0], last_message[1], last_message[2], last_message[3], last_message[4], Integer.parseInt(last_message[5]))
            }
            return lastMsgInfo
        } ?: run {
            return null
        }

    }
}
