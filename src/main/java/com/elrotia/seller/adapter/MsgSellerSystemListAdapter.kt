/*
 * Binds each system message row: title, creation date, unread dot, avatar and text colors that
 * depend on whether the message was read.
 */
package com.elrotia.seller.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.base.utils.TimeUtil
import com.elrotia.seller.R
import com.elrotia.seller.bean.MessageSystemBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.ImageBindingAdapter

class MsgSellerSystemListAdapter(data: MutableList<MessageSystemBean.MessageSystemListBean>) :
    BaseQuickAdapter<MessageSystemBean.MessageSystemListBean, BaseViewHolder>(R.layout.msg_item_message_system, data){
    override fun convert(
        holder: BaseViewHolder,
        item: MessageSystemBean.MessageSystemListBean
    ) {
        holder.setText(R.id.tv_title,item.title)
        // The date is formatted as MM/dd/yyyy in the current store region's time zone, falling
        // back to Africa/Nairobi when the region or its zone is null.
        holder.setText(R.id.tv_time, TimeUtil.getTimeForTimeZone(item.createdAt,"MM/dd/yyyy", SellerDataManager.currentStoreRegion?.timeZone?:"Africa/Nairobi"))
        // The dot shows only while hasRead is false, and both text colors below also switch on
        // hasRead.
        holder.setVisible(R.id.view_point,!item.hasRead)
        ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_avatar),item.avatarUrl)
        //已读未读文字颜色
        holder.setTextColor(R.id.tv_time, context.resources.getColor(if (item.hasRead) R.color.gray_99 else R.color.gray_66))
        holder.setTextColor(R.id.tv_title, context.resources.getColor(if (item.hasRead) R.color.gray_66 else R.color.color_font_333333))
    }
}
