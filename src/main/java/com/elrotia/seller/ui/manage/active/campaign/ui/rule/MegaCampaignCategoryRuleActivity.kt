/*
 * Shows a campaign's entry rules for each category, taken from the ActiveSignBean passed as the
 * serializable extra "activeInfo". initView reads the bean, and initData puts its title in the
 * toolbar and the built text in the description view. appendDesc joins one text block per category
 * rule, and appendCategory builds each block. A block holds the first category's name, the minimum
 * discount rate, the minimum goods rating and the allowed logistics. A null bean or a null rule
 * list gives an empty description.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui.rule

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.bean.CategoryActiveRule
import com.elrotia.seller.databinding.ActivityActiveRuleBinding

class MegaCampaignCategoryRuleActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityActiveRuleBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData(intent?.getSerializableExtra("activeInfo") as ActiveSignBean?)
    }

    private fun initData(activeSignBean: ActiveSignBean?) {
        mBinding.toolbar.title = activeSignBean?.title
        mBinding.tvActiveTitle?.text = "${resources.getString(R.string.seller_active_category_rule)}:"
        mBinding.tvActiveDesc?.text = appendDesc(activeSignBean)
    }

    private fun appendDesc(activeSignBean: ActiveSignBean?): String {
        val builder = StringBuilder()
        activeSignBean?.categoryRules?.forEach {
            builder.append(appendCategory(it))
            // appendCategory already ends with a newline, so this extra one leaves a blank line
            // between category blocks.
            builder.append("\n")
        }
        return builder.toString()
    }

    private fun appendCategory(categoryRule: CategoryActiveRule?): String {
        val builder = StringBuilder()
        // Only the first category in the rule is named. A null name or value is written out as the
        // text "null" by StringBuilder and string concatenation.
        builder.append(categoryRule?.categories?.get(0)?.name).append("\n")
            .append("1. " + getString(R.string.seller_active_discount_rate) + ": >=" + categoryRule?.minDiscountRate + "%").append("\n")
            .append("2. " + getString(R.string.seller_active_rating_limit) + ": >=" + categoryRule?.minGoodsRating).append("\n")

        var logisticStr = ""

        // Codes 1, 2 and 3 each add a slash and a label, and other codes are skipped. For example,
        // [1, 3] gives "/" + gs + "/" + fbk.
        categoryRule?.logistics?.forEach {
            when (it) {
                1 -> logisticStr = logisticStr + "/" + getString(R.string.seller_gs)
                2 -> logisticStr = logisticStr + "/" + getString(R.string.seller_ds)
                3 -> logisticStr = logisticStr + "/" + getString(R.string.seller_fbk)
            }
        }
        // The leading slash is removed only if a label was added, so [1, 3] shows as gs/fbk, while
        // no known codes leave the logistics line ending after ": ".
        if (logisticStr.isNotEmpty()) {
            logisticStr = logisticStr.drop(1)
        }
        builder
            .append("3. " + getString(R.string.seller_active_logistics_limit) + ": " + logisticStr).append("\n")
        return builder.toString()
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar
    override fun createObserver() {

    }
}
