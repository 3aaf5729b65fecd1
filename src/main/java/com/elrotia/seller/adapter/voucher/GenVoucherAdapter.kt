/*
 * Binds each batch voucher into one list row, splitting the work between a top section (dates,
 * ids, names, status, spend limit, value) and a bottom section (claimed, issued and remaining
 * counts). For each row, convert runs both binders and then wires the deactivate button to the
 * shared callback, which receives the row's id. The owner sets callback after construction, and it
 * is read only at click time. Status decides which label text and color appear and whether the
 * deactivate area is shown.
 */
package com.elrotia.seller.adapter.voucher

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.BatchVoucherItem
import com.elrotia.seller.callback.KLongCallback
import com.elrotia.seller.databinding.ItemGenVoucherBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.SellerDataManager

class GenVoucherAdapter(dataList: MutableList<BatchVoucherItem>) :
    BaseQuickAdapter<BatchVoucherItem, BaseDataBindingHolder<ItemGenVoucherBinding>>(R.layout.item_gen_voucher, dataList) {
    /**
     * Read when a deactivate tap happens, not when the row is bound, so it can be set or replaced
     * after binding; while it is null, taps do nothing.
     */
    var callback: KLongCallback? = null
    override fun convert(holder: BaseDataBindingHolder<ItemGenVoucherBinding>, item: BatchVoucherItem) {
        bindTopContent(holder, item)
        bindBottomContent(holder, item)
        // The listener captures this row's item, so each bind gives a reused holder a fresh
        // listener that points at its current item.
        holder.dataBinding?.tvDeactive?.setOnClickListener {
            callback?.onCall(item.id)
        }
    }

    fun bindBottomContent(holder: BaseDataBindingHolder<ItemGenVoucherBinding>, item: BatchVoucherItem) {
        val generatedNum = item.generatedNum
        val issuedNum = item.number
        if (generatedNum != null) {
            holder.dataBinding?.tvClaimed?.text = "$generatedNum"
        }
        if (issuedNum != null) {
            holder.dataBinding?.tvIssued?.text = "$issuedNum"
        }
        // Remaining is issued minus generated; for example, 100 issued and 30 generated shows 70.
        // Both counts must be present, or the remaining text is not written.
        if (issuedNum != null && generatedNum != null) {
            holder.dataBinding?.tvRemaining?.text = "${issuedNum - generatedNum}"
        }
    }

    fun bindTopContent(holder: BaseDataBindingHolder<ItemGenVoucherBinding>, item: BatchVoucherItem) {
        val startTime = item.startDate
        val endTime = item.endDate
        // Both ends are needed; each is formatted by TimeUtils and the two are joined as "start ~
        // end".
        if (startTime != null && endTime != null) {
            holder.dataBinding?.tvTime?.text = TimeUtils.formatUtcTimeByYMD(context, startTime) + " ~ " + TimeUtils.formatUtcTimeByYMD(context, endTime)
        }
        if (item.id != null) {
            holder.dataBinding?.tvId?.text = context.getString(R.string.seller_batch_id) + ":" + item.id
        }
        if (item.name != null) {
            holder.dataBinding?.tvVoucherName?.text = item.name
        }
        if (item.templateName != null) {
            holder.dataBinding?.tvName?.text = item.templateName
        }
        if (item.status != null) {
            // Resetting to the default (label shown, deactivate hidden) before the branch means
            // the branches only need to turn the button on, and a row bound earlier cannot leave
            // it visible.
            holder.dataBinding?.tvVoucherStatus?.visibility = View.VISIBLE
            holder.dataBinding?.rlDeactive?.visibility = View.GONE
            // Only statuses 1 and 3 offer the deactivate action
            when (item.status) {
                0 -> {
                    holder.dataBinding?.tvVoucherStatus?.text = context.getString(R.string.seller_active_to_reviewed)
                    holder.dataBinding?.tvVoucherStatus?.setTextColor(context.resources.getColor(R.color.view_ff33))
                }
                1 -> {
                    holder.dataBinding?.tvVoucherStatus?.text = context.getString(R.string.seller_flash_go_pass)
                    holder.dataBinding?.tvVoucherStatus?.setTextColor(context.resources.getColor(R.color.view_0099))
                    holder.dataBinding?.rlDeactive?.visibility = View.VISIBLE
                }
                2 -> {
                    holder.dataBinding?.tvVoucherStatus?.text = context.getString(R.string.seller_order_status_in_cancel)
                    holder.dataBinding?.tvVoucherStatus?.setTextColor(context.resources.getColor(R.color.view_a1))
                }
                3 -> {
                    holder.dataBinding?.tvVoucherStatus?.text = context.getString(R.string.seller_flash_go_pass)
                    holder.dataBinding?.tvVoucherStatus?.setTextColor(context.resources.getColor(R.color.view_0099))
                    holder.dataBinding?.rlDeactive?.visibility = View.VISIBLE
                }
                4 -> {
                    holder.dataBinding?.tvVoucherStatus?.text = context.getString(R.string.seller_flash_go_deactive)
                    holder.dataBinding?.tvVoucherStatus?.setTextColor(context.resources.getColor(R.color.gray_99))
                }
                else -> holder.dataBinding?.tvVoucherStatus?.visibility = View.GONE
            }
        } else {
            // With no status at all, both the label and the deactivate area are hidden.
            holder.dataBinding?.tvVoucherStatus?.visibility = View.GONE
            holder.dataBinding?.rlDeactive?.visibility = View.GONE
        }

        val limit = item.limitBillAmount
        if (limit != null) {
            // A positive limit is formatted into the spend template; zero or a negative value
            // shows the no-limit text instead.
            if (limit > 0) {
                val text = String.format(context.getString(R.string.seller_voucher_spend_value), limit)
                holder.dataBinding?.tvLimit?.text = text
            } else {
                holder.dataBinding?.tvLimit?.text = context.getString(R.string.seller_voucher_no_limit)
            }
        }

        val amount = item.amount
        if (amount != null) {
            // The value is prefixed with the current store region's currency symbol and a space.
            holder.dataBinding?.tvValue?.text = SellerDataManager.getCurrentStoreRegion()?.currencySymbol + " " + amount
        }
    }
}
