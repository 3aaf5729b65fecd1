/*
 * Lists the regions of one level as clickable rows, with a "more" arrow on each region that has
 * further levels. Clicks hand the region to the RegionCallback set through bindCallBack; until one
 * is set, clicks do nothing.
 */
package com.elrotia.seller.adapter.order.other

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.callback.RegionCallback
import com.elrotia.seller.databinding.ItemTextMoreBinding

class SetRegionAdapter(dataList: MutableList<OrderSenderArea>) :
    BaseQuickAdapter<OrderSenderArea, BaseDataBindingHolder<ItemTextMoreBinding>>(
        R.layout.item_text_more,
        dataList
    ) {
    private var callback: RegionCallback? = null
    fun bindCallBack(tmpCallback: RegionCallback) {
        callback = tmpCallback
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTextMoreBinding>,
        item: OrderSenderArea
    ) {
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            callback?.selectItem(item)
        }
        // Only isLeaf == true hides the arrow; a null or false isLeaf shows it.
        holder.dataBinding?.ivLabelMore?.visibility =
            if (item.isLeaf == true) View.GONE else View.VISIBLE
        holder.dataBinding?.tvLabelTitle?.text = item.name
    }
}
