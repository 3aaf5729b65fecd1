/*
 * Hosts the business insights screen as two tabbed pages, a dashboard page and a product page,
 * which initView builds once and hands to the tab view pager layout with the support fragment
 * manager. The dashboard page gets the time filter and quota index from the launching intent when
 * one is present.
 */
package com.elrotia.seller.ui.manage.insights.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityBusinessInsightsBinding

/**
 * Description:所有的业务数据
 */
class BusinessInsightsActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityBusinessInsightsBinding>() {

    private var fragmentList = ArrayList<GFragmentItemBean>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initFragments()
    }

    //处理fragment
    private fun initFragments() {
        // Clearing first keeps the list at exactly two pages if this runs again.
        fragmentList.clear()
        if (intent != null) {
            // Missing extras fall back to 2 for the time filter and 1 for the quota index.
            val timeTypeFilter = intent?.getIntExtra("timeTypeFilter", 2)
            val quotaIndex = intent?.getIntExtra("quotaIndex", 1)
            fragmentList.add(GFragmentItemBean(DashboardFragment.newInstance(timeTypeFilter, quotaIndex), getString( R.string.seller_business_dashboard)))
        } else {
            fragmentList.add(GFragmentItemBean(DashboardFragment(), getString( R.string.seller_business_dashboard)))
        }
        fragmentList.add(GFragmentItemBean(ProductDashboardFragment(), getString( R.string.seller_product)))
        mBinding.tabViewpagerLayout.setData(supportFragmentManager, fragmentList)
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {
    }
}
