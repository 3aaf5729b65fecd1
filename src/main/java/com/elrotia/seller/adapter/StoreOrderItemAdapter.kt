/*
 * Binds each store order row in a list: order number and creation time, item count with the first
 * item's image, order and paid amounts, a status label and a send button. The adapter keeps no
 * state of its own beyond the list handed to BaseQuickAdapter; every row is filled from its own
 * bean. Tapping send hands the tapped order back to the activity that started the hosting screen,
 * as an OK result under the "order" extra, and then closes the screen.
 */
package com.elrotia.seller.adapter

import android.app.Activity
import android.content.Intent
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoreOrderListItemBean
import com.elrotia.seller.databinding.ItemStoreOrderBinding
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.TimeUtils

import java.io.Serializable

class StoreOrderItemAdapter(dataList: MutableList<StoreOrderListItemBean>) :
    BaseQuickAdapter<StoreOrderListItemBean, BaseDataBindingHolder<ItemStoreOrderBinding>>(
        R.layout.item_store_order, dataList
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemStoreOrderBinding>, item: StoreOrderListItemBean) {
        // The label comes from a string resource, and " : " plus a trailing space are appended
        // around the serial number; the time line follows the same pattern, with createdAt
        // formatted by TimeUtils.
        holder.dataBinding?.tvOrderNo?.text = context.getString(R.string.seller_order_no) + " : " + item.soSerialNum + " "
        holder.dataBinding?.tvOrderTime?.text = context.getString(R.string.seller_order_time) + " : " + TimeUtils.getTimeForDMYHMS(item.createdAt) + " "

        val skuBean = item.skus
        // The count and image are touched only when skus is non-null; an empty list shows "0
        // Items" and leaves the image alone, because firstOrNull returns null.
        if (skuBean != null) {
            // The count is the number of SKUs, not summed quantities: three SKUs give "3 Items".
            holder.dataBinding?.tvOrderItems?.text = "${skuBean.size} Items"
            val bean = skuBean.firstOrNull()
            if (bean != null) {
                val imgUrl = bean.imgUrl
                if (imgUrl != null) {
                    // Only the first SKU's image is shown, with the default goods mipmap used as
                    // the loader's fallback.
                    ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_goods_image), imgUrl, R.mipmap.ic_goods_default)
                } else {
                    holder.getView<ImageView>(R.id.iv_goods_image).setImageResource(R.mipmap.ic_goods_default)
                }
            }
        }

        // A null amount is shown as 0 rather than left blank.
        DataBindingUtils.onMoneyText(holder.getView(R.id.tv_order_amount), item.orderAmount ?: 0)

        DataBindingUtils.onMoneyText(holder.getView(R.id.tv_order_pay), item.payAmount ?: 0)

        // Only the codes listed here set the status text. Any other value, or null, leaves it empty.
        holder.dataBinding?.tvOrderStatus?.text = ""
        if (item.soStatus != null) {
            when (item.soStatus) {
                1 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_pending_payment)
                2 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_pending_confirm)
                3 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_pending_dispatch)
                4 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_in_transit)
                5 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_all_receive)
                6 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_restock)
                7 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_delivery)
                -1 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_in_cancel)
                -2 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_in_rejected)
                -3 -> holder.dataBinding?.tvOrderStatus?.text = context.getString(R.string.seller_order_status_part_receive)
            }
        }

        // The listener is set again on every bind, so a recycled row sends the order it currently
        // shows.
        holder.dataBinding?.tvOrderSend?.setOnClickListener {
            // The hosting context must be an AppCompatActivity, or this cast throws when the
            // button is tapped.
            val activity = context as AppCompatActivity
            val intent = Intent()
            intent.putExtra("order", item)
            activity.setResult(Activity.RESULT_OK, intent)
            // Finishing is what delivers the result Intent to the caller.
            activity.finish()
        }

    }
}
