/*
 * Hosts a tabbed list of batch vouchers. initView builds three BatchVoucherAllFragment instances
 * with the arguments -1, 3 and 4, labelled all, available and expired. It hands them, together
 * with the fragment manager, to the tab view pager layout. onCreate sets the toolbar title, and
 * createObserver is left empty because this screen observes no view model data.
 */
package com.elrotia.seller.ui.manage.voucher.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityBusinessInsightsBinding

class VoucherCreateListActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityBusinessInsightsBinding>() {

    private val fragmentList = ArrayList<GFragmentItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.title = getString(R.string.seller_manage_voucher_batch)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initFragments()
    }

    private fun initFragments() {
        // Clearing first stops a repeated initView from adding the tabs twice.
        fragmentList.clear()
        fragmentList.add(
                GFragmentItemBean(
                        BatchVoucherAllFragment.newInstance(-1), getString(R.string.seller_order_all)
                ))
        fragmentList.add(GFragmentItemBean(BatchVoucherAllFragment.newInstance(3), getString(R.string.seller_voucher_avaliable)))
        fragmentList.add(GFragmentItemBean(BatchVoucherAllFragment.newInstance(4), getString(R.string.seller_active_expired)))
        // Tabs appear in the order they were added to the list.
        mBinding.tabViewpagerLayout.setData(supportFragmentManager, fragmentList)
    }


    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {

    }

}
