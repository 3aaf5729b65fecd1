/*
 * Binds each ProductListing into an item_product_remove row with its image, title, listing id,
 * creation time and removal time. It has no operation handler, so the copy icon is the only tap
 * action.
 */
package com.elrotia.seller.adapter.product

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.databinding.ItemProductRemoveBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class ProductRemoveAdapter(dataList: MutableList<ProductListing>) :
    BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductRemoveBinding>>(
        R.layout.item_product_remove,
        dataList
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductRemoveBinding>, item: ProductListing) {
        // A null imageUrl counts as empty here, which keeps the non-null assertion below from
        // failing.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageBindingAdapter.loadImageUrl(holder.getView<ImageView>(R.id.iv_goods), item.imageUrl!!)
        }
        item.title?.let {
            holder.dataBinding?.tvTitle?.text = it
        }
        val tvListing = item.listingId
        holder.dataBinding?.tvListing?.text = tvListing.toString()
        item.createdAt?.let {
            // Both time fields go through the same two steps: the UTC string is parsed to a
            // timestamp, then formatted for display.
            holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(
                context, TimeUtils.utcToTimeStamp(it)
            ).toString()
        }
        // updatedAt is shown as the removal time. Rows without it clear tvRemove here.
        item.updatedAt?.let {
           holder.dataBinding?.tvRemove?.text = TimeUtils.formatUtcTime(
               context, TimeUtils.utcToTimeStamp(it)
           ).toString()
        } ?: run { holder.dataBinding?.tvRemove?.text = "" }
        holder.dataBinding?.ivCopy?.setOnClickListener {
            // Copies the listing id as text, the same value that tvListing shows.
            context.copyToClipboard(context, item.listingId.toString())
        }
    }
}
