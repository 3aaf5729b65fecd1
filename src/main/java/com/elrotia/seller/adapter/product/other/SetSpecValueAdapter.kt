/*
 * Shows each spec item's value as a tappable text row and hands the tapped item to a
 * SpecValueCallback registered through bindCallBack.
 */
package com.elrotia.seller.adapter.product.other

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.callback.SpecValueCallback
import com.elrotia.seller.databinding.ItemTextBinding

class SetSpecValueAdapter(dataList: MutableList<ProductSpecItemBean>) :
    BaseQuickAdapter<ProductSpecItemBean, BaseDataBindingHolder<ItemTextBinding>>(R.layout.item_text, dataList) {
    private var callback: SpecValueCallback? = null

    /**
     * The click listener reads this field only when a row is tapped, so a callback bound after the
     * rows are drawn still gets taps; with none bound, taps do nothing.
     */
    fun bindCallBack(tmpCallback: SpecValueCallback) {
        callback = tmpCallback
    }


    override fun convert(holder: BaseDataBindingHolder<ItemTextBinding>, item: ProductSpecItemBean) {
        holder.itemView.setOnClickListener {
            callback?.selectItem(item)
        }
        // A null value is shown as an empty string instead of leaving text from a recycled row.
        holder.dataBinding?.tvLabelTitle?.text = item.value ?: ""
    }


}
