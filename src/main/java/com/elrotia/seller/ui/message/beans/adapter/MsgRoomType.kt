/*
 * Integer codes; titleMsg, systemMsg and chatMsg are the itemType values that MsgRoomItemEntity
 * assigns.
 */
package com.elrotia.seller.ui.message.beans.adapter

object MsgRoomType {
    /**
     * 系统信息
     */
    const val systemMsg = 1
    /**
     * 聊天消息
     */
    const val chatMsg = 2
    /**
     * 标题
     */
    const val titleMsg = 0

    const val msgLine = 3
    const val msgUnLoginHint = 4
    const val msgEmpty = 5

    /**
     * These reuse the values 1 to 3, so they clash with the item-type codes above.
     */
    const val contactUsType = 1
    const val systemMsgType = 2
    const val orderMsgType = 3
}
