/*
 * Lists spec values as single-choice checkboxes. Tapping any box clears isSelected on every item,
 * marks only the tapped one, and redraws the whole list so that the other boxes uncheck.
 */
package com.elrotia.seller.adapter.product.other

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.databinding.ItemVariantTypeBinding

class SetPublicStateAdapter(dataList: MutableList<ProductSpecItemBean>) : BaseQuickAdapter<ProductSpecItemBean, BaseDataBindingHolder<ItemVariantTypeBinding>>(R.layout.item_variant_type, dataList) {
    override fun convert(holder: BaseDataBindingHolder<ItemVariantTypeBinding>, item: ProductSpecItemBean) {

        holder.dataBinding?.tvLabelTitle?.text = item.value
        holder.dataBinding?.tvRequire?.visibility = View.GONE
        holder.dataBinding?.cb?.isChecked = item.isSelected ?: false
        holder.dataBinding?.cb?.setOnClickListener {
            data.map { it.isSelected = false }
            item.isSelected = true
            notifyDataSetChanged()
        }

    }
}
