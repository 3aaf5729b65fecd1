/*
 * Binds one buyer review of a goods item into a list row: product image, title, spec, order
 * number, star score, buyer name, comment text, time, attached media and the seller's first reply.
 * convert fills each view on every bind and sets visibility in both branches of each check, so a
 * row recycled from another review is fully reset. The reply button opens editReply, which shows
 * an input dialog prefilled with the existing reply and passes the row position, comment id and
 * new text to the callback set through setCallBack. Media get their own horizontal PictureAdapter
 * built in setPicList, and chat and order-number taps are handed to PageManager.
 */
package com.elrotia.seller.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.adapter.pub.PictureAdapter
import com.elrotia.seller.bean.MediaType
import com.elrotia.seller.bean.PictureItemBean
import com.elrotia.seller.bean.StoreGoodsCommentItemBean
import com.elrotia.seller.callback.CallBackString
import com.elrotia.seller.callback.KIntString3Callback
import com.elrotia.seller.databinding.ItemReviewGoodsBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.utils.ImageBindingAdapter

class ReviewGoodsItemAdapter(dataList: MutableList<StoreGoodsCommentItemBean>) : BaseQuickAdapter<StoreGoodsCommentItemBean, BaseDataBindingHolder<ItemReviewGoodsBinding>>(R.layout.item_review_goods, dataList) {

    /**
     * Receives reply submissions; it stays null until setCallBack is called, and any reply
     * submitted before that is dropped.
     */
    private var callback: KIntString3Callback? = null

