/*
 * A multi-item list entry whose itemType is fixed at construction and which carries avator,
 * content and an integer msgTime; the public constructor fills all four fields through the private
 * one.
 */
package com.elrotia.seller.ui.message.beans.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class MsgInfoItemEntity : MultiItemEntity, Serializable {
    override val itemType: Int
    var avator: String? = null
    var content: String? = null
    var msgTime: Int = 0

    /**
     * Private so that callers must supply every field through the four-argument constructor.
     */
    private constructor(itemType: Int) {
        this.itemType = itemType
    }

    constructor(itemType: Int, avator: String?, content: String?, msgTime: Int) : this(itemType) {
        this.avator = avator
        this.content = content
        this.msgTime = msgTime
    }
}
