/*
 * Renders a seller chat list in which each MsgType is shown with its own layout. The init block
 * registers those layouts. convert first loads the avatar, choosing the fallback image by whether
 * itemType is even or odd. It then clears the row click listener, passes the item to one handler
 * per content kind, and finally calls manageTime, which decides whether the timestamp shows by
 * comparing this message with the previous entry in data. Goods, order and voucher contents are
 * JSON strings parsed with Gson. Goods and order parsing retry on the raw string if the formatted
 * parse throws.
 */
package com.elrotia.seller.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.elrotia.base.utils.TimeConstants
import com.elrotia.seller.R
import com.elrotia.seller.bean.MsgGoodsBean
import com.elrotia.seller.bean.MsgOrderBean
import com.elrotia.seller.bean.MsgType
import com.elrotia.seller.bean.StoreVoucherListItemBean
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.message.beans.adapter.MsgInfoItemEntity
import com.elrotia.seller.utils.GSonFormatUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.Utils
import com.elrotia.seller.views.voucher.ChatVoucherView
import com.elrotia.widgets.ext.copyToClipboard
import com.elrotia.widgets.imageview.NetPicturePreviewActivity
import com.elrotia.widgets.video.CommonVideoPreviewActivity

/**
 * Multi-type adapter for seller chat messages; even item types are sent by me, odd ones by the other side.
 */
