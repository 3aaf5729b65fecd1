/*
 * Shows the confirmation screen after a flash-sale registration and offers two ways onward. Each
 * button opens another screen through PageManager and then finishes this activity, so it does not
 * stay in the back stack.
 */
package com.elrotia.seller.ui.manage.active.flashsale.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityFlashRegisterSuccessBinding
import com.elrotia.seller.manager.PageManager

class FlashSaleRegisterSuccessActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityFlashRegisterSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData()
    }

    private fun initData() {
        // Goes to the list of flash-sale applications so the seller can view what was registered.
        mBinding.btViewProduct.setOnClickListener {
            PageManager.toFlashSaleApplyManageListActivity(this)
            finish()
        }
        mBinding.btContinueSign.setOnClickListener {
            // Returns to the activity home with argument 2 so the seller can register again.
            PageManager.toActiveHome(this, 2)
            finish()
        }
    }


    override fun getToolbar(): MaterialToolbar? = mBinding.toolbar

    /**
     * Left empty because this screen has no view-model data to observe.
     */
    override fun createObserver() {

    }
}
