/*
 * Links a user to a chat room. The composite key room_id plus user_id allows each user only once
 * per room, and a REPLACE insert updates that user's user_type.
 */
package com.elrotia.seller.db.entity

import androidx.room.Entity
import com.elrotia.seller.db.common.TBName

@Entity(tableName = TBName.tbMsgRoomUser, primaryKeys = ["room_id","user_id"])
data class MsgRoomUserEntity(
    var room_id: String, //房间id 与t_message_room 表id对应
    var user_id: String,
    var user_type: Int,
)
