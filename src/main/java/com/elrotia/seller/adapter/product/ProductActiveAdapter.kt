/*
 * Binds active product listings into cards showing image, title, listing id, creation time, price
 * range, score and SKU count. Edit, score-info and more-menu clicks go to an ImpProductOperation
 * set through bindProductOperation; until it is set, only copy and share react. Share builds a
 * product link tagged with the current store and opens the system share chooser.
 */
package com.elrotia.seller.adapter.product

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.ItemProductActiveBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.TrackUtils
import com.elrotia.widgets.ext.copyToClipboard

class ProductActiveAdapter(dataList: MutableList<ProductListing>) : BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductActiveBinding>>(R.layout.item_product_active, dataList) {

    /**
     * Null until bindProductOperation is called; each click handler skips the call while it is
     * null.
     */
    private var productOperation: ImpProductOperation? = null

    fun bindProductOperation(productOperation: ImpProductOperation) {
        this.productOperation = productOperation
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProductActiveBinding>, item: ProductListing) {
        // The image is loaded only when the URL is non-empty.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageBindingAdapter.loadImageUrl(holder.getView<ImageView>(R.id.iv_goods), item.imageUrl)
        }
        if (item.title != null) {
            holder.dataBinding?.tvTitle?.text = item.title!!
        }
        holder.dataBinding?.tvListing?.text = item.listingId.toString()
        if (item.createdAt != null) {
            // The UTC createdAt string is first turned into a timestamp, then formatted for
            // display.
            holder.dataBinding?.tvCreate?.text =
                TimeUtils.formatUtcTime(context, TimeUtils.utcToTimeStamp(item.createdAt!!)).toString()
        }
        // The range is always shown as "min-max", even when both are equal, for example "5-5".
        holder.dataBinding?.tvPrice?.text = "${item.minPrice}-${item.maxPrice}"
        // The score is rounded to one decimal using the default locale, so 87.24 shows as "87.2 /
        // 100".
        holder.dataBinding?.tvScore?.text = String.format("%.1f", item.score) + " / 100"
        holder.dataBinding?.tvSkus?.text = item.skuCount.toString()
        holder.dataBinding?.ivCopy?.setOnClickListener {
            // The listing id is copied as plain digits, the same text shown in tvListing.
            context.copyToClipboard(context, item.listingId.toString())
        }
        holder.dataBinding?.ivQuestion?.setOnClickListener {
            productOperation?.clickShowInformationScore(item, true)
        }
        holder.dataBinding?.btQuickEdit?.setOnClickListener {
            productOperation?.clickQuickEdit(ProductTypeEnum.Active, item)
        }
        holder.dataBinding?.btFullEdit?.setOnClickListener {
            productOperation?.clickFullEdit(item.listingId, true)
        }
        holder.dataBinding?.btShare?.setOnClickListener {
            shareLink(item.listingId)
        }
        // The menu always offers exactly two localized options, in this order. The handler
        // receives them together with the listing id.
        holder.dataBinding?.ivMore?.setOnClickListener {
            productOperation?.clickShowMore(
                item.listingId, arrayOf(
                    context.getString(R.string.seller_ope_inactive),
                    context.getString(R.string.seller_ope_remove)
                )
            )
        }

    }

    /**
     * For listing 123 and store 9, the link is goodsDetailsUrl +
     * "123?source=SellerApp&referCode=9".
     */
    private fun shareLink(goodsListing: Long) {
        val goodsLink =
            Constant.goodsDetailsUrl + goodsListing + "?source=SellerApp&referCode=" + SellerDataManager.currentStore?.storeId
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, goodsLink)
        }
        // The chooser lets the user pick the target app. The share is tracked right after the
        // chooser starts, whatever the user then picks.
        context?.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.seller_ope_share)))
        TrackUtils.trackShareGoods()
    }
}
