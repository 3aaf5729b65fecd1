/*
 * A multi-item list entry in one of three shapes: each secondary constructor sets itemType from
 * MsgRoomType and fills only its matching field, leaving the other two null.
 */
package com.elrotia.seller.ui.message.beans.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elrotia.seller.db.entity.MsgRoomEntity
import com.elrotia.seller.ui.message.beans.MsgSystemItem

import java.io.Serializable

/**
 * The primary constructor sets only itemType, so all three payload fields stay null when it is
 * called directly.
 */
class MsgRoomItemEntity(override val itemType: Int) : MultiItemEntity, Serializable {
    var title: String? = null
    var msgRoomEntity: MsgRoomEntity? = null
    var systemMsg: MsgSystemItem? = null

    constructor(title: String) : this(MsgRoomType.titleMsg) {
        this.title = title
    }

    constructor(msgRoomEntity: MsgRoomEntity) : this(MsgRoomType.chatMsg) {
        this.msgRoomEntity = msgRoomEntity
    }

    constructor(systemMsg: MsgSystemItem) : this(MsgRoomType.systemMsg) {
        this.systemMsg = systemMsg
    }
}
