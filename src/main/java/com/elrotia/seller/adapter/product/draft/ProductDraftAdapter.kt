/*
 * Lists product drafts, filling each row with the draft's title, id and formatted update time. The
 * copy button puts the draft id on the clipboard itself, while remove and edit are only reported
 * to posCallback as an action name plus row position, so the owner performs them; until a callback
 * is set, those clicks do nothing.
 */
package com.elrotia.seller.adapter.product.draft

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.DraftItemBean
import com.elrotia.seller.callback.AdapterCallback
import com.elrotia.seller.databinding.ItemProductDraftBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.widgets.ext.copyToClipboard

class ProductDraftAdapter(dataList: MutableList<DraftItemBean>) :
	BaseQuickAdapter<DraftItemBean, BaseDataBindingHolder<ItemProductDraftBinding>>(R.layout.item_product_draft, dataList) {
	var posCallback: AdapterCallback? = null

	fun setAdapterCallback(adapterCallback: AdapterCallback) {
		this.posCallback = adapterCallback
	}

	override fun convert(holder: BaseDataBindingHolder<ItemProductDraftBinding>, item: DraftItemBean) {

		if (item.title  != null) {
			holder.dataBinding?.tvTitle?.text = item.title
		}
		if (item.draftId != null) {
			holder.dataBinding?.tvListing?.text  = item.draftId.toString()
		}
		if (item.updatedAt != null) {
			holder.dataBinding?.tvCreate?.text = TimeUtils.formatUtcTime(
				context,
				TimeUtils.utcToTimeStamp(item.updatedAt!! )
			).toString()
		}

		holder.dataBinding?.ivCopy?.setOnClickListener {
			copyToClipboard(context,context,item.draftId.toString())
		}
		holder.dataBinding?.btRemove?.setOnClickListener {
			// The position is read when the click happens, not at bind time, so it stays current
			// after rows above move; the receiver tells the actions apart by the strings "remove"
			// and "edit".
			posCallback?.callPos("remove" ,holder.adapterPosition   )
		}
		holder.dataBinding?.btEdit?.setOnClickListener {
			posCallback?.callPos("edit" ,holder.adapterPosition   )
		}
	}

}
