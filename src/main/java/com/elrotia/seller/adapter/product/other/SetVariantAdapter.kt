/*
 * Lists spec types as checkbox rows, showing a required marker on required types and disabling
 * their checkbox. Taps change isSelected directly on the bound ProductSpecBean, so the data list
 * itself holds the selection.
 */
package com.elrotia.seller.adapter.product.other

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.databinding.ItemVariantTypeBinding

class SetVariantAdapter(dataList: MutableList<ProductSpecBean>) :
    BaseQuickAdapter<ProductSpecBean, BaseDataBindingHolder<ItemVariantTypeBinding>>(R.layout.item_variant_type, dataList) {


    override fun convert(holder: BaseDataBindingHolder<ItemVariantTypeBinding>, item: ProductSpecBean) {
        holder.dataBinding?.tvLabelTitle?.text = item.name
        holder.dataBinding?.tvRequire?.visibility = if (item.isRequired == true) View.VISIBLE else View.GONE
        holder.dataBinding?.cb?.isChecked = item.isSelected ?: false
        holder.dataBinding?.cb?.setOnClickListener {
            // A null flag counts as false, so the first tap sets it to true.
            item.isSelected = !(item.isSelected ?: false)
        }
        // Required rows cannot be toggled, so their isSelected keeps whatever value it had when
        // bound.
        holder.dataBinding?.cb?.isEnabled = item.isRequired != true
    }


}
