/*
 * Shows a LogisticsAccount passed in the launching intent. initView reads the "logisticsAccount"
 * extra into the field, then loadData fills the labels from its logistics and WMS account info and
 * sets tap-to-copy listeners.
 */
package com.elrotia.seller.ui.manage.account.ui.logistics

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.LogisticsAccount
import com.elrotia.seller.databinding.ActivityLogisticAccountBinding
import com.elrotia.widgets.ext.copyToClipboard

class LogisticsAccountActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityLogisticAccountBinding>() {

    /**
     * Null until initView reads the extra, and stays null if the intent has no "logisticsAccount"
     * extra.
     */
    var logisticsAccount: LogisticsAccount? = null

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before loadData, which reads only this field.
        logisticsAccount = intent.getSerializableExtra("logisticsAccount") as LogisticsAccount?
        loadData()
    }

    override fun createObserver() {
    }


    private fun loadData() {

        // Every label falls back to "" when the account, its nested info or the value is null, so
        // missing data shows an empty label.
        mBinding.tvAccount.text = logisticsAccount?.logisticsAccountInfo?.account ?: ""
        mBinding.tvPhone.text = logisticsAccount?.logisticsAccountInfo?.phoneNumber ?: ""
        mBinding.tvKey.text = logisticsAccount?.logisticsAccountInfo?.key ?: ""
        mBinding.tvPassword.text = logisticsAccount?.logisticsAccountInfo?.password ?: ""
        mBinding.tvAccountType.text = logisticsAccount?.logisticsAccountInfo?.accountType ?: ""
        mBinding.tvWms.text = logisticsAccount?.wmsAccountInfo?.account ?: ""


        // Only the account, key, password and WMS account labels copy on tap; phone and account
        // type have no listener. Each listener reads the field when tapped, with "" copied if
        // anything is null.
        mBinding.tvAccount.setOnClickListener {
            baseContext.copyToClipboard(baseContext, logisticsAccount?.logisticsAccountInfo?.account?.toString() ?: "")
        }
        mBinding.tvKey.setOnClickListener {
            baseContext.copyToClipboard(baseContext, logisticsAccount?.logisticsAccountInfo?.key?.toString() ?: "")
        }
        mBinding.tvPassword.setOnClickListener {
            baseContext.copyToClipboard(baseContext, logisticsAccount?.logisticsAccountInfo?.password?.toString() ?: "")
        }
        mBinding.tvWms.setOnClickListener {
            baseContext.copyToClipboard(baseContext, logisticsAccount?.wmsAccountInfo?.account?.toString() ?: "")
        }

    }
}
