/*
 * Shows a list of ProductSub entries as rows with the entry's name and a "more" icon, and passes a
 * tapped entry to the CategoryCallback given to bindCallBack. Until bindCallBack is called, taps
 * do nothing.
 */
package com.elrotia.seller.adapter.product.other

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.callback.CategoryCallback
import com.elrotia.seller.databinding.ItemTextMoreBinding

class SetCategoryAdapter(dataList: MutableList<ProductSub>) : BaseQuickAdapter<ProductSub,
        BaseDataBindingHolder<ItemTextMoreBinding>>(R.layout.item_text_more, dataList) {

    private var callback: CategoryCallback? = null

    /**
     * The click listener reads this field when the tap happens, so a callback bound after rows are
     * shown still gets their taps.
     */
    fun bindCallBack(tmpCallback: CategoryCallback){
        callback = tmpCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTextMoreBinding>, item: ProductSub) {
        holder.itemView.setOnClickListener {
            callback?.selectItem(item)
        }
        // The icon shows only when sub is non-null and has entries. An empty sub list hides it
        // just as null does.
        holder.dataBinding?.ivLabelMore?.visibility =
                if ( item.sub != null && item.sub!!.isNotEmpty()) View.VISIBLE else View.GONE
        holder.dataBinding?.tvLabelTitle?.text = item.name
    }
}
