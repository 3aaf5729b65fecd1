/*
 * Keeps the string names of message events and actions in one place so senders and listeners
 * match. Kotlin names differ from their values, e.g. markReader is "display" and createRoom is
 * "room_info".
 */
package com.elrotia.seller.ui.message

object MsgKey {

    const val newMsgEvent = "new_message"
    const val newMsgCount = "new_message_count"
    const val newRoomList = "room_list"
    const val systemMessage = "system_message"
    const val newMsgStatus = "new_status"
    const val newMsgRoomEvent = "new_room"
    const val markReader = "display"
    const val msgSend = "message"
    const val msgBefore = "message_before"
    const val msgAfter = "message_after"
    const val joinRoom = "join"
    const val leaveRoom = "leave"
    const val joinRoomStatus = "join_room_status"

    const val roomUser = "room_user"
    const val createRoom = "room_info"
}
