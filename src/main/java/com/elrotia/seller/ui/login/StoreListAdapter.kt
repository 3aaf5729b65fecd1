/*
 * Binds each StoresBean into an item_store_list row, setting the store name, a checkbox that
 * mirrors isCheck and the logo loaded from storeLogo.
 */
package com.elrotia.seller.ui.login

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.utils.ImageBindingAdapter

class StoreListAdapter(data: MutableList<StoresBean>) : BaseQuickAdapter<StoresBean, BaseViewHolder>(
    R.layout.item_store_list, data
) {
    override fun convert(holder: BaseViewHolder, item: StoresBean) {
        holder.setText(R.id.tv_store_name, item.storeName)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        // The checkbox only displays item.isCheck; selection changes are made by the fragment's
        // click handler, which re-notifies the adapter.
        checkBox.isChecked = item.isCheck
        ImageBindingAdapter.loadImageUrl(holder.getView<ImageView>(R.id.iv_store_logo),item.storeLogo)
    }
}
