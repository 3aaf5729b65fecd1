/*
 * Lets a seller either register a new logistics account or bind an existing one, with the mode
 * taken from the "isRegister" intent extra. initData sets the titles, hints, button text and the
 * numeric type for that mode. The send-code control calls the view model. In register mode it
 * requests an SMS code for the phone; in login mode it calls checkLicense with the credentials
 * instead. When smsCode emits, its sn is kept in codeSn and a 60-second countdown starts. The
 * submit button then passes the fields and codeSn on, and a true isOpeSuccess posts
 * LogisticsChangeEvent and closes the screen.
 */
package com.elrotia.seller.ui.manage.account.ui.logistics

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityEditLogisticAccountBinding
import com.elrotia.seller.event.LogisticsChangeEvent
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.account.vm.EditLogisticsModel
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.counttime.CountDownTextView
import org.greenrobot.eventbus.EventBus

class EditLogisticsAccountActivity : BaseAppViewBindingActivity<EditLogisticsModel, ActivityEditLogisticAccountBinding>() {
    /**
     * Only compared with == true, so a null value behaves like login mode.
     */
    var isRegister: Boolean? = null
    /**
     * Set only from the smsCode observer; check() rejects submit while it is null or empty, which
     * is what keeps the later codeSn!! from throwing.
     */
    var codeSn: String? = null
    /**
     * 1 for register, 2 for login; it stays 0 until initData runs and is only passed to
     * checkLicense.
     */
    var type: Int = 0
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra defaults to true, so the screen opens in register mode.
        isRegister = intent.getBooleanExtra("isRegister", true)
        // initData must run before the listeners can fire, because the send-code listener reads
        // type.
        initData()
        initListener()
    }

    private fun initData() {
        if (isRegister == true) {
            mBinding.toolbar.setTitle(getString(R.string.seller_account_register) + getString(R.string.seller_store_logistics_account))
            mBinding.etAccountName.hint = getString(R.string.seller_set_account_name)
            mBinding.etPassword.hint = getString(R.string.seller_set_password)
            mBinding.llRePassword.visibility = View.VISIBLE
            mBinding.btOpe.text = getString(R.string.seller_account_register).trim()
            type = 1
        } else {
            mBinding.toolbar.setTitle(getString(R.string.seller_account_login) + getString(R.string.seller_store_logistics_account))
            mBinding.etAccountName.hint = getString(R.string.seller_enter_account_name)
            mBinding.etPassword.hint = getString(R.string.seller_enter_password)
            mBinding.llRePassword.visibility = View.GONE
            mBinding.btOpe.text = getString(R.string.seller_account_login).trim()
            type = 2

        }
        mBinding.etPhone.hint = getString(R.string.seller_enter_phone)
        mBinding.etSmsCode.hint = getString(R.string.seller_enter_verfication)
        setRegionCode()
        initCountView(mBinding.countdownPhone)
    }

    private fun setRegionCode() {
        // Produces text like "<country name> +<code>", with both parts looked up from the same
        // seller region id; when there is no user info, null is passed to RegionUtils.
        mBinding.tvPhoneCode.text = RegionUtils.getCountryName(
            SellerDataManager.getUserInfo()?.seller?.sellerRegionId
        ) + " +" + RegionUtils.getPhoneCode(SellerDataManager.getUserInfo()?.seller?.sellerRegionId)
    }

    private fun initCountView(countDownTextView: CountDownTextView) {
        countDownTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG//添加下划线

        countDownTextView.setNormalText(getString(R.string.seller_send_code))
            .setCountDownText("", "S") //秒
            .setCloseKeepCountDown(false) //关闭时不保持倒计时
            .setCountDownClickable(false) //倒计时期间不可点击
            .setShowFormatTime(false) //秒后是否以time的形式展示(eg归0时显示00:00而不是0)
    }

    private fun initListener() {
        mBinding.countdownPhone.setOnClickListener {
            if (isRegister == true) {
                // Registering needs only a phone number before requesting a code.
                if (TextUtils.isEmpty(mBinding.etPhone.text)) {
                    ToastUtil.toast(getString(R.string.seller_necessary_info))
                } else {
                    mViewModel.getSMSCode(mBinding.etPhone.text.toString())
                }
            } else {
                // Login mode needs phone, account name and password, since checkLicense sends all
                // three.
                if (TextUtils.isEmpty(mBinding.etPhone.text) || TextUtils.isEmpty(mBinding.etAccountName.text) || TextUtils.isEmpty(
                        mBinding.etPassword.text
                    )
                ) {
                    ToastUtil.toast(getString(R.string.seller_necessary_info))
                } else {
                    mViewModel.checkLicense(
                        type,
                        mBinding.etAccountName.text.toString(),
                        mBinding.etPassword.text.toString(),
                        mBinding.etPhone.text.toString()
                    )
                }
            }
        }
        mBinding.btOpe.setOnClickListener {
            // A true result means every field is filled and codeSn is set.
            if (check()) {
                if (isRegister == true) {
                    mViewModel.registerAccount(
                        mBinding.etAccountName.text.toString(),
                        mBinding.etPassword.text.toString(),
                        mBinding.etPhone.text.toString(),
                        mBinding.etSmsCode.text.toString(),
                        codeSn!!
                    )
                } else {
                    mViewModel.bindAccount(
                        mBinding.etAccountName.text.toString(),
                        mBinding.etPassword.text.toString(),
                        mBinding.etPhone.text.toString(),
                        mBinding.etSmsCode.text.toString(),
                        codeSn!!
                    )
                }
            }
        }
    }

    private fun check(): Boolean {
        if (TextUtils.isEmpty(mBinding.etAccountName.text) || TextUtils.isEmpty(mBinding.etPassword.text) || TextUtils.isEmpty(
                mBinding.etPhone.text
            ) || TextUtils.isEmpty(mBinding.etSmsCode.text)
        ) {
            ToastUtil.toast(getString(R.string.seller_necessary_info))
            return false
        } else if (TextUtils.isEmpty(codeSn)) {
            ToastUtil.toast(getString(R.string.seller_necessary_info))
            return false
        } else {
            return true
        }
    }

    override fun createObserver() {
        mViewModel.smsCode.observe(this) { sms ->
            codeSn = sms.sn
            // The countdown starts only when the code response arrives, not on click, so the
            // control stays clickable until then.
            mBinding.countdownPhone.startCountDown(60)
        }
        // Only true acts; a false value leaves the screen open with its input intact.
        mViewModel.isOpeSuccess.observe(this) {
            if (it) {
                // Posted before finish so that screens listening for logistics changes can
                // refresh.
                EventBus.getDefault().post(LogisticsChangeEvent())
                finish()
            }
        }
    }
}
