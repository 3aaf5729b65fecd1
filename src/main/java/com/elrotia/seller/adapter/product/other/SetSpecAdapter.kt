/*
 * Shows one row per spec with its name, a required marker, and either the selected value or a
 * default "set" label. Row taps are forwarded to the callback registered through bindCallBack.
 * Until a callback is registered, taps do nothing.
 */
package com.elrotia.seller.adapter.product.other

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.callback.SpecCallback
import com.elrotia.seller.databinding.ItemSpecBinding

class SetSpecAdapter(dataList: MutableList<ProductSpecBean>) :
    BaseQuickAdapter<ProductSpecBean, BaseDataBindingHolder<ItemSpecBinding>>(R.layout.item_spec, dataList) {

    private var callback: SpecCallback? = null

    fun bindCallBack(tmpCallback: SpecCallback) {
        callback = tmpCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSpecBinding>, item: ProductSpecBean) {
        holder.itemView.setOnClickListener {
            callback?.selectItem(item)
        }
        holder.dataBinding?.tvLabelTitle?.text = item.name
        // The default label is set first and then replaced by the value of a selected item. If
        // several values are selected, the last one in the list is shown.
        holder.dataBinding?.tvLabelValue?.text = context.getString(R.string.seller_set)
        item.values?.run {
            for (bean in this) {
                if (bean.isSelected == true) {
                    holder.dataBinding?.tvLabelValue?.text = bean.value
                }
            }
        }
        // Only isRequired == true shows the marker, so null is treated as not required.
        holder.dataBinding?.tvRequire?.visibility = if (item.isRequired == true) View.VISIBLE else View.GONE
    }
}
