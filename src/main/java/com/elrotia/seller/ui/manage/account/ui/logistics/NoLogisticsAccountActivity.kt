/*
 * Offers a user with no logistics account two choices: register or log in. Both open the
 * edit-logistic-account page through PageManager, with true for register and false for login.
 */
package com.elrotia.seller.ui.manage.account.ui.logistics

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityNoLogisticAccountBinding
import com.elrotia.seller.manager.PageManager

class NoLogisticsAccountActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityNoLogisticAccountBinding>() {
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.rlRegister.setOnClickListener {
            PageManager.toEditLogisticAccount(this, true)
            // Finishing removes this chooser from the back stack, so Back from the edit page does
            // not return here.
            finish()
        }
        mBinding.rlLogin.setOnClickListener {
            PageManager.toEditLogisticAccount(this, false)
            finish()
        }
    }

    override fun createObserver() {
    }

}
