/*
 * Binds each ListDialogBean to a row that shows its name, a checkbox set from isCheck, and a logo
 * when one exists.
 */
package com.elrotia.seller.dialog

import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.seller.R
import com.elrotia.seller.utils.ImageBindingAdapter

class DialogListAdapter(data: MutableList<ListDialogBean>) :
    BaseQuickAdapter<ListDialogBean, BaseViewHolder>(R.layout.item_store_list, data) {

    override fun convert(holder: BaseViewHolder, item: ListDialogBean) {
        holder.setText(R.id.tv_store_name, item.name)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isCheck
        // A checkbox tap is sent on as a click on the row container, so it is handled like a tap
        // on the rest of the row.
        holder.getView<CheckBox>(R.id.checkbox).setOnClickListener {
            holder.getView<ConstraintLayout>(R.id.item_container).performClick()
        }
        // Rows whose logo is null or empty hide the image view.
        holder.setVisible(R.id.iv_store_logo, !item.logo.isNullOrEmpty())
        ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_store_logo), item.logo)
    }

}
