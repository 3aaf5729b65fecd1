/*
 * Shows the chosen region path as a list of names and underlines only the last one, the current
 * level. Clicking any name passes that region to the RegionCallback set through bindCallBack; with
 * none set, clicks do nothing.
 */
package com.elrotia.seller.adapter.order.other

import android.graphics.Paint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.callback.RegionCallback
import com.elrotia.seller.databinding.ItemTextBinding

class SetRegionTitleAdapter(dataList: MutableList<OrderSenderArea>) :
    BaseQuickAdapter<OrderSenderArea, BaseDataBindingHolder<ItemTextBinding>>(
        R.layout.item_text,
        dataList
    ) {
    private var callback: RegionCallback? = null
    fun bindCallBack(tmpCallback: RegionCallback) {
        callback = tmpCallback
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTextBinding>,
        item: OrderSenderArea
    ) {
        holder.itemView.setOnClickListener {
            callback?.selectItem(item)
        }
        // index is this item's position in data, found by lookup. The entry at data.size - 1 is
        // underlined, so with three titles only the third gets the underline.
        val index = getItemPosition(item)
        val select = data.size -1
        holder.dataBinding?.tvLabelTitle?.text = "${item.name}"
        // Assigning 0 in the else case clears an underline left over from a recycled row. Both
        // branches replace every paint flag on the view, not just the underline.
        holder.dataBinding?.tvLabelTitle?.paintFlags  = if (index == select)  Paint.UNDERLINE_TEXT_FLAG else 0
    }
}