@SuppressLint("SetTextI18n")
class MsgSellerChatMultiQuickAdapter(context: Context, data: MutableList<MsgInfoItemEntity>) :
    BaseMultiItemQuickAdapter<MsgInfoItemEntity, BaseViewHolder>(data) {

    /**
     * Only voucherFromMe has a voucher layout, so no voucher type from the other side is
     * registered here.
     */
    init {
        addItemType(MsgType.textFromMe, R.layout.msg_chat_item_text_me)
        addItemType(MsgType.textFromOther, R.layout.msg_chat_item_text_other)
        addItemType(MsgType.goodsFromMe, R.layout.msg_chat_item_goods_me)
        addItemType(MsgType.goodsFromOther, R.layout.msg_chat_item_goods_other)
        addItemType(MsgType.imageFromMe, R.layout.msg_chat_item_image_me)
        addItemType(MsgType.imageFromOther, R.layout.msg_chat_item_image_other)
        addItemType(MsgType.videoFromMe, R.layout.msg_chat_item_video_me)
        addItemType(MsgType.videoFromOther, R.layout.msg_chat_item_video_other)
        addItemType(MsgType.orderFromMe, R.layout.msg_chat_item_order_me)
        addItemType(MsgType.orderFromOther, R.layout.msg_chat_item_order_other)
        addItemType(MsgType.voucherFromMe, R.layout.msg_chat_item_voucher_me)
        addItemType(MsgType.unSupportFromMe, R.layout.msg_chat_item_unsupport_me)
        addItemType(MsgType.unSupportFromOther, R.layout.msg_chat_item_unsupport_other)
    }

    override fun convert(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        // Even item types fall back to the shop drawable and odd ones to the default user image,
        // which matches the me/other split used in the layouts above.
        if (item.itemType % 2 == 0) {//me
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_avator), item.avator, R.drawable.data_svg_black_shop)
        } else {//other
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_avator), item.avator, R.mipmap.msg_user_default)
        }
        // Removes any row listener left on a recycled holder. Only handleOrder sets a new one, so
        // every other row ends up with no row-level click.
        holder.itemView.setOnClickListener(null)
        // The unSupport types match no branch, so those rows show only the avatar and the time.
        when (item.itemType) {
            //text
            MsgType.textFromMe, MsgType.textFromOther -> {
                handleNormalText(holder, item)
            }
            //goods
            MsgType.goodsFromMe, MsgType.goodsFromOther -> {
                handleGoods(holder, item)
            }
            //order
            MsgType.orderFromMe, MsgType.orderFromOther -> {
                handleOrder(holder, item)
            }
            //image
            MsgType.imageFromMe, MsgType.imageFromOther -> {
                handleImage(holder, item)
            }
            //video
            MsgType.videoFromMe, MsgType.videoFromOther -> {
                handleVideo(holder, item)
            }
            //voucher
            MsgType.voucherFromMe -> {
                handleVoucher(holder, item)
            }
        }
        // The position is looked up from the item itself, so manageTime can read the entry just
        // before it in data.
        manageTime(holder, getItemPosition(item), item)
    }

    private fun handleVideo(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        val imgUrl = item.content
        imgUrl?.let {
            // RequestOptions.frame takes a time in microseconds, so Glide decodes the frame at 1
            // µs, which is effectively the first frame, and uses it as the thumbnail.
            val options = RequestOptions().frame(1)
            Glide.with(context).load(it).apply(options).into(holder.getView(R.id.iv_message));
        }
        // The listener is attached even when content is null. The same URL is passed as both the
        // video source and the cover image.
        holder.getView<ImageView>(R.id.iv_message).setOnClickListener {
            val intent = Intent(context, CommonVideoPreviewActivity::class.java)
            intent.putExtra("url", imgUrl)
            intent.putExtra("coverImg", imgUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Image
     */
    private fun handleImage(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        val imgUrl = item.content
        ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_message), imgUrl, R.mipmap.msg_user_default)
        holder.getView<ImageView>(R.id.iv_message).setOnClickListener {
            NetPicturePreviewActivity.startPreviewActivity(context, imgUrl)
        }
    }

    /**
     * Voucher
     */
    private fun handleVoucher(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        // Content must be non-null. Unlike the goods and order handlers, there is no fallback
        // here, so an exception from parsing the formatted string is not caught.
        val gson = Gson()
        val storeVoucherListItemBean =
            gson.fromJson(GSonFormatUtils.strToJsonStr(item.content!!), StoreVoucherListItemBean::class.java)
        val chatVoucherView = holder.getView<ChatVoucherView>(R.id.chat_voucher_view)
        // The voucher unit is read from the same parsed bean and passed alongside it.
        chatVoucherView.loadData(storeVoucherListItemBean, storeVoucherListItemBean.voucherUnit)
    }


    /**
     * Plain text
     */
    private fun handleNormalText(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        val tvm = holder.getView<TextView>(R.id.tv_message)
        tvm.text = item.content
        // Long press to copy
        tvm.setOnLongClickListener {
            tvm.context.copyToClipboard(
                tvm.context,
                item.content.toString()
            )
            true
        }
    }

    /**
     * Goods
     */
    private fun handleGoods(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        // Parses in two steps. The content is first normalised by GSonFormatUtils.strToJsonStr,
        // and if that parse throws, the raw content is parsed instead. An exception from the
        // second attempt is not caught.
        var goods: MsgGoodsBean?
        try {
            val gson = Gson()
            goods =
                gson.fromJson(GSonFormatUtils.strToJsonStr(item.content!!), MsgGoodsBean::class.java)
        } catch (e: Exception) {
            val gson = Gson()
            goods =
                gson.fromJson(item.content!!, MsgGoodsBean::class.java)
        }

        goods?.let {
            ImageBindingAdapter.loadImageUrl(
                holder.getView(R.id.iv_goods_image),
                it.goodsPic, R.mipmap.msg_user_default
            )
            holder.getView<TextView>(R.id.tv_goods_title).text = it.goodsName
            // The unit and price are joined with a single space, so unit "$" and price "9.90" show
            // as "$ 9.90".
            holder.getView<TextView>(R.id.tv_goods_price).text = it.goodsUnit + " " + it.goodsPrice
            // The goodsId comes from the bean captured by let, so each card opens the detail page
            // of its own goods.
            holder.getView<ConstraintLayout>(R.id.cl_goods).setOnClickListener { v ->
                PageManager.toWebGoodsDetail(
                    context,
                    it.goodsId
                )
            }
        }
    }

    private fun handleOrder(holder: BaseViewHolder, item: MsgInfoItemEntity) {
        val gson = Gson()
        var msgOrderBean: MsgOrderBean?
        try {
            msgOrderBean =
                gson.fromJson(GSonFormatUtils.strToJsonStr(item.content!!), MsgOrderBean::class.java)
        } catch (e: Exception) {
            msgOrderBean =
                gson.fromJson(item.content!!, MsgOrderBean::class.java)
        }

        msgOrderBean?.let { orderBean ->
            holder.getView<TextView>(R.id.tv_order_no)?.text =
                context.getString(R.string.seller_order_no) + " : " + orderBean.orderSerial + " "
            holder.getView<TextView>(R.id.tv_order_time).text =
                context.getString(R.string.seller_order_time) + " : " + TimeUtils.formatUtcTimeStampWithLongAnd12(
                    context,
                    orderBean.orderDate
                )
            orderBean.goods?.let {
                it[0]?.let { good ->
                    good.goodsPic?.let { pic ->
                        // Binds the first goods picture and the item count
                        run {
                            ImageBindingAdapter.loadImageUrl(
                                holder.getView(R.id.iv_goods_image),
                                pic, R.mipmap.ic_goods_default
                            )
                            holder.getView<TextView>(R.id.tv_order_items).text = "${msgOrderBean!!.goods!!.size} Items"
                        }
                    }
                }
            }
            // Both amounts are strings turned into Int, with null treated as "0". A non-numeric or
            // fractional string such as "12.5" makes toInt throw a NumberFormatException.
            Utils.onMoneyTextByUnit(
                holder.getView(R.id.tv_order_amount),
                orderBean.orderUnit,
                (orderBean.orderAmount ?: "0").toInt()
            )
            Utils.onMoneyTextByUnit(
                holder.getView(R.id.tv_order_pay),
                orderBean.orderUnit,
                (orderBean.payAmount ?: "0").toInt()
            )

            // The count is cleared first so a recycled row cannot keep a stale value. It is then
            // set from the goods list size, so three goods read "3 items" and a null list leaves
            // it empty.
            holder.getView<TextView>(R.id.tv_order_items).text = ""
            orderBean.goods?.let {
                holder.getView<TextView>(R.id.tv_order_items).text = "${it.size} items"
            }
        }

        // A tap opens order details only when orderId is non-empty. orderId must then parse as a
        // Long, or toLong throws.
        holder.itemView.setOnClickListener {
            if (msgOrderBean!!.orderId.isNotEmpty()) {
                PageManager.toOrderDetails(context, 0, msgOrderBean.orderId.toLong())
            }
        }
    }

    private fun manageTime(holder: BaseViewHolder, pos: Int, item: MsgInfoItemEntity) {
        holder.getView<TextView>(R.id.tv_msg_time).text =
            TimeUtils.formatUtcTimeStampWithLongAnd12(context, item.msgTime)
        // A negative position, meaning the item was not found in data, leaves the timestamp
        // visibility as it was. Position 0 always shows the time.
        if (pos >= 0) {
            if (pos == 0) {
                holder.getView<TextView>(R.id.tv_msg_time).visibility = View.VISIBLE
            } else {
                // The comparison uses a 60000 ms window. For example, a previous msgTime of
                // 1,000,000 and a current one of 1,045,000 differ by 45,000, which is under the
                // limit, so the time is hidden. A current value of 1,070,000 differs by 70,000, so
                // the time shows.
                val lastItem = data[pos - 1]
                // Hide the time when the previous message is less than a minute older
                if (TimeConstants.isLessTimeDifference(
                        lastItem.msgTime,
                        item.msgTime,
                        60000
                    )
                ) {
                    holder.getView<TextView>(R.id.tv_msg_time).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_msg_time).visibility = View.VISIBLE
                }
            }
        }
    }


}
