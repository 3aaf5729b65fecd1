/*
 * Turns a response whose data rows are string lists into MsgInfo objects, building the list on the
 * first call and reusing it while it is not empty.
 */
package com.elrotia.seller.ui.message.beans

import java.io.Serializable

/**
 * 获取消息列表
 */

data class MsgList(
    val code: Int,
    val data: List<List<String>>
) : Serializable {

    private  var msgList: ArrayList<MsgInfo> = ArrayList()
    /**
     * 将原始数据转换为消息列表，结果会被缓存
     */
    fun getMsgListObj(): List<MsgInfo> {
        if (msgList == null || msgList.size==0) {
            msgList = ArrayList()
            if (this.data != null) {
                for (msg in this.data) {
                    // Each row is read by position. It needs at least six entries, and the sixth
                    // must parse as an Int, or this line throws.
                    val msgInfo = MsgInfo(msg[0], msg[1], msg[2], msg[3], msg[4], msg[5].toInt())
                    msgList.add(msgInfo)
                }
            }
        }
        return msgList
    }
}
