/*
 * Binds each OrderItemBean to a reused order-list row made from the ItemOrderListBinding layout.
 * convert hands each row to setCommonOrderInfo, which fills the order number and copy button, then
 * the delivery label, the status-specific text, times and buttons, the price and up to three
 * product thumbnails, and finally the click listeners. Rows are recycled, so these setters either
 * reset a view first or set it in both branches. cFragment is optional and comes only from
 * setFragment. The print and "more" actions cast context to AppCompatActivity, so the adapter must
 * run with an activity context.
 */
package com.elrotia.seller.adapter.order

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.StoreRegionListBean
import com.elrotia.seller.callback.CallBackString
import com.elrotia.seller.databinding.ItemOrderListBinding
import com.elrotia.seller.dialog.BottomListDialog
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GPrintUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.order.ui.list.OrderListFragment
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class OrderListItemAdapter(dataList: MutableList<OrderItemBean>) : BaseQuickAdapter<OrderItemBean, BaseDataBindingHolder<ItemOrderListBinding>>(R.layout.item_order_list, dataList) {

    /**
     * Stays null until setFragment is called; while it is null, tapping btReason does nothing
     * because of the safe call.
     */
    private var cFragment: OrderListFragment? = null

    fun setFragment(tmpFragment: OrderListFragment) {
        cFragment = tmpFragment
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderListBinding>, item: OrderItemBean) {
        // The only binding entry point, so every row, new or recycled, goes through the full
        // setCommonOrderInfo sequence.
        setCommonOrderInfo(holder, item)
    }

    private fun setCommonOrderInfo(holder: BaseDataBindingHolder<ItemOrderListBinding>, item: OrderItemBean) {
        holder.dataBinding?.tvOrderNo?.text = "${context.getString(R.string.seller_order_no)} : ${item.orderSn} "
        holder.dataBinding?.ivCopy?.setOnClickListener {
            context.copyToClipboard(context, item.orderSn.toString())
        }
        // setOrderType runs before initListener. The "more" menu that setOrderType attaches for
        // in-transit orders clicks btContact, whose listener is set by initListener in this same
        // bind.
        setLogistic(holder,item.deliveryType)
        setOrderType(holder, item)
        setOrderInfo(holder,item)
        initListener(holder, item)
    }

    private fun initListener(holder: BaseDataBindingHolder<ItemOrderListBinding>, item: OrderItemBean) {
        holder.dataBinding?.btDetail?.setOnClickListener {
            // orderType is force-unwrapped only when the click happens, so a null orderType throws
            // on tap and not while binding.
            PageManager.toOrderDetails(context, item.orderType!!, item.orderId)
        }
        // Tapping the order info area opens the same details page as the detail button.
        holder.dataBinding?.clOrderInfo?.setOnClickListener {
            PageManager.toOrderDetails(context, item.orderType!!, item.orderId)
        }
        holder.dataBinding?.btContact?.setOnClickListener {
            // The chat call gets an empty first argument and 0; if accountName is null, the third
            // argument becomes an empty string, but the last argument passes it through unchanged.
            PageManager.toChat(context, "", item.accountName ?: "", 0, item.accountId.toString(), item.accountName)
        }
        holder.dataBinding?.btTrack?.setOnClickListener {
            PageManager.toWeb(context, Constant.BASE_Seller_H5_URL + "sellerApp/logistics/${item.orderTrackingNumber}", context.getString(R.string.seller_order_track))
        }
        // The arrow is shown only for two or more SKUs, which matches the rows where setOrderInfo
        // hides the single-product title.
        if (item.skus!=null && item.skus!!.size > 1) {
            holder.dataBinding?.ivRightArrow?.visibility = View.VISIBLE
        }else {
            holder.dataBinding?.ivRightArrow?.visibility = View.GONE
        }
        holder.dataBinding?.btPrint?.setOnClickListener {
            // The print sheet has one option, the pack list, and the whole order bean goes along
            // with it.
            val printItems = arrayOf(context.getString(R.string.seller_print_pack_list))
            startPrint(printItems, item)
        }
        holder.dataBinding?.btReason?.setOnClickListener {
            cFragment?.showOrderCancelReason(item.orderSn)
        }
    }

    private fun startPrint(opeItems: Array<String>, orderItemBean: OrderItemBean) {
        // The cast throws ClassCastException if the adapter was built with a context that is not
        // an AppCompatActivity.
        GPrintUtils.supportPrint(context, (context as AppCompatActivity).supportFragmentManager, opeItems, orderItemBean)
    }

    /**
     * Builds "symbol price" and colours only the part after the symbol. For example, with symbol
     * "$" and formatted price P, the text is "$ P" and the span runs from index 1 to the end, so
     * the space and P turn red. With no current region, the symbol is empty and the whole text is
     * red.
     */
    private fun setOrderPrice(tv: TextView, amount: Int) {
        val currentStoreRegion: StoreRegionListBean? = SellerDataManager.currentStoreRegion
        val symbol: String = currentStoreRegion?.currencySymbol ?: ""
        val price = DataBindingUtils.formatMoney(amount)
        val str = "$symbol $price"
        val ssb = SpannableString(str)
        ssb.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.s_red_e146)), symbol.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = ssb
    }

    private fun setOrderInfo(holder: BaseDataBindingHolder<ItemOrderListBinding>, item: OrderItemBean) {
        val tvOrderAmount = holder.getView<TextView>(R.id.tv_order_amount)
        // A null orderAmount is shown as a zero amount and is not hidden.
        val amount = item.orderAmount ?: 0
        setOrderPrice(tvOrderAmount, amount)
        // The first thumbnail needs at least one SKU. The title is shown only when there is
        // exactly one SKU, because with several SKUs the row shows images and the arrow instead.
        if (item.skus != null && (item.skus?.size ?: 0) > 0) {
            holder.dataBinding?.ivOrder1?.visibility = View.VISIBLE
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_order_1), item.skus?.get(0)?.imgUrl, R.mipmap.ic_goods_default)
            if (item.skus != null && item.skus?.size == 1 ) {
                holder.dataBinding?.tvOrderTitle?.visibility = View.VISIBLE
                holder.dataBinding?.tvOrderTitle?.text = item.skus?.get(0)?.title ?: ""
            } else {
                holder.dataBinding?.tvOrderTitle?.visibility = View.GONE
            }
        } else {
            holder.dataBinding?.ivOrder1?.visibility = View.GONE
            holder.dataBinding?.tvOrderTitle?.visibility = View.GONE
        }
        // Each extra thumbnail depends on the SKU count. For example, with 2 SKUs, images 1 and 2
        // are visible, image 3 is gone, the title is hidden and the arrow is shown. SKUs beyond
        // the third get no image.
        if (item.skus != null && (item.skus?.size ?: 0) > 1 ) {
            holder.dataBinding?.ivOrder2?.visibility = View.VISIBLE
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_order_2), item.skus?.get(1)?.imgUrl, R.mipmap.ic_goods_default)
        } else {
            holder.dataBinding?.ivOrder2?.visibility = View.GONE
        }
        if (item.skus != null && (item.skus?.size ?: 0) > 2 ) {
            holder.dataBinding?.ivOrder3?.visibility = View.VISIBLE
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_order_3), item.skus?.get(2)?.imgUrl, R.mipmap.ic_goods_default)
        } else {
            holder.dataBinding?.ivOrder3?.visibility = View.GONE
        }
    }

    /**
     * deliveryType 1, 2 and 3 each choose their own label string. Any other value, including null,
     * hides the label, so a recycled row never keeps an old label.
     */
    private fun setLogistic(holder: BaseDataBindingHolder<ItemOrderListBinding>, logistic: Int?) {
        when (logistic) {
            1 -> {
                holder.dataBinding?.tvOrderLogistic?.visibility = View.VISIBLE
                holder.dataBinding?.tvOrderLogistic?.text = context.getString(R.string.seller_gs)
            }
            2 -> {
                holder.dataBinding?.tvOrderLogistic?.visibility = View.VISIBLE
                holder.dataBinding?.tvOrderLogistic?.text = context.getString(R.string.seller_ds)
            }
            3 -> {
                holder.dataBinding?.tvOrderLogistic?.visibility = View.VISIBLE
                holder.dataBinding?.tvOrderLogistic?.text = context.getString(R.string.seller_fbk)
            }
            else -> {
                holder.dataBinding?.tvOrderLogistic?.visibility = View.GONE
            }
        }
    }

    private fun setOrderType(holder: BaseDataBindingHolder<ItemOrderListBinding>, item: OrderItemBean) {
        // Every optional view is hidden first, and each status branch below shows only what it
        // needs. This stops a recycled row from keeping buttons from its previous order.
        holder.dataBinding?.tvDispatchTime?.visibility = View.GONE
        holder.dataBinding?.tvCompleteTime?.visibility = View.GONE
        holder.dataBinding?.btDetail?.visibility = View.GONE
        holder.dataBinding?.btContact?.visibility = View.GONE
        holder.dataBinding?.btTrack?.visibility = View.GONE
        holder.dataBinding?.btPrint?.visibility = View.GONE
        holder.dataBinding?.btReason?.visibility = View.GONE
        holder.dataBinding?.ivMore?.visibility = View.GONE
        // Clears the "more" listener so only the in-transit branch can attach one. Otherwise a
        // reused row could open the menu for a different order.
        holder.dataBinding?.ivMore?.setOnClickListener(null)
        item.createdTime?.let {
            holder.dataBinding?.tvOrderTime?.text = "${context.getString(R.string.seller_order_time)} : ${TimeUtils.formatUtcTimeStampWithStr(context, it)} "
        }
        // Handled status codes are -2, -1, 1, 3, 4 and 10. Any other value skips the when, so
        // every button and time row reset above stays hidden.
        when (item.orderStatus) {
            -2 -> {
                // rejected
                holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_in_rejected)
                holder.dataBinding?.tvOrderStatus?.setTextColor(context.resources.getColor(R.color.gray_99))
                // For rejected orders, the dispatch row appears only when shippedTime exists.
                // In-transit and completed orders show the row whether or not the time is present.
                item.shippedTime?.let {
                    holder.dataBinding?.tvDispatchTime?.visibility = View.VISIBLE
                    holder.dataBinding?.tvDispatchTime?.text = "${context.getString(R.string.seller_dispatch_time)} : ${TimeUtils.formatUtcTimeStampWithStr(context, it)} "
                }
                holder.dataBinding?.btDetail?.visibility = View.VISIBLE
                holder.dataBinding?.btContact?.visibility = View.VISIBLE
            }
            -1 -> {
                // cancelled
                holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_canceled)
                holder.dataBinding?.tvOrderStatus?.setTextColor(context.resources.getColor(R.color.gray_99))
                holder.dataBinding?.btDetail?.visibility = View.VISIBLE
                holder.dataBinding?.btContact?.visibility = View.VISIBLE
                // Only cancelled orders get the reason button; its tap is routed to cFragment.
                holder.dataBinding?.btReason?.visibility = View.VISIBLE
            }
            1 -> {
                // To pay
                holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_to_pay)
                holder.dataBinding?.tvOrderStatus?.setTextColor(context.resources.getColor(R.color.s_red_e146))
                holder.dataBinding?.btDetail?.visibility = View.VISIBLE
                holder.dataBinding?.btContact?.visibility = View.VISIBLE
            }
            3 -> {
                // To dispatch
                holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_to_dispatch)
                holder.dataBinding?.tvOrderStatus?.setTextColor(context.resources.getColor(R.color.s_orange_f76))
                holder.dataBinding?.btDetail?.visibility = View.VISIBLE
                holder.dataBinding?.btContact?.visibility = View.VISIBLE
                // Awaiting-dispatch orders can print a pack list unless deliveryType is 3, the
                // same code that setLogistic labels with seller_fbk.
                if((item.deliveryType) != 3){
                    holder.dataBinding?.btPrint?.visibility = View.VISIBLE
                }
            }
            4 -> {
                // In transit
                holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_in_transit)
                holder.dataBinding?.tvOrderStatus?.setTextColor(context.resources.getColor(R.color.s_green_44b))
                holder.dataBinding?.tvDispatchTime?.visibility = View.VISIBLE
                item.shippedTime?.let {
                    holder.dataBinding?.tvDispatchTime?.text = "${context.getString(R.string.seller_dispatch_time)} : ${TimeUtils.formatUtcTimeStampWithStr(context, it)} "
                }
                holder.dataBinding?.btDetail?.visibility = View.VISIBLE
                // In-transit orders show print and track, but btContact stays hidden from the
                // reset. Contact is reached only through the "more" menu.
                holder.dataBinding?.btPrint?.visibility = View.VISIBLE
                holder.dataBinding?.btTrack?.visibility = View.VISIBLE
                holder.dataBinding?.ivMore?.visibility = View.VISIBLE
                holder.dataBinding?.ivMore?.setOnClickListener {
                    val supportFragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                    val menuItems = arrayOf(context.getString(R.string.seller_order_contact))
                    // Builds a bottom list with a single contact entry and an empty title.
                    val dialog: BottomListDialog = BottomListDialog.newInstance("", menuItems)
                    dialog.setCallback(object : CallBackString {
                        override fun onStringClick(data: String) {
                            // The chosen string is compared with the same resource string that
                            // built the menu. performClick then runs the btContact listener from
                            // initListener even though that button is hidden.
                            if (data.equals(context.getString(R.string.seller_order_contact))) {
                                holder.dataBinding?.btContact?.performClick()
                            }
                            // The dialog closes after any selection, whether it matched or not.
                            dialog.dismiss()
                        }
                    })
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }
            10 -> {
                // Completed
                holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_completed)
                holder.dataBinding?.tvOrderStatus?.setTextColor(context.resources.getColor(R.color.black_33))
                holder.dataBinding?.tvDispatchTime?.visibility = View.VISIBLE
                item.shippedTime?.let {
                    holder.dataBinding?.tvDispatchTime?.text = "${context.getString(R.string.seller_dispatch_time)} : ${TimeUtils.formatUtcTimeStampWithStr(context, it)} "
                }
                // For completed orders, the completion row appears only when completedTime is
                // present, while the dispatch row is always shown.
                item.completedTime?.let {
                    holder.dataBinding?.tvCompleteTime?.visibility = View.VISIBLE
                    holder.dataBinding?.tvCompleteTime?.text = "${context.getString(R.string.seller_complete_time)} : ${TimeUtils.formatUtcTimeStampWithStr(context, it)} "
                }
                holder.dataBinding?.btDetail?.visibility = View.VISIBLE
                holder.dataBinding?.btContact?.visibility = View.VISIBLE
            }
        }
    }

}
