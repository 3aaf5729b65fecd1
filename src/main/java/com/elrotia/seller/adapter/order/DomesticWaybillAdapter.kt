/*
 * Binds each DeliveryItem to a waybill card that shows its serial number, its courier name, how
 * many SKU entries it has and the total of their counts. Taps on the edit and remove icons go to
 * posCallback as an action string plus the row position. Courier names come from a fixed list
 * indexed by deliveryId minus one, and getDeliveryTypeByName maps a name back to that code.
 * setCanEdit shows or hides both icons on every row by rebinding them all.
 */
package com.elrotia.seller.adapter.order

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.DeliveryItem
import com.elrotia.seller.callback.AdapterCallback
import com.elrotia.seller.databinding.ItemDomesticWaybillBinding

class DomesticWaybillAdapter constructor(dataList: MutableList<DeliveryItem>) :
        BaseQuickAdapter<DeliveryItem, BaseDataBindingHolder<ItemDomesticWaybillBinding>>(R.layout.item_domestic_waybill, dataList) {

    /**
     * Receives "remove" or "edit" with the row position; while it is null, taps on the icons do
     * nothing.
     */
    var posCallback: AdapterCallback? = null
    /**
     * A courier's position in this list plus one is its delivery type code, so 1 is the first name
     * and 10 the last.
     */
    private val defaultCourierCompany = arrayListOf("中通", "圆通", "申通", "韵达", "百世", "人人", "顺丰", "京东", "其他", "燕文物流")
    private var showRemove = true
    private var showEdit = true


    fun setAdapterCallback(adapterCallback: AdapterCallback) {
        posCallback = adapterCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDomesticWaybillBinding>, item: DeliveryItem) {
        holder.dataBinding?.tvCourierHint?.text = context.getString(R.string.seller_courier_company) + context.getString(R.string.seller_semicolon)
        holder.dataBinding?.tvSkuHint?.text = context.getString(R.string.seller_skus) + context.getString(R.string.seller_semicolon)
        holder.dataBinding?.tvQtyHint?.text = context.getString(R.string.seller_quantity) + context.getString(R.string.seller_semicolon)
        holder.dataBinding?.tvWaybillTitle?.text = "${context.getString(R.string.seller_waybill)} ${item.deliverySerialNum}"
        holder.dataBinding?.tvCourier?.text = getCourierCompanyName(item.deliveryId)
        // The SKU line counts entries, while the quantity line adds up their skuCount; two entries
        // with counts 3 and 2 show 2 and 5.
        holder.dataBinding?.tvSku?.text = "${item.skuInfo.size}"
        var qtyNum = 0
        item.skuInfo.forEach {
            qtyNum += it.skuCount
        }
        holder.dataBinding?.tvQty?.text = "${qtyNum}"

        holder.dataBinding?.ivEdit?.visibility = if (showEdit) View.VISIBLE else View.GONE
        holder.dataBinding?.ivRemove?.visibility = if (showRemove) View.VISIBLE else View.GONE
        // The position is read when the icon is tapped, not when the row is bound, so it follows
        // rows that have moved since.
        holder.dataBinding?.ivRemove?.setOnClickListener {
            posCallback?.callPos("remove", holder.adapterPosition)
        }
        holder.dataBinding?.ivEdit?.setOnClickListener {
            posCallback?.callPos("edit", holder.adapterPosition)
        }
    }

    private fun getCourierCompanyName(deliveryType: Int): String {
        // deliveryType 1 reads index 0; a code outside 1 to 10 falls outside the list and the
        // lookup throws.
        return defaultCourierCompany[deliveryType - 1]
    }

    fun setCanEdit(tmpShowEdit: Boolean, tmpShowDelete: Boolean) {
        showEdit = tmpShowEdit
        showRemove = tmpShowDelete
        notifyDataSetChanged()
    }

    fun getDeliveryTypeByName(name: String): Int {
        // A name not in the list gives indexOf -1, so the result is 0, a code no name maps to.
        return defaultCourierCompany.indexOf(name) + 1
    }
}
