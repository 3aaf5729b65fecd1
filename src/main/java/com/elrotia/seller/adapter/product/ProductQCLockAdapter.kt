/*
 * Binds listings to item_product_lock rows with the same fields as the other product adapters. It
 * sends copy, score-help, detail, violation and more-menu taps to an ImpProductOperation attached
 * through bindProductOperation. Unlike those adapters, it explicitly clears the product image when
 * the URL is empty, so a reused row does not keep another listing's picture. Its more menu offers
 * only the remove label. Listeners capture the listing bound in each convert call, and the handler
 * is looked up only when a tap happens.
 */
package com.elrotia.seller.adapter.product

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.databinding.ItemProductLockBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class ProductQCLockAdapter(dataList: MutableList<ProductListing>) :
    BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductLockBinding>>(
        R.layout.item_product_lock, dataList
    ) {

    /**
     * Null until bindProductOperation is called; the safe calls below turn taps into no-ops until
     * then.
     */
    private var productOperation: ImpProductOperation? = null

    fun bindProductOperation(productOperation: ImpProductOperation) {
        this.productOperation = productOperation
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductLockBinding>,
        item: ProductListing
    ) {
        // Only a non-empty URL triggers a load; otherwise the image view is cleared.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageBindingAdapter.loadImageUrl(
                holder.getView(R.id.iv_goods), item.imageUrl
            )
        } else {
            // Setting a null drawable removes whatever image this reused row showed for its
            // previous listing.
            holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
        }

        item.title?.let {
            holder.dataBinding?.tvTitle?.let { text ->
                text.text = it
            }
        }
        val listingId = item.listingId
        holder.dataBinding?.tvListing?.text = listingId.toString()
        item.createdAt?.let {
            // createdAt goes through UTC parsing and then formatting with the context; this step
            // is skipped when createdAt is null.
            holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(context, TimeUtils.utcToTimeStamp(it)).toString()
        }
        // Hyphen-joined price bounds: bounds printing as 5 and 12 show "5-12".
        holder.dataBinding?.tvPrice?.text = "${item.minPrice}-${item.maxPrice}"
        // Rounded to one decimal with the default locale, so 87.26 shows as "87.3 / 100".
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
            productOperation?.clickShowInformationScore(item, false)
        }

        holder.dataBinding?.btDetail?.setOnClickListener {
            productOperation?.goWebDetail(item.listingId)
        }

        holder.dataBinding?.btViolation?.setOnClickListener {
            // A null lockDescription is passed as an empty string, so the handler never receives
            // null.
            productOperation?.showViolationReason(item.lockDescription ?: "")
        }

        holder.dataBinding?.ivMore?.setOnClickListener {
            // The array holds a single entry, so the handler gets only the seller_ope_remove label
            // with the listing id.
            productOperation?.clickShowMore(
                item.listingId, arrayOf(
                    context.getString(R.string.seller_ope_remove)
                )
            )
        }
    }
}
