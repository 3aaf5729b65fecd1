/*
 * Runs the account-closure flow as fragments swapped into fl_container. It always opens on the
 * result fragment, which reads the closure status and calls startStep1 when no closure is pending.
 * Each start method replaces the current content and commits with commitAllowingStateLoss, without
 * adding a back-stack entry.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityDeleteAccountBinding

class DeleteAccountActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityDeleteAccountBinding>() {
    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    /**
     * Steps 1 and 2 and the result page are built once per activity and reused on every call. Step
     * 3 is built anew on each call so it can carry selectedOption.
     */
    private val deleteAccountStep1 = DeleteAccountStep1Fragment()
    private val deleteAccountStep2 = DeleteAccountStep2Fragment()
    private val deleteAccountResult = DeleteAccountResultFragment()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The result page checks the closure status and falls back to step 1 when none is pending
        resultStep()
    }

    fun startStep1() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_container, deleteAccountStep1)
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun startStep2() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_container, deleteAccountStep2)
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun startStep3(selectedOption: String) {
        // Because a fresh fragment is created here, the chosen option reaches the page through
        // newInstance rather than through shared state.
        val deleteAccountStep3 = DeleteAccountStep3Fragment.newInstance(selectedOption)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_container, deleteAccountStep3)
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun resultStep() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_container, deleteAccountResult)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * No observers are registered here. This activity only switches pages.
     */
    override fun createObserver() {

    }
}
