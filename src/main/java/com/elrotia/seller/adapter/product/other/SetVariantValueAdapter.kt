/*
 * Uses the same checkbox row layout as the spec-type list, but for spec values. The required
 * marker is always hidden, and each checkbox is enabled only when the value's canRemove is true.
 */
package com.elrotia.seller.adapter.product.other

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.databinding.ItemVariantTypeBinding

class SetVariantValueAdapter(dataList: MutableList<ProductSpecItemBean>) :
    BaseQuickAdapter<ProductSpecItemBean, BaseDataBindingHolder<ItemVariantTypeBinding>>(R.layout.item_variant_type, dataList) {


    override fun convert(holder: BaseDataBindingHolder<ItemVariantTypeBinding>, item: ProductSpecItemBean) {
        holder.dataBinding?.tvLabelTitle?.text = item.value
        holder.dataBinding?.tvRequire?.visibility = View.GONE
        holder.dataBinding?.cb?.isChecked = item.isSelected ?: false
        holder.dataBinding?.cb?.setOnClickListener {
            // Flips the flag on the item in place; a null flag is treated as false.
            item.isSelected = !(item.isSelected ?: false)
        }
        // A value whose canRemove is false keeps its current selection because the checkbox cannot
        // be tapped.
        holder.dataBinding?.cb?.isEnabled = item.canRemove
    }


}
