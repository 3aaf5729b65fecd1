/*
 * Describes one row of t_message_room: a chat room keyed by id, with its last-message preview,
 * unread count, store details and the user in receive_user_id who owns it.
 */
package com.elrotia.seller.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrotia.seller.db.common.TBName
import java.io.Serializable

@Entity(tableName = TBName.tbMsgRoom)
data class MsgRoomEntity(
    @PrimaryKey
    var id: String,
    var last_msg_type: Int,
    var last_msg: String?,
    var last_msg_stamp: Long?,
    var unread_num: Int?,
    var store_name: String?,
    var store_icon: String?,
    var receive_user_id: String
): Serializable
