/*
 * Binds each ProductListing into an item_product_unexpanded row with its image, title, listing id,
 * creation time and SKU count. The quick-edit button passes the whole item to the
 * ImpProductOperation set through bindProductOperation, tagged as ProductTypeEnum.Unexpanded.
 * Before that call the button does nothing. The copy icon puts the listing id on the clipboard.
 */
package com.elrotia.seller.adapter.product

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.ItemProductUnexpandedBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.ext.copyToClipboard

class ProductUnexpandedAdapter(dataList: MutableList<ProductListing>) :
    BaseQuickAdapter<ProductListing, BaseDataBindingHolder<ItemProductUnexpandedBinding>>(
        R.layout.item_product_unexpanded,
        dataList
    ) {
    /**
     * Stays null until bindProductOperation is called; the quick-edit listener reaches it through
     * a safe call.
     */
    private var productOperation: ImpProductOperation? = null
    fun bindProductOperation(productOperation: ImpProductOperation){
        this.productOperation = productOperation
    }
    override fun convert(holder: BaseDataBindingHolder<ItemProductUnexpandedBinding>, item: ProductListing) {
        // Because TextUtils.isEmpty treats null as empty, the non-null assertion below only runs
        // on a real URL.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageBindingAdapter.loadImageUrl(holder.getView<ImageView>(R.id.iv_goods), item.imageUrl!!)
        }
        item.title?.let {
            holder.dataBinding?.tvTitle?.text = it
        }
        val tvListing = item.listingId
        holder.dataBinding?.tvListing?.text = tvListing.toString()
        item.createdAt?.let {
            holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(
                context, TimeUtils.utcToTimeStamp(it)
            ).toString()
        }
        // Shows the SKU count as a plain number, for example "3".
        holder.dataBinding?.tvSkus?.text = item.skuCount.toString()
        holder.dataBinding?.ivCopy?.setOnClickListener {
            context.copyToClipboard(context, item.listingId.toString())
        }
        holder.dataBinding?.btQuickEdit?.setOnClickListener {
            // Passes the full item rather than only its id, together with the Unexpanded type tag.
            productOperation?.clickQuickEdit(ProductTypeEnum.Unexpanded,item)
        }
    }
}
