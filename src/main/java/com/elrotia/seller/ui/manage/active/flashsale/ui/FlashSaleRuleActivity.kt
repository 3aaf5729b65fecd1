/*
 * Shows the rules a product must meet to join a flash sale. The activity sets the title, asks
 * FlashSaleRuleModel for the rule, and puts a warning icon in front of two static notices. When
 * flashSaleRule emits, initRule fills the prohibited-word and category tags and formats each
 * sales, frequency, inventory and price requirement into its TextView. getTagTextView builds the
 * small text views used as tags.
 */
package com.elrotia.seller.ui.manage.active.flashsale.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.NewFlashSaleRP
import com.elrotia.seller.databinding.ActivityActiveFlashsaleRuleBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.active.flashsale.vm.FlashSaleRuleModel

class FlashSaleRuleActivity : BaseAppViewBindingActivity<FlashSaleRuleModel, ActivityActiveFlashsaleRuleBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData()
    }

    private fun initData() {
        mBinding.toolbar.title = resources.getString(R.string.seller_flash_sale_rule)
        // The rule comes back through flashSaleRule, which createObserver passes to initRule.
        mViewModel.getRule()

        var noticeText = resources.getString(R.string.seller_flash_sale_sale_fbk_pub_notice)
        appendWarning(mBinding.tvFbkPubQuantity, noticeText)

        noticeText = resources.getString(R.string.seller_flash_sale_price_requirement_notice)
        appendWarning(mBinding.tvPriceRequirementHint, noticeText)
    }

    private fun appendWarning(tv: TextView, noticeText: String) {
        // The leading space is replaced by the warning icon
        val ss = SpannableString("  $noticeText")
        val drawable = resources.getDrawable(R.drawable.data_svg_warning)
        // ImageSpan draws using the drawable's bounds, and without them the icon would have zero
        // size.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
        // The span covers only index 0. The second space stays as a gap, so "  Note" shows icon,
        // space, "Note".
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = ss
    }

    override fun createObserver() {
        mViewModel.flashSaleRule.observe(this) {
            // The `!!` means a null emission throws instead of rendering an empty rule.
            initRule(it!!)
        }
    }

    private fun initRule(it: NewFlashSaleRP) {
        //filter_disable_keywords
        it.filter_disable_keywords?.forEach {
            // Tags are added to the existing ones rather than replacing them. Each emission
            // therefore adds more views.
            mBinding.flProhibitedWords.addView(getTagTextView(it))
        }
        //filter_disable_category_names
        it.filter_disable_category_names?.forEach {
            // Each entry is a list of category names shown as one path. For example,
            // ["Home","Kitchen"] becomes "Home / Kitchen".
            val catStr = it.joinToString(" / ")
            mBinding.flProhibitedCateogry.addView(getTagTextView(catStr))
        }
        // Missing counts and day ranges are formatted as 0, here and in the two frequency lines
        // below.
        mBinding.tvSalesRequirementValue.text = String.format(getString(R.string.seller_flash_sale_sale_requirement_value), it.sales_min
                ?: 0, it.sales_recent_days ?: 0)
        mBinding.tvSalesRequirement1Value.text = String.format(getString(R.string.seller_flash_sale_sale_frequence_limit_1_value), it.frequency_store_max_listings
                ?: 0, it.frequency_store_recent_days ?: 0)
        mBinding.tvSalesRequirement2Value.text = String.format(getString(R.string.seller_flash_sale_sale_frequence_limit_2_value), it.frequency_listing_max_sessions
                ?: 0, it.frequency_listing_recent_days ?: 0)
        //inventory_min_fbk
        mBinding.tvFbkInventoryQuantity.text = String.format(getString(R.string.seller_flash_sale_sale_fbk_inventory_value), it.inventory_min_fbk)
        //inventory_min_gs
        mBinding.tvGsInventoryQuantity.text = String.format(getString(R.string.seller_flash_sale_sale_gs_inventory_value), it.inventory_min_gs)
        //inventory_min_ds
        mBinding.tvDsInventoryQuantity.text = String.format(getString(R.string.seller_flash_sale_sale_ds_inventory_value), it.inventory_min_ds)
        //inventory_types
        var inventoryTypeValue = ""
        // Each known type adds a newline and its label, and unknown types add nothing.
        it.inventory_types?.forEach {
            when (it) {
                "fbk" -> inventoryTypeValue += "\n" + resources.getString(R.string.seller_flash_sale_fbk_rule)

                "gs" -> inventoryTypeValue += "\n" + resources.getString(R.string.seller_gs)

                "ds" -> inventoryTypeValue += "\n" + resources.getString(R.string.seller_ds)
            }
        }
        // substring(1) drops the first newline. For example, ["fbk","ds"] gives "\nFBK\nDS", which
        // is shown as "FBK\nDS".
        mBinding.tvInventoryTypeValue.text = if (TextUtils.isEmpty(inventoryTypeValue)) "" else inventoryTypeValue.substring(1, inventoryTypeValue.length)

        //price_discount_percentage
        mBinding.tvPriceRequirement1.text = String.format(getString(R.string.seller_flash_sale_price_requirement_1), it.price_discount_percentage
                ?: 0, it.price_recent_days ?: 0)
        //price_discount_amount
        val currency = SellerDataManager.getCurrentStoreRegion()?.currencySymbol
        // The store's currency symbol and the amount are joined with a space, so "$" and 5 give "$
        // 5". Only the day count falls back to 0.
        mBinding.tvPriceRequirement2.text = String.format(getString(R.string.seller_flash_sale_price_requirement_2), currency + " " + it.price_discount_amount, it.price_recent_days ?: 0)

    }

    //filter_disable_keywords filter_disable_category_names
    private fun getTagTextView(str: String): TextView {
        // The text size is set in sp and the colour comes from resources, so every tag looks the
        // same.
        val textView = TextView(this)
        textView.gravity = (Gravity.START)
        textView.textSize = 14f
        textView.text = str
        textView.setTextColor(resources.getColor(R.color.color_font_333333))
        return textView
    }

    /**
     * Gives the base activity the layout's toolbar.
     */
    override fun getToolbar(): MaterialToolbar? = mBinding.toolbar

}
