/*
 * Hosts AccountSettingFragment in fl_container as soon as the activity is set up. It uses the
 * plain base view model and observes nothing itself.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityAccountInfoBinding

class AccountInfoActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityAccountInfoBinding>() {
    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    private val accountSetting = AccountSettingFragment()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        startStep1()
    }

    fun startStep1() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The single instance held in accountSetting is used. replace removes whatever is already
        // in the container, and commitAllowingStateLoss lets the commit go ahead even after the
        // state has been saved.
        fragmentTransaction.replace(R.id.fl_container, accountSetting)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun createObserver() {

    }
}
