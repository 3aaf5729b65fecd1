/*
 * Renders one voucher card inside a chat from a StoreVoucherListItemBean. loadData is the only
 * public entry: it picks a currency symbol, then fills the style, usage range, price, title, limit
 * and validity-date views in turn. Every view is looked up again through findViewById on the
 * inflated root, and no other state is kept, so calling loadData again on a reused view fully
 * overwrites the earlier card. Styling always takes the normal platform subtype from loadData.
 */
package com.elrotia.seller.views.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrotia.base.utils.TimeUtil
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoreVoucherListItemBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.Utils

class ChatVoucherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val VOUCHER_PLATFORM_TYPE = 1
    val VOUCHER_STORE_TYPE = 2
    val VOUCHER_PLATFORM_NORMAL = 1
    val VOUCHER_PLATFORM_COMPENSATE_TYPE = 2

    /**
     * Inflating with this as the root attaches the layout to this view and returns the root
     * itself, so this field refers to the ChatVoucherView.
     */
    var widgetRootView: View = inflate(context, R.layout.view_item_voucher, this)

    val VOUCHER_LIMIT_TYPE_ALL = 1
    val VOUCHER_LIMIT_TYPE_CATEGORY = 2
    val VOUCHER_LIMIT_TYPE_LISTING = 3

    //    销券状态
    val VOUCHER_USED_STATUS = 2

    //    过期
    val VOUCHER_EXPIRED_STATUS = 3

    //    无效
    val VOUCHER_INVALID_STATUS = 4
    fun loadData(item: StoreVoucherListItemBean, currency: String?) {
        var currencyL = currency
        // A null or empty currency falls back to the current store region's symbol, and to an
        // empty string when there is no region.
        if (currencyL == null || currencyL.length <= 0) {
            currencyL = SellerDataManager.currentStoreRegion?.currencySymbol ?: ""
        }
        // A null ownerType throws here before any view is filled, because of the non-null
        // assertion.
        setStyleByOwnerType(item.ownerType!!, VOUCHER_PLATFORM_NORMAL)
        setVoucherUserRangeText(item)
        Utils.onMoneyTextByUnit(widgetRootView.findViewById<TextView>(R.id.tv_voucher_price), currencyL, item.amount)
        widgetRootView.findViewById<TextView>(R.id.tv_voucher_title).text = item.name
        setVoucherLimitTypeText(item.limitType)
        // Both ends of the range use the dd/MM/yyyy pattern in the store region's time zone, or in
        // Africa/Nairobi when the region or its zone is null, and are joined by " - ".
        widgetRootView.findViewById<TextView>(R.id.tv_voucher_time).text = "${TimeUtil.getTimeForTimeZone(item.startDate, "dd/MM/yyyy", SellerDataManager.currentStoreRegion?.timeZone
                ?: "Africa/Nairobi")} - ${TimeUtil.getTimeForTimeZone(item.endDate, "dd/MM/yyyy", SellerDataManager.currentStoreRegion?.timeZone
                ?: "Africa/Nairobi")}"
    }

    /**
     * 设置限制条件文案
     */
    private fun setVoucherLimitTypeText(limitType: Int) {
        // The view is made visible first so that a card reused after an unknown limitType, which
        // hid it, shows its text again.
        widgetRootView.findViewById<TextView>(R.id.tv_voucher_limit_text).visibility = View.VISIBLE
        if (limitType == VOUCHER_LIMIT_TYPE_ALL) {
            widgetRootView.findViewById<TextView>(R.id.tv_voucher_limit_text).setText(R.string.For_all_items)
        } else if (limitType == VOUCHER_LIMIT_TYPE_CATEGORY) {
            widgetRootView.findViewById<TextView>(R.id.tv_voucher_limit_text).setText(R.string.For_specific_category)
        } else if (limitType == VOUCHER_LIMIT_TYPE_LISTING) {
            widgetRootView.findViewById<TextView>(R.id.tv_voucher_limit_text).setText(R.string.For_specific_items)
        } else {
            // Any limitType other than 1, 2 or 3 hides the limit line entirely.
            widgetRootView.findViewById<TextView>(R.id.tv_voucher_limit_text).visibility = View.GONE
        }
    }

    private fun setVoucherUserRangeText(myVoucherBean: StoreVoucherListItemBean) {
        // isLimit takes priority and fills the bill amount into the full_available format.
        // Otherwise ownerType 2 gets the store-order text, and ownerType 1, any other value or
        // null gets the any-order text.
        widgetRootView.findViewById<TextView>(R.id.tv_voucher_user_range).text = if (myVoucherBean.isLimit) {
            String.format(context.getString(R.string.full_available), myVoucherBean.limitBillAmount)
        } else {
            myVoucherBean.ownerType?.let {
                if (it == VOUCHER_STORE_TYPE) {
                    context.getString(R.string.For_any_store_order)
                } else {
                    context.getString(R.string.For_any_order)
                }
            } ?: context.getString(R.string.For_any_order)
        }
    }

    // 按券归属类型设置卡面背景、图标与类型文案
    private fun setStyleByOwnerType(ownerType: Int, voucherType: Int) {
        // Owner types other than 1 and 2 keep these defaults: gray shape, white icon and empty
        // type text.
        var backgroundId = R.drawable.shape_voucher_gray
        var icId = R.mipmap.ic_voucher_bg_white
        var errorText: Int = R.string.empty_text
        if (ownerType == VOUCHER_PLATFORM_TYPE) {
            // The compensation look applies only when voucherType is 2. A platform voucher with
            // any other subtype gets the platform style.
            if (voucherType == VOUCHER_PLATFORM_COMPENSATE_TYPE) {
                backgroundId = R.drawable.shape_voucher_compensate
                icId = R.mipmap.ic_voucher_bg_golden
                errorText = R.string.compensation_voucher
            } else {
                backgroundId = R.drawable.shape_voucher_platform
                icId = R.mipmap.ic_voucher_bg_golden_red
                errorText = R.string.platform_voucher
            }
        } else if (ownerType == VOUCHER_STORE_TYPE) {
            backgroundId = R.drawable.shape_voucher_store
            icId = R.mipmap.ic_voucher_bg_voucher_store
            errorText = R.string.store_voucher

        }
        widgetRootView.findViewById<TextView>(R.id.tv_voucher_type).setBackgroundResource(backgroundId)
        widgetRootView.findViewById<ImageView>(R.id.iv_voucher_bg).setImageResource(icId)
        widgetRootView.findViewById<TextView>(R.id.tv_voucher_type).setText(errorText)
    }
}
