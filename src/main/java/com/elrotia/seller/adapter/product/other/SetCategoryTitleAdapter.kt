/*
 * Renders a row of category titles whose last entry, the current level, is underlined. A tap on
 * any title passes that ProductSub to the CategoryCallback set through bindCallBack.
 */
package com.elrotia.seller.adapter.product.other

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.callback.CategoryCallback
import com.elrotia.seller.databinding.ItemCategoryTitleBinding

class SetCategoryTitleAdapter(dataList: MutableList<ProductSub>) : BaseQuickAdapter<ProductSub,
        BaseDataBindingHolder<ItemCategoryTitleBinding>>(R.layout.item_category_title, dataList) {

    private var callback: CategoryCallback? = null

    fun bindCallBack(tmpCallback: CategoryCallback){
        callback = tmpCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCategoryTitleBinding>, item: ProductSub) {
        holder.itemView.setOnClickListener {
            callback?.selectItem(item)
        }

        // The index comes from looking the item up in data, not from the holder. With three
        // entries, i is 2 and only the entry at index 2 gets the underline.
        val itemPosition = getItemPosition(item)
        val i=data.size-1
        holder.dataBinding?.tvLabelTitle?.apply {
            text = "${item.name}"
            // only the last (current) level is underlined
            paintFlags = if(itemPosition==i) Paint.UNDERLINE_TEXT_FLAG else 0
        }
    }
}
