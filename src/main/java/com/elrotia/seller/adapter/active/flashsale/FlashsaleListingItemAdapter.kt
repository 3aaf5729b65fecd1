/*
 * Binds each FlashSaleApplyList into a checkable listing row showing its image, title, id, price
 * range and inventory. The checkbox writes its state back into item.isSelect and signals the
 * KBooleanCallback passed to injectCallback. The currency symbol is read from SellerDataManager's
 * current store region on every bind, so a region change shows up the next time rows are bound.
 */
package com.elrotia.seller.adapter.active.flashsale

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.FlashSaleApplyList
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.databinding.ItemFlashsaleListingBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.ImageBindingAdapter

class FlashsaleListingItemAdapter (dataList: MutableList<FlashSaleApplyList>) :
    BaseQuickAdapter<FlashSaleApplyList, BaseDataBindingHolder<ItemFlashsaleListingBinding>>(
        R.layout.item_flashsale_listing,
        dataList
    ) {
    private var callBack: KBooleanCallback? = null

    fun injectCallback(newCall: KBooleanCallback) {
        callBack = newCall
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFlashsaleListingBinding>, item: FlashSaleApplyList) {
        holder.dataBinding?.cbCustomTitle?.run {
            //set listener
            setOnCheckedChangeListener(null)
            // The listener is detached before isChecked is restored, so rebinding a recycled
            // holder does not fire the previous item's listener and overwrite its isSelect.
            isChecked = item.isSelect
            setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelect = isChecked
                // Always passes true, so the callback signals only that a selection changed;
                // receivers must read isSelect from the items.
                callBack?.onCall(true)
            }
        }

        //----------- currency symbol of the current store region ----------------
        var currencySymbol = ""
        // With no current region, or a region with no symbol, the symbol stays empty and prices
        // show with only a leading space.
        SellerDataManager.getCurrentStoreRegion()?.let {
            currencySymbol = it.currencySymbol ?: ""
        }
        //image
        ImageBindingAdapter.loadImageUrl(holder.dataBinding?.ivGoodsImage, item.listingImage)
        //sale name
        holder.dataBinding?.tvGoodsTitle?.text = item.listingTitle
        //sale id
        holder.dataBinding?.tvGoodsId?.text = "${context.resources.getString(R.string.seller_listing_id )}: ${item.listingId}"
        //price
        holder.dataBinding?.tvGoodsPriceRangeHint?.text = "${context.resources.getString(R.string.seller_price_range)}:"
        // For example, symbol "$", min 10 and max 20 give "$ 10 ~ $ 20".
        holder.dataBinding?.tvGoodsPriceRange?.text = "$currencySymbol ${item.minSalePrice} ~ $currencySymbol ${item.maxSalePrice}"

        //----- inventory ---------
        var finalInventory = context.resources.getString(R.string.seller_inventory) + ": FBK(${item.fbkCountAvailable})"
        // FBK is always shown, while DS and GS are appended only when positive; for example, FBK
        // 5, DS 3 and GS 0 give "label: FBK(5),DS(3)".
        item.dsCountAvailable?.toInt()?.let {
            if (it > 0) {
                finalInventory +=",DS($it)"
            }
        }
        item.gsCountAvailable?.toInt()?.let {
            if (it > 0) {
                finalInventory +=",GS($it)"
            }
        }
        holder.dataBinding?.tvGoodsInventory?.text = finalInventory
    }
}
