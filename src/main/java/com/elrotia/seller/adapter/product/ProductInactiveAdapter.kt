/*
 * Binds each inactive product listing to a row of the item_product_inactive layout and sends the
 * row's taps to a shared ImpProductOperation. The list library calls convert for each row it
 * shows, so every field and listener is set again for whichever listing the row now holds. Each
 * click lambda captures that call's item, so a tap acts on the listing currently displayed. The
 * handler is attached later through bindProductOperation and is read only when a tap happens.
 */
package com.elrotia.seller.adapter.product

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.ItemProductInactiveBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class ProductInactiveAdapter(dataList: MutableList<ProductListing>) :
    BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductInactiveBinding>>(
        R.layout.item_product_inactive, dataList
    ) {

    /**
     * Null until bindProductOperation is called; every listener uses a safe call, so taps before
     * then do nothing.
     */
    private var productOperation: ImpProductOperation? = null

    fun bindProductOperation(productOperation: ImpProductOperation) {
        this.productOperation = productOperation
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductInactiveBinding>,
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
            // createdAt is first parsed as a UTC time into a timestamp and then formatted with the
            // context; a null createdAt skips this step.
            holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(context, TimeUtils.utcToTimeStamp(it)).toString()
        }
        // Joins both price bounds with a hyphen, so bounds printing as 5 and 12 show "5-12".
        holder.dataBinding?.tvPrice?.text = "${item.minPrice}-${item.maxPrice}"
        // Rounds the score to one decimal, so 87.26 shows as "87.3 / 100"; the decimal separator
        // follows the default locale.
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
            // Passes true as the second argument, where the other product adapters pass false.
            productOperation?.clickShowInformationScore(item, true)
        }
        holder.dataBinding?.btQuickEdit?.setOnClickListener {
            productOperation?.clickQuickEdit(ProductTypeEnum.Inactive, item)
        }
        holder.dataBinding?.btFullEdit?.setOnClickListener {
            productOperation?.clickFullEdit(item.listingId, true);
        }
        holder.dataBinding?.ivMore?.setOnClickListener {
            // The menu gets the seller_ope_active and seller_ope_remove labels, in that order,
            // together with the listing id.
            productOperation?.clickShowMore(
                item.listingId, arrayOf(
                    context.getString(R.string.seller_ope_active),
                    context.getString(R.string.seller_ope_remove)
                )
            )
        }
    }
}
