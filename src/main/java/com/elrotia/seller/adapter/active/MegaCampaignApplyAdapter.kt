/*
 * Binds each campaign sign-up row in a list: the UTC start and end times formatted for the device
 * time zone, the title, a colored status label and an action button. The status code picks the
 * label's text and color and whether the button shows. isAllowApply then chooses between a sign-up
 * and a view-detail action, and both open the same goods-selection page with a different flag.
 */
package com.elrotia.seller.adapter.active

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.databinding.ItemMegaCampaignApplyBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.PageManager

class MegaCampaignApplyAdapter(dataList: MutableList<ActiveSignBean>) :
		BaseQuickAdapter<ActiveSignBean, BaseDataBindingHolder<ItemMegaCampaignApplyBinding>>(R.layout.item_mega_campaign_apply, dataList) {
	override fun convert(holder: BaseDataBindingHolder<ItemMegaCampaignApplyBinding>, item: ActiveSignBean) {
		val binding = holder.dataBinding
		// startAt and endAt must both be non-null, or the !! throws before any view is updated.
		binding?.tvActiveTime?.text =
				TimeUtils.formatUtcTimeByTimeZone(context, item.startAt!!) + " ~ " + TimeUtils.formatUtcTimeByTimeZone(context, item.endAt!!)
		binding?.tvActiveTitle?.text = "${item.title}"
		// Rows are recycled, so the previous item's click handler is cleared before a new one is
		// set.
		binding?.btOpe?.setOnClickListener(null)
		//设置状态
		if (item.status != null) {
			// Both views are made visible again on every bind, so a recycled row that an earlier
			// status hid reappears.
			binding?.tvActiveStatus?.visibility = View.VISIBLE
			binding?.btOpe?.visibility = View.VISIBLE
			when (item.status) {
				2 -> {
					binding?.tvActiveStatus?.text = context.getString(R.string.seller_active_to_start)
					binding?.tvActiveStatus?.setTextColor(context.resources.getColor(R.color.s_green_44b))
				}
				1 -> {
					binding?.tvActiveStatus?.setTextColor(context.resources.getColor(R.color.blue_4494f0))
					binding?.tvActiveStatus?.text = context.getString(R.string.seller_active_to_reviewed)
				}
				3 -> {
					binding?.tvActiveStatus?.setTextColor(context.resources.getColor(R.color.s_green_44b))
					binding?.tvActiveStatus?.text = context.getString(R.string.seller_active_ongoing)
				}
				else -> {
					binding?.tvActiveStatus?.setTextColor(context.resources.getColor(R.color.gray_99))
					when (item.status) {
						4 -> {
							binding?.tvActiveStatus?.text = context.getString(R.string.seller_active_expired)
						}
						-1 -> {
							binding?.tvActiveStatus?.text = context.getString(R.string.seller_active_other_reason)
						}
						else -> {
							binding?.tvActiveStatus?.visibility = View.GONE
						}
					}
					binding?.btOpe?.visibility = View.GONE
				}
			}
			if (item.isAllowApply == true) {
				binding?.btOpe?.text = context.getString(R.string.seller_active_sign_up)
				binding?.btOpe?.setOnClickListener {
					PageManager.toMegaCampaignsSelectGoodsApply(context, item, true)
				}
			} else {
				binding?.btOpe?.text = context.getString(R.string.seller_active_view_detail)
				binding?.btOpe?.setOnClickListener {
					PageManager.toMegaCampaignsSelectGoodsApply(context, item, false)
				}
			}
		} else {
			binding?.tvActiveStatus?.visibility = View.GONE
			binding?.btOpe?.visibility = View.GONE
		}
	}
}
