/*
 * Shows one campaign's general entry rules, taken from the ActiveSignBean passed as the
 * serializable extra "activeInfo". initView reads the bean, and initData sets the toolbar title
 * and fills the description with text from appendDesc. The text lists four numbered rules: the
 * minimum discount rate, the minimum goods rating, the allowed logistics taken from the bean's
 * codes, and a fixed category rule from resources. A null bean still gives all four lines, with
 * "null" in place of the numbers.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui.rule

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.databinding.ActivityActiveRuleBinding

class MegaCampaignRuleActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityActiveRuleBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData(intent?.getSerializableExtra("activeInfo") as ActiveSignBean?)
    }

    private fun initData(activeSignBean: ActiveSignBean?) {
        mBinding.toolbar.title = activeSignBean?.title
        mBinding.tvActiveTitle?.text = "${resources.getString(R.string.seller_active_event_rule)}:"
        mBinding.tvActiveDesc?.text = appendDesc(activeSignBean)
    }

    private fun appendDesc(activeSignBean: ActiveSignBean?): String {
        val builder = StringBuilder()
            .append("1. " + getString(R.string.seller_active_discount_rate) + ": >=" + activeSignBean?.minDiscountRate + "%")
            .append("\n")
            .append("2. " + getString(R.string.seller_active_rating_limit) + ": >=" + activeSignBean?.minGoodsRating).append("\n")

        var logisticStr = ""

        // Each of the codes 1, 2 and 3 adds a slash and its label, and other codes are ignored.
        // For example, [2] gives "/" + ds.
        activeSignBean?.logistics?.forEach {
            when (it) {
                1 -> logisticStr = logisticStr + "/" + getString(R.string.seller_gs)
                2 -> logisticStr = logisticStr + "/" + getString(R.string.seller_ds)
                3 -> logisticStr = logisticStr + "/" + getString(R.string.seller_fbk)
            }
        }
        // Removing the first character strips only the leading slash, so [2] shows as the single
        // ds label.
        if (logisticStr.isNotEmpty()) {
            logisticStr = logisticStr.drop(1)
        }
        builder.append("3. " + getString(R.string.seller_active_logistics_limit) + ": " + logisticStr).append("\n")
            .append("4. " + getString(R.string.seller_active_category_limit) + ": " + getString(R.string.seller_active_category_limit_desc))
        return builder.toString()
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar
    override fun createObserver() {

    }
}
