package com.elrotia.seller.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrotia.seller.db.common.TBName

/**
 * t_message_info
 *      msg_id:消息id
 *      msg_type:1.文本；2.图片；3.商品； 4.订单 5.优惠券 6.活动 8.提示信息
 *      msg_content:消息内容
 *      msg_time:消息时间,单位秒
 *      msg_room_id:消息房间id=>t_message_room的id字段
 *      msg_user_id:用户id
 *      is_readed:是否已读 1.是；0.否
 */
@Entity(
    tableName = TBName.tbMsgInfo
)
/**
 * msg_time is nullable. SQLite sorts NULL lowest, so untimed messages come last in the DESC list.
 * is_readed holds 1 or 0.
 */
data class MsgInfoEntity(
    @PrimaryKey
    var msg_id: String,

    @ColumnInfo
    var msg_type: Int,

    var msg_content: String?,

    var msg_time: Int?,

    var msg_room_id: String,
    var msg_user_id: String, //用户id 可以去表t_message_user中查看用户信息
    var msg_user_type: Int,  //用户类型 1 客服 2 卖家 3 买家
    var is_readed: Int        // 是否已读, 1 是, 0 否
)
