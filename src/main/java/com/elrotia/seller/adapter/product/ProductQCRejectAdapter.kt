/*
 * Binds each ProductListing into an item_product_reject row, filling in its image, title, listing
 * id, creation time, price range, score and SKU count. Taps on the row's buttons and icons go to
 * an ImpProductOperation handler supplied through bindProductOperation. Until that call those taps
 * do nothing, but the copy icon works regardless.
 */
package com.elrotia.seller.adapter.product

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.databinding.ItemProductRejectBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class ProductQCRejectAdapter(dataList: MutableList<ProductListing>) :
    BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductRejectBinding>>(
        R.layout.item_product_reject,
        dataList
    ) {
    /**
     * Nullable so the adapter can exist before its handler; every listener below reaches it
     * through a safe call.
     */
    private var productOperation: ImpProductOperation? = null
    fun bindProductOperation(productOperation: ImpProductOperation){
        this.productOperation = productOperation
    }
    override fun convert(holder: BaseDataBindingHolder<ItemProductRejectBinding>, item: ProductListing) {
        // TextUtils.isEmpty also treats null as empty, so the non-null assertion on imageUrl below
        // cannot fail.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageBindingAdapter.loadImageUrl(holder.getView<ImageView>(R.id.iv_goods), item.imageUrl!!)
        }
        item.title?.let {
            holder.dataBinding?.tvTitle?.text = it
        }
        val tvListing = item.listingId
        holder.dataBinding?.tvListing?.text = tvListing.toString()
        item.createdAt?.let {
            // The UTC createdAt string is first converted to a timestamp, then formatted for
            // display with the adapter's context.
            holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(
                context, TimeUtils.utcToTimeStamp(it)
            ).toString()
        }
        holder.dataBinding?.tvPrice?.text = "${item.minPrice}-${item.maxPrice}"
        val score = item.score
        // Uses one decimal place in the default locale, so a score of 87.0 shows as "87.0 / 100".
        holder.dataBinding?.tvScore?.text = String.format("%.1f", score)+" / 100"
        val skuCount = item.skuCount
        holder.dataBinding?.tvSkus?.text = skuCount.toString()
        holder.dataBinding?.ivCopy?.setOnClickListener {
            context.copyToClipboard(context, item.listingId.toString())
        }
        holder.dataBinding?.ivQuestion?.setOnClickListener {
            productOperation?.clickShowInformationScore(item,true)
        }
        holder.dataBinding?.btViolation?.setOnClickListener {
            // A listing without a lockDescription passes an empty string rather than null.
            productOperation?.showViolationReason(item.lockDescription?: "")
        }
        holder.dataBinding?.btFullEdit?.setOnClickListener {
            productOperation?.clickFullEdit(item.listingId,false)
        }
        holder.dataBinding?.ivMore?.setOnClickListener {
            // The more menu gets two localized labels in this order: apply-active first, remove
            // second.
            productOperation?.clickShowMore(item.listingId,arrayOf(context.getString(R.string.seller_ope_apply_active),context.getString(R.string.seller_ope_remove)))
        }
    }
}
