/*
 * Binds listings into item_product_pending rows that show the image, title, id, creation time,
 * price range, score and SKU count. It then wires the copy, score-help, violation and detail
 * buttons to an ImpProductOperation. The display code matches the inactive adapter, but this row
 * has no edit or more-menu actions. Instead it can show the listing's lock description or open its
 * web detail. Listeners are set again on every bind, and the handler is looked up only at tap
 * time.
 */
package com.elrotia.seller.adapter.product

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.databinding.ItemProductPendingBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class ProductPendingQCAdapter(dataList: MutableList<ProductListing>) :
    BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductPendingBinding>>(
        R.layout.item_product_pending, dataList
    ) {

    /**
     * Stays null until bindProductOperation is called; taps before that are ignored through the
     * safe calls.
     */
    private var productOperation: ImpProductOperation? = null

    fun bindProductOperation(productOperation: ImpProductOperation) {
        this.productOperation = productOperation
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductPendingBinding>,
        item: ProductListing
    ) {
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageBindingAdapter.loadImageUrl(
                holder.getView(R.id.iv_goods), item.imageUrl
            )
        }

        item.title?.let {
            holder.dataBinding?.tvTitle?.let { text ->
                text.text = it
            }
        }
        val listingId = item.listingId
        holder.dataBinding?.tvListing?.text = listingId.toString()
        item.createdAt?.let {
            // Parses createdAt as UTC into a timestamp before formatting it; this step is skipped
            // when createdAt is null.
            holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(context, TimeUtils.utcToTimeStamp(it)).toString()
        }
        holder.dataBinding?.tvPrice?.text = "${item.minPrice}-${item.maxPrice}"
        // One decimal place, so a score of 87.26 shows as "87.3 / 100".
        item.score.let { value ->
            holder.dataBinding?.tvScore?.text = "${"%.1f".format(value)} / 100"
        }

        item.skuCount.let { value ->
            holder.dataBinding?.tvSkus?.text = "${value}"
        }

        holder.dataBinding?.ivCopy?.setOnClickListener {
            context.copyToClipboard(context, item.listingId.toString())
        }
        holder.dataBinding?.ivQuestion?.setOnClickListener {
            // The score help is called with false here, unlike the inactive adapter, which passes
            // true.
            productOperation?.clickShowInformationScore(item, false)
        }

        holder.dataBinding?.btViolation?.setOnClickListener {
            // Falls back to an empty string when lockDescription is null, so the handler always
            // receives a non-null reason.
            productOperation?.showViolationReason(item.lockDescription ?: "")
        }

        holder.dataBinding?.btDetail?.setOnClickListener {
            productOperation?.goWebDetail(item.listingId)
        }
    }
}
