/*
 * Renders each flash-sale management item as a list row through the quick-adapter data-binding
 * holder. convert fills in the image, listing id, price range, stock line and start time, then
 * hands off to bindTitle. bindTitle turns activity_status into a colored badge in front of the
 * title, decides which action buttons show, and wires the detail, edit and cancel clicks. Detail
 * and edit open pages through PageManager. Cancel only passes the item id to the KStrCallback,
 * which must be registered with setCallBack first; edit sends the item converted into a
 * one-element FlashSaleApplyList list.
 */
package com.elrotia.seller.adapter.active.flashsale

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elrotia.seller.R
import com.elrotia.seller.bean.FlashSaleApplyList
import com.elrotia.seller.bean.NewFlashSaleManageItem
import com.elrotia.seller.callback.KStrCallback
import com.elrotia.seller.databinding.ItemFlashsaleManageBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.RegionUtils

/**
 * The base adapter holds dataList and inflates item_flashsale_manage for each row, and convert is
 * called every time a row is bound or rebound.
 */
class FlashsaleManageItemAdapter(dataList: MutableList<NewFlashSaleManageItem>) :
    BaseQuickAdapter<NewFlashSaleManageItem, BaseDataBindingHolder<ItemFlashsaleManageBinding>>(
        R.layout.item_flashsale_manage,
        dataList
    ) {

    /**
     * Stays null until setCallBack is called, and while it is null, cancel taps do nothing.
     */
    private var callback: KStrCallback? = null

    fun setCallBack(tmpCallBack: KStrCallback) {
        callback = tmpCallBack
    }

    /**
     * Rows are recycled, so each bind overwrites the row's fields from the current item. The only
     * exception is the start time, which is written only when it is present.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemFlashsaleManageBinding>, item: NewFlashSaleManageItem) {
        // Falls back to an empty symbol when there is no current store region. For example, symbol
        // "RM" with prices 10 and 20 gives "RM 10 ~ 20", and with no region it gives " 10 ~ 20".
        val currencySymbol: String = SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: ""
        ImageBindingAdapter.loadImageUrl(holder.dataBinding?.ivGoodsImage, item.sku_image_url)
        bindTitle(holder, item)
        holder.dataBinding?.tvGoodsId?.text = context.resources.getString(R.string.seller_listing_id) + ": " + item.listing_id
        holder.dataBinding?.tvGoodsInventoryRangeHint?.text = context.resources.getString(R.string.seller_flash_event_inventory) + ":"
        holder.dataBinding?.tvGoodsPriceRangeHint?.text = context.resources.getString(R.string.seller_flash_event_price) + ":"

        holder.dataBinding?.tvGoodsStartTimeHint?.text = context.resources.getString(R.string.seller_date_start_time) + ":"
        holder.dataBinding?.tvGoodsPriceRange?.let {
            val min = item.min_activity_price
            val max = item.max_activity_price
            it.text = "$currencySymbol $min ~ $max"
        }
        // Missing stock counts show as 0, so a DS seller with 12 FBK stock and no DS stock sees
        // "FBK: 12,DS: 0".
        var inventoryText = "FBK: ${item.total_fbk_stock?.toInt() ?: 0}"
        // Only one of the DS or GS counts is appended, and the choice depends on the seller type
        // rather than on the item.
        if (RegionUtils.isDSSeller()) {
            inventoryText += ",DS: ${item.total_ds_stock?.toInt() ?: 0}"
        } else {
            inventoryText += ",GS: ${item.total_gs_stock?.toInt() ?: 0}"
        }
        holder.dataBinding?.tvGoodsInventoryRange?.text = inventoryText
        item.session_start_time?.let {
            holder.dataBinding?.tvGoodsStartTime?.text = TimeUtils.formatUtcTimeStampWithStr(context, it)
        }
    }

    /**
     * Shows a plain message dialog whose only button, labeled with the confirm string, dismisses
     * it. The reason button calls this, passing an empty message when the item has no reject
     * reason.
     */
    fun showViolationReason(noticeString: String) {
        context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Background
            )
                .setMessage(noticeString)
                .setNegativeButton(it.resources.getString(R.string.seller_confirm)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }


    /**
     * All three action buttons are hidden first, so a recycled row never keeps buttons left over
     * from another status. Each branch below then shows only the buttons its status allows.
     */
    private fun bindTitle(holder: BaseDataBindingHolder<ItemFlashsaleManageBinding>, item: NewFlashSaleManageItem) {
        holder.dataBinding?.btEdit?.visibility = View.GONE
        holder.dataBinding?.btCancel?.visibility = View.GONE
        holder.dataBinding?.btReason?.visibility = View.GONE
        // Status 1 shows edit and cancel, 3 shows the reason button, and 10 shows cancel. Statuses
        // 4, 6, 7 and 9 show only a badge. Any unlisted status gets the plain title with no badge.
        when (item.activity_status) {
            // Without a status the plain title is shown
            null -> holder.dataBinding?.tvGoodsTitle?.text = item.sku_title.toString()
            1 -> {
                // The label is padded with one space on each side, and another space separates it
                // from the title. For the label "Pending", statusString is " Pending ", which is 9
                // characters long, so the spans cover indices 0 to 8 and the title starts at index
                // 10.
                val statusString = " ${context.resources.getString(R.string.seller_flash_pending_approval)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.blue_light_4494f0))
                // The background and foreground spans share the same range, which colors only the
                // padded label and leaves the title in the default style.
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.blue_4494f0))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
                holder.dataBinding?.btEdit?.visibility = View.VISIBLE
                holder.dataBinding?.btCancel?.visibility = View.VISIBLE
            }
            3 -> {
                val statusString = " ${context.resources.getString(R.string.seller_flash_not_approved)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.s_red_light_e146))
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.s_red_e146))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
                holder.dataBinding?.btReason?.visibility = View.VISIBLE
                // The listener is set again on every bind, so it always shows the reject reason of
                // the item currently shown in the row.
                holder.dataBinding?.btReason?.setOnClickListener {
                    showViolationReason(item.reject_reason ?: "")
                }
            }
            4 -> {
                // Statuses 4, 6 and 7 use the same light green background and gray text, and
                // differ only in the label string.
                val statusString =
                    " ${context.resources.getString(R.string.seller_order_status_in_cancel_apply)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.s_green_light_66))
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.gray_66))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
                holder.dataBinding?.btReason?.visibility = View.GONE
            }
            6 -> {
                val statusString =
                    " ${context.resources.getString(R.string.seller_order_status_in_cancel_hand)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.s_green_light_66))
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.gray_66))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
                holder.dataBinding?.btReason?.visibility = View.GONE
            }
            7 -> {
                val statusString = " ${context.resources.getString(R.string.seller_active_expired)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.s_green_light_66))
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.gray_66))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
            }
            9 -> {
                // In progress (status 9) and upcoming (status 10) each use their own matching
                // light and dark color pair.
                val statusString = " ${context.resources.getString(R.string.seller_flash_in_progress)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.s_green_light_44b))
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.s_green_44b))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
            }
            10 -> {
                val statusString = " ${context.resources.getString(R.string.seller_flash_up_coming)} "
                val finalString = statusString + " " + item.sku_title
                val spannableString = SpannableString(finalString)
                val backgroundSpan = BackgroundColorSpan(context.resources.getColor(R.color.s_orange_light_f76))
                spannableString.setSpan(backgroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                val foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.s_orange_f76))
                spannableString.setSpan(foregroundSpan, 0, statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.dataBinding?.tvGoodsTitle?.text = spannableString
                holder.dataBinding?.btCancel?.visibility = View.VISIBLE
            }
            else -> {
                holder.dataBinding?.tvGoodsTitle?.text = item.sku_title.toString()
            }
        }
        // Detail is wired for every status. It needs listing_id and id to be non-null when tapped,
        // because the !! operator throws a NullPointerException otherwise.
        holder.dataBinding?.btDetail?.setOnClickListener {
            PageManager.toFlashSaleDetailActivity(context, item.listing_id!!, item.id!!.toString())
        }
        // This listener is attached on every row, but the button is visible only for status 1, so
        // in practice edit is reachable only for pending items. It needs a non-null id.
        holder.dataBinding?.btEdit?.setOnClickListener {
            PageManager.toFlashSaleEditActivity(
                context,
                item.id!!.toString(),
                exchangeToFlashSaleApplyList(item)
            )
        }
        // Passes the id as a string, or an empty string when id is null. The registered callback
        // decides what cancelling means.
        holder.dataBinding?.btCancel?.setOnClickListener {
            callback?.onCall(item.id?.toString() ?: "")
        }
    }

    /**
     * Repackages the item in the shape the edit page takes: one entry whose batch apply id is the
     * item id, plus its listing id and session start and end times.
     */
    private fun exchangeToFlashSaleApplyList(item: NewFlashSaleManageItem): MutableList<FlashSaleApplyList> {
        val flashSaleApplyList = FlashSaleApplyList()
        flashSaleApplyList.batchApplyId = item.id?.toString()
        flashSaleApplyList.listingId = item.listing_id
        flashSaleApplyList.applySessionStart = item.session_start_time
        flashSaleApplyList.applySessionEnd = item.session_end_time
        // Inverts voucher support, so true becomes false and false becomes true. When
        // is_support_voucher is null, voucherDisabled stays null rather than defaulting.
        flashSaleApplyList.voucherDisabled = item.is_support_voucher?.not()
        return mutableListOf(flashSaleApplyList)
    }
}
