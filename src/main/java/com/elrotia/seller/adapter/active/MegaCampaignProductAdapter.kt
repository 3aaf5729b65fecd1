/*
 * Binds selectable product rows for a campaign. The checkbox state is stored in each item's
 * isSelect, and every user toggle updates it and calls the injected callback with true. The
 * description text is built from the listing, SKU, price and stock fields.
 */
package com.elrotia.seller.adapter.active

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.databinding.ItemMegaCampaignProductBinding
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.RegionUtils

class MegaCampaignProductAdapter(dataList: MutableList<ActiveProductBean>) :
		BaseQuickAdapter<ActiveProductBean, BaseDataBindingHolder<ItemMegaCampaignProductBinding>>(R.layout.item_mega_campaign_product, dataList) {

	private var callBack: KBooleanCallback? = null

	fun injectCallback(newCall: KBooleanCallback) {
		this.callBack = newCall
	}

	override fun convert(holder: BaseDataBindingHolder<ItemMegaCampaignProductBinding>, item: ActiveProductBean) {
		val binding = holder.dataBinding
		// The old listener is removed before isChecked is restored, so setting a recycled checkbox
		// neither writes into the previous item nor fires the callback.
		binding?.cbCustomTitle?.setOnCheckedChangeListener(null)
		binding?.cbCustomTitle?.isChecked = item.isSelect
		binding?.cbCustomTitle?.setOnCheckedChangeListener { _, b ->
			item.isSelect = b
			callBack?.onCall(true)
		}
		ImageBindingAdapter.loadImageUrl(binding?.ivGoodsImage, item.skuImage)
		binding?.tvGoodsTitle?.text = item.skuTitle
		binding?.tvGoodsDesc?.text = getAppendStr(item)
	}

	private fun getAppendStr(item: ActiveProductBean): String {
		val r = StringBuilder().append(context.resources.getString(R.string.seller_listing_id) + ":" + item.listingId)
				.append("\n")
				.append(context.resources.getString(R.string.seller_sku_id) + ":" + item.skuId)
				.append("\n")
				.append(context.resources.getString(R.string.seller_price) + ":" + item.salePrice).append("\n")
				.append(context.resources.getString(R.string.seller_inventory) + ":")
		// Only one of DS or GS stock is shown, chosen by seller region, with null counted as 0.
		// FBK is appended only when above zero: a null gsStock and an fbkStock of 5 give
		// GS(0),FBK(5).
		var kiliStock = if (RegionUtils.isDSSeller()) {
			"DS(" + (item.dsStock ?: 0) + ")"
		} else {
			"GS(" + (item.gsStock ?: 0) + ")"
		}
		item.fbkStock?.let {
			if (it.toInt() > 0) {
				kiliStock += ",FBK($it)"
			}
		}
		r.append(kiliStock).append("\n")
		return r.toString()
	}
}