    fun setCallBack(needCallback: KIntString3Callback) {
        this.callback = needCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemReviewGoodsBinding>, item: StoreGoodsCommentItemBean) {

        item.listingImage?.let { ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_goods_image), it, R.mipmap.ic_goods_default) }
        holder.dataBinding?.tvGoodsName?.text = (item.goodsTitle ?: "") + " "
        holder.dataBinding?.tvGoodsSpec?.text = item.goodsSpec.toString()
        // Visibility depends on saleOrderId while the label shows saleOrderSn; the same id is what
        // the order-number click sends to the order details page.
        if (item.saleOrderId == null) {
            holder.dataBinding?.tvGoodsOrderNo?.visibility = View.GONE
        } else {
            holder.dataBinding?.tvGoodsOrderNo?.visibility = View.VISIBLE
            holder.dataBinding?.tvGoodsOrderNo?.text = "Order No. ${item.saleOrderSn}"
        }
        // A null score shows zero stars; a score of 4 becomes a rating of 4.0f.
        holder.dataBinding?.rb?.rating = item.score?.toFloat() ?: 0.0f

        holder.dataBinding?.tvUserName?.text = GTextUtils.filterSensitive(item.buyerName).toString()
        holder.dataBinding?.tvUserComment?.text = item.commentContents.toString()
        // A null or empty comment hides the text view, and any other comment shows it again.
        if (TextUtils.isEmpty(item.commentContents)) holder.dataBinding?.tvUserComment?.visibility = View.GONE else holder.dataBinding?.tvUserComment?.visibility = View.VISIBLE

        holder.dataBinding?.tvUserTime?.text = TimeUtils.formatUtcTimeStampWithStr(context, item.commentCreatedAt!!).toString()

        // 添加图片列表
        setPicList(holder, item)
        // Only the first entry of commentReplyList is displayed, and the same entry prefills the
        // edit dialog; the button label switches between edit and reply accordingly.
        if (item.commentReplyList != null && item.commentReplyList!!.size > 0) {
            setMyReplyStr(holder.dataBinding?.tvMyReply, item.commentReplyList!![0].commentContents)
            holder.dataBinding?.tvMyReply?.visibility = View.VISIBLE
            holder.dataBinding?.btEditReply?.text = context.resources.getString(R.string.seller_review_edit_reply)
        } else {
            holder.dataBinding?.btEditReply?.text = context.resources.getString(R.string.seller_review_reply)
            holder.dataBinding?.tvMyReply?.visibility = View.GONE
        }
        // 回复
        holder.dataBinding?.btEditReply?.setOnClickListener {

            // adapterPosition is read when the click happens rather than at bind time, so it
            // reflects where the row sits after any later inserts or removals.
            editReply(holder.adapterPosition, item)
        }

        // A null or zero like count hides both the icon and the number.
        if (item.likesCount != null && item.likesCount!!.toInt() > 0) {
            holder.dataBinding?.tvLikes?.text = item.likesCount.toString()
            holder.dataBinding?.ivZack?.visibility = View.VISIBLE
            holder.dataBinding?.tvLikes?.visibility = View.VISIBLE

        } else {
            holder.dataBinding?.ivZack?.visibility = View.GONE
            holder.dataBinding?.tvLikes?.visibility = View.GONE
        }
        // A null hasSellerReplied is treated the same as false and shows the orange to-reply
        // status.
        if (item.hasSellerReplied == true) {
            holder.dataBinding?.tvReplyStatus?.setTextColor(context.resources.getColor(R.color.blue_4494f0))
            holder.dataBinding?.tvReplyStatus?.text = context.resources.getString(R.string.seller_review_to_replied)
        } else {
            holder.dataBinding?.tvReplyStatus?.setTextColor(context.resources.getColor(R.color.orange_ff7d))
            holder.dataBinding?.tvReplyStatus?.text = context.resources.getString(R.string.seller_review_to_reply)

        }
        // 聊天
        holder.dataBinding?.btChat?.setOnClickListener {
            // A missing buyer name is passed as an empty string, and a missing buyerId is passed
            // as null.
            PageManager.toChat(
                context, "", item.buyerName ?: "", 0,
                item.buyerId?.toString(),
                item.buyerName ?: ""
            )
        }
        //跳转到订单详情
        holder.dataBinding?.tvGoodsOrderNo?.setOnClickListener {
            PageManager.toOrderDetailsV2(context, item.saleOrderId?.toLong())
        }
    }

    /**
     * 我的回复样式
     */
    private fun setMyReplyStr(tv: TextView?, myReply: String?) {
        // The span colors only the label: for a label of 8 characters it covers indices 0 to 7,
        // while the space and the reply text keep the view's default color.
        val str1 = context.getString(R.string.seller_review_my_reply)
        val str2 = "$str1 $myReply"
        var style = SpannableString(str2)
        style.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_font_666666)), 0, str1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.text = style
    }

    /**
     * 添加图片
     */
    private fun setPicList(holder: BaseDataBindingHolder<ItemReviewGoodsBinding>, item: StoreGoodsCommentItemBean) {
        val picList = item.commentMediaList
        if (picList != null && picList.isNotEmpty()) {
            // 视频排在图片前面
            picList.sortWith { item1, item2 -> item2.mediaType - item1.mediaType }
            holder.dataBinding?.llMediaContainer?.visibility = View.VISIBLE
            val tempPicList: MutableList<PictureItemBean> = mutableListOf<PictureItemBean>()
            picList.forEach { bean ->
                val item = PictureItemBean()
                // Only type 2 maps to VIDEO; any other value is shown as an image.
                item.mediaType = if (bean.mediaType == 2) MediaType.VIDEO else MediaType.IMAGE
                item.mediaUrl = bean.mediaContents
                // A video uses coverImg as its thumbnail when that is non-empty and falls back to
                // the media URL; an image uses its own URL as the cover.
                item.coverUrl = if (bean.mediaType == 2 && com.gx.glib.utils.TextUtils.isNotEmpty(bean.coverImg)) bean.coverImg else bean.mediaContents
                tempPicList.add(item)
            }
            // A fresh adapter and layout manager are created on every bind, so the recycled row
            // shows only this review's media.
            val adapter =
                PictureAdapter(tempPicList)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.dataBinding?.rvPicList?.layoutManager = layoutManager
            holder.dataBinding?.rvPicList?.adapter = adapter
        } else {
            holder.dataBinding?.llMediaContainer?.visibility = View.GONE
        }
    }

    /**
     * 编辑回复
     */
    private fun editReply(cPost: Int, commentBean: StoreGoodsCommentItemBean?) {
        GDialogUtils.showContentInputDialog(
            context,
            if (commentBean != null && commentBean.commentReplyList != null && commentBean.commentReplyList!!.isNotEmpty())
                commentBean.commentReplyList!![0].commentContents ?: ""
            else "",
            object : CallBackString {
                override fun onStringClick(data: String) {
                    // A reply is forwarded only when the comment has an id; otherwise the dialog
                    // result is discarded.
                    if (commentBean?.commentId != null) {
                        callback?.onCall(cPost, commentBean.commentId!!, data)
                    }
                }
            })
    }
}
