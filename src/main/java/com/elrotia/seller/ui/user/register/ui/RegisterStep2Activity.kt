/*
 * Collects an account name, password and optional referral code for a new seller, lets them pick
 * an individual or company account, then registers and logs in with the same credentials. The
 * region id and phone number arrive as intent extras in onCreate and are sent with the register
 * request. createObserver chains the steps: a true registerAccountSuccess triggers login, and the
 * login result is saved through SellerDataManager before a success dialog is shown. The
 * isPersonalRegister flag is the state shared by the type selector, the register request and that
 * dialog.
 */
package com.elrotia.seller.ui.user.register.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.SellerBasicInfo
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SellerLegalInfo
import com.elrotia.seller.bean.SellerSettlementInfo
import com.elrotia.seller.databinding.ActivityRegisterStep2Binding
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.register.vm.RegisterStepModel
import com.elrotia.seller.utils.RegisterCheckUtils
import com.elrotia.seller.views.register.RegisterSuccessDialog
import java.util.Calendar

class RegisterStep2Activity : BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterStep2Binding>() {

    var phone: String? = null
    var regionId: Int? = null
    /**
     * Name and password are kept after the click so the login that follows a successful
     * registration reuses the same values.
     */
    var accountName: String? = null
    var password: String? = null
    /**
     * Drives both the highlighted choice in resetAccountType and the account type code sent on
     * register; initData may override it by region.
     */
    var isPersonalRegister = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.run {
            // A missing extra gives 0, so regionId is never null after this point and falls into
            // the individual branch of initData.
            regionId = getIntExtra("pageRegion", 0)
            phone = getStringExtra("registerPhone")
        }
        initData()
        initListener()
    }

    private fun initData() {
        // Region 2 offers only company accounts: the individual option is hidden, so its click
        // listener can no longer switch the flag back.
        if (regionId == 2) {
            mBinding.llIndividualContain.visibility = View.GONE
            isPersonalRegister = false
        } else {
            isPersonalRegister = true
        }
        // Called on both branches so the selector images match the flag before any click.
        resetAccountType()
    }

    private fun initListener() {
        mBinding.etAccountName.filters = arrayOf<InputFilter>(GFilterUtils.getFilter1())
        mBinding.btNext.setOnClickListener {
            accountName = GTextUtils.getEdittextInput(mBinding.etAccountName)
            password = GTextUtils.getEdittextInput(mBinding.etAccountPassword)
            val referralCode = GTextUtils.getEdittextInput(mBinding.etReferralCode)
            // The register request is sent only when checkAccount returns true for the entered
            // name and password.
            if (RegisterCheckUtils.checkAccount(this, accountName, password)) {
                // 1 = individual seller, 2 = company seller
                val accountType = if (isPersonalRegister) 1 else 2
                mViewModel.registerAccount(
                    accountType,
                    accountName!!.trim(),
                    password!!.trim(),
                    regionId!!,
                    phone!!,
                    referralCode
                )
            }
        }
        mBinding.llIndividualContain.setOnClickListener {
            isPersonalRegister = true
            resetAccountType()
        }
        mBinding.llCompanyContain.setOnClickListener {
            isPersonalRegister = false
            resetAccountType()
        }
    }

    /**
     * Exactly one of the two options shows the red check icon and red border; the other gets the
     * grey ones.
     */
    private fun resetAccountType() {
        if (isPersonalRegister) {
            mBinding.ivChecked.setImageResource(R.mipmap.address_ic_red_checked)
            mBinding.ivCompanyChecked.setImageResource(R.mipmap.address_ic_grey_unchecked)
            mBinding.clSellerTypeCompany.setBackgroundResource(R.drawable.shape_corner_line_white_gray_5)
            mBinding.clSellerTypeIndividual.setBackgroundResource(R.drawable.shape_corner_line_white_red_5)
        } else {
            mBinding.ivCompanyChecked.setImageResource(R.mipmap.address_ic_red_checked)
            mBinding.ivChecked.setImageResource(R.mipmap.address_ic_grey_unchecked)
            mBinding.clSellerTypeCompany.setBackgroundResource(R.drawable.shape_corner_line_white_red_5)
            mBinding.clSellerTypeIndividual.setBackgroundResource(R.drawable.shape_corner_line_white_gray_5)
        }
    }

    override fun onBackPressed() {
        // Clears any stored user info so leaving this screen does not keep what the login observer
        // saved.
        SellerDataManager.setUserInfo(null)
        super.onBackPressed()
    }

    override fun createObserver() {
        mViewModel.registerAccountSuccess.observe(this) {
            // Only an explicit true continues; false or null leaves the user on this screen.
            if (it == true) {
                // Logs in with the just-registered credentials, trimmed the same way as in the
                // register call.
                mViewModel.login(
                    mapOf(
                        "loginType" to "1",
                        "account" to (accountName ?: "").trim(),
                        "password" to (password ?: "").trim()
                    )
                )
            }
        }
        mViewModel.loginData.observe(this) {
            it.apply {
                accessToken = token
                // token is treated as valid for 7 days, stored in seconds
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 7)
                // Expiry is stored as epoch seconds: a login at 1,700,000,000 s gives
                // 1,700,604,800, since 7 days are 604,800 s.
                accessTokenTimeout = (calendar.timeInMillis / 1000)
                SellerDataManager.setUserInfo(this)
                // The dialog receives a SellerInfo built from default parts along with the chosen
                // account type.
                val registerSellerInfo = SellerInfo(SellerBasicInfo(), SellerSettlementInfo(), SellerLegalInfo())
                val dialog = RegisterSuccessDialog.newInstance(isPersonalRegister, registerSellerInfo)
                dialog.show(supportFragmentManager, "success")
            }
        }
    }

    override fun getViewsForStatusInsets(): MutableList<View> {
        // Only the title bar receives status bar insets.
        return mutableListOf(mBinding.llTitleBar)
    }

    override fun getToolbar(): MaterialToolbar? = null

}
