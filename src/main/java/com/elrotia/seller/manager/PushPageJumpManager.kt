/*
 * Turns a PushBean into navigation. getPushIntent wraps the bean in an Intent for
 * PushTransferActivity. handlePushIntent switches on the bean's string type code and starts either
 * the seller chat screen or the order detail screen, each built by a private intent helper.
 */
package com.elrotia.seller.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.elrotia.seller.bean.PushBean
import com.elrotia.seller.ui.manage.order.ui.detail.OrderDetailActivity
import com.elrotia.seller.ui.message.MsgSellerTalkActivity
import com.elrotia.seller.ui.push.PushTransferActivity
import java.io.Serializable

object PushPageJumpManager {
    /**
     * These codes are compared as strings against pushBean.type in handlePushIntent.
     */
    val ptToOrder = "31"
    val ptToChat = "32"

    fun getPushIntent(ctx: Context, pushBean: PushBean): Intent {
        val intent = Intent(ctx, PushTransferActivity::class.java)
        // The "fromPush" flag tells the receiving activity that it was opened from a push.
        intent.putExtra("fromPush", true)
        // PushBean is Serializable, so PushTransferActivity reads it back with
        // getSerializableExtra.
        intent.putExtra("pushParam", pushBean)
        return intent
    }

    /**
     * type : 31 商家订单详情 value订单id
     * type : 32 聊天 value(聊天室id) buyerId：买家id，buyerName 买家name
     */
    fun handlePushIntent(ctx: Context, pushBean: PushBean){
        // A type other than "31" or "32" matches no branch, so nothing is started.
        when(pushBean.type){
            ptToChat -> {
                ctx.startActivity(getMsgTalkIntent(ctx,pushBean))
            }
            ptToOrder -> {// 订单打开 查看订单详情
                ctx.startActivity(getOrderDetailIntent(ctx, pushBean.value.toLong()))
            }
        }
    }
    private fun getMsgTalkIntent(ctx: Context, pushBean: PushBean): Intent {
        val intent = Intent(ctx, MsgSellerTalkActivity::class.java)
        intent.putExtra(
            "msg_room_id",
            pushBean.value
        )
        // The buyer id and buyer name extras are put only when non-empty; otherwise the chat
        // activity finds no extra at all rather than an empty string.
        if (!TextUtils.isEmpty(pushBean.buyerId)){
            intent.putExtra(
                "msg_chat_target_id",
                pushBean.buyerId
            )
        }
        if (!TextUtils.isEmpty(pushBean.buyerName)){
            intent.putExtra(
                "msg_chat_buy_name",
                pushBean.buyerName
            )
        }
        return intent
    }

    private fun getOrderDetailIntent(ctx: Context,value:Long): Intent {
        val intent = Intent(ctx, OrderDetailActivity::class.java)
        // The order id travels under "id" as a Long extra.
        intent.putExtra(
            "id",
            value
        )
        return intent
    }
}
