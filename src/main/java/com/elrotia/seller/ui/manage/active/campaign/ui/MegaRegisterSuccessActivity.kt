/*
 * Shows a screen with a toolbar and two buttons, and it observes no data. Each button opens a
 * different screen through `PageManager` and then closes this one.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui

import android.os.Bundle

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityMegaRegisterSuccessBinding
import com.elrotia.seller.manager.PageManager

class MegaRegisterSuccessActivity :
    BaseAppViewBindingActivity<BaseViewModel, ActivityMegaRegisterSuccessBinding>() {
    override fun getToolbar(): MaterialToolbar? {
        return mBinding.toolbar
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData()
    }

    /**
     * Navigation starts before `finish()`, so pressing back on the next screen does not return
     * here.
     */
    private fun initData() {
        mBinding.btViewProduct.setOnClickListener {
            PageManager.toMegaCampaignManage(this)
            finish()
        }
        mBinding.btContinueSign.setOnClickListener {
            PageManager.toActiveHome(this, 1)
            finish()
        }
    }
}
