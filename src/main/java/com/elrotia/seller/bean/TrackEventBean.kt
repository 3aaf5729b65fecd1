package com.elrotia.seller.bean

import java.io.Serializable

//聊天埋点
data class TrackEventBean(
        val user_type: Int = 2,          //用户类型固定为卖家
        val user_id: String? = "",     //用户ID
        val room_id: String? = "",     //会话ID
        val store_id: String? = "",    //店铺ID
        val message_type: Int?,                  //消息类型1、文本消息，2、图片消息，3、语音消息，4，商品消息，5，订单消息
        val message_length: Int?,                   //客户消息内容长度
        val timeStamp: Long = System.currentTimeMillis(), //发送时间（精确到毫秒长度为13）
        val source: Int = 11
) : Serializable
