/*
 * Runs phone-number login by verification code: the user picks a calling code from a spinner,
 * enters a number, requests a code and submits it. Requesting a code goes through
 * LoginPhoneViewModel, and its sendCodeData result starts the countdown and stores the returned sn
 * in SellerDataManager. Login goes through the activity-scoped LoginViewModel, using the sn from
 * that result or, when there is none, the stored one. The country list parsed in
 * setSpinnerPhoneCode backs all region lookups, so it must be filled before any listener fires.
 */
package com.elrotia.seller.ui.user.login.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.databinding.FragmentLoginPhoneBinding
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GPhoneUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.CountryInfo
import com.elrotia.seller.ui.user.login.vm.LoginPhoneViewModel
import com.elrotia.seller.ui.user.login.vm.LoginViewModel
import com.elrotia.widgets.ToastUtil

class LoginPhoneFragment : BaseAppVBFragment<LoginPhoneViewModel, FragmentLoginPhoneBinding>() {

    /**
     * Filled by setSpinnerPhoneCode during initView; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var countryInfoList: List<CountryInfo>
    /**
     * Shared with the host activity, so the login result can be observed outside this fragment.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        checkIsAddAccount()
        mBinding.tvLoginPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Must run before setListener so the country list exists when a click handler looks up the
        // region.
        setSpinnerPhoneCode()
        setListener()

    }

    /**
     * Inside AddLoginActivity the registration hint and link are hidden, which also keeps the
     * unconditional LoginActivity cast on the register link from being reached there.
     */
    fun checkIsAddAccount() {
        if (mActivity is AddLoginActivity) {
            mBinding.tvSellerRegisterHint.visibility = View.GONE
            mBinding.tvSellerRegistert.visibility = View.GONE
        }
    }

    fun bindPhoneNumber(newPhone: String?) {
        // Null or empty input clears the field rather than showing the text "null".
        mBinding.etPhoneNumber.clearEditText.setText(if (TextUtils.isEmpty(newPhone)) "" else newPhone)
    }

    override fun createObserver() {
        // Each emission means a code was sent. The region is found by matching the selected label,
        // e.g. "+254", with the plus removed ("254") against callingCode.
        mViewModel.sendCodeData.observe(this) {
            ToastUtil.toast(getString(R.string.seller_send_success))
            mBinding.etVerifyCode.startCountDown()
            if (!it.sn.isNullOrEmpty()) {
                val info =
                    countryInfoList.find { it.callingCode.toString() == mBinding.etPhoneNumber.spinner.selectedItem.toString().replace("+", "") }
                // The sn is stored under the region id and the filtered phone number. This lets a
                // later login read it back when nothing was sent in this session.
                SellerDataManager.saveVerifyCodeSn(
                    info?.id.toString(),
                    GPhoneUtils.getFilterPhone(mBinding.etPhoneNumber.clearEditText.text.toString().trim()),
                    it.sn ?: ""
                )
            }
        }

        // Only a true value opens the dialog. Choosing to change the phone clears and refocuses
        // the field. The other choice starts registration with the typed number, but only when the
        // host is a LoginActivity.
        mViewModel.phoneIsRegister.observe(this, Observer { toRegister ->
            if (toRegister) {
                GDialogUtils.showChangePhone(
                    requireActivity(),
                    getString(R.string.seller_change_phone),
                    getString(R.string.seller_to_change_phone),
                    getString(R.string.seller_to_register),
                    object : KBooleanCallback {
                        override fun onCall(isCheck: Boolean) {
                            if (isCheck) {
                                mBinding.etPhoneNumber.clearEditText.setText("")
                                mBinding.etPhoneNumber.requestFocus()
                            } else {
                                (mActivity as? LoginActivity)?.startRegister(mBinding.etPhoneNumber.clearEditText.text?.toString())
                            }
                        }
                    })
            }
        })
    }

    private fun setListener() {
        // Delegates to whichever of the two host activity types is present; any other host ignores
        // the tap.
        mBinding.tvLoginPassword.setOnClickListener {
            if (mActivity is LoginActivity) {
                (mActivity as LoginActivity).startPasswordLogin()
            } else if (mActivity is AddLoginActivity) {
                (mActivity as AddLoginActivity).startPasswordLogin()
            }
        }
        mBinding.tvSellerRegistert.setOnClickListener {
            (mActivity as LoginActivity).startRegister(null)
        }
        mBinding.etVerifyCode.setSendCodeListener {
            val phoneNum = mBinding.etPhoneNumber.clearEditText.text.toString().trim()
            // An empty number stops the request and shows an error. A non-empty one clears any
            // earlier error.
            if (TextUtils.isEmpty(phoneNum)) {
                mBinding.etPhoneNumber.setErrorStatus("Please enter phone number")
                return@setSendCodeListener
            } else {
                mBinding.etPhoneNumber.setErrorStatus("")
            }
            // If no country matches the selected label, info is null and regionId is sent as the
            // text "null".
            val info =
                countryInfoList.find { it.callingCode.toString() == mBinding.etPhoneNumber.spinner.selectedItem.toString().replace("+", "") }
            mViewModel.getPhoneCode(
                mapOf(
                    "phone" to
                            GPhoneUtils.getFilterPhone(phoneNum.trim()),
                    "regionId" to
                            info?.id.toString(),
                    "type" to "1"
                )
            )
        }

        // Validates the phone first, then the code, stopping at the first empty one. The phone is
        // filtered before the check, so the emptiness test applies to the filtered value.
        mBinding.btLogin.setOnClickListener {
            val phoneNum =
                GPhoneUtils.getFilterPhone(mBinding.etPhoneNumber.clearEditText.text.toString().trim())
            val verifyCode = mBinding.etVerifyCode.clearEditText.text.toString().trim()

            if (TextUtils.isEmpty(phoneNum)) {
                mBinding.etPhoneNumber.setErrorStatus("Please enter phone number")
                return@setOnClickListener
            } else {
                mBinding.etPhoneNumber.setErrorStatus("")
            }
            if (TextUtils.isEmpty(verifyCode)) {
                mBinding.etVerifyCode.setErrorStatus("Please enter verify code")
                return@setOnClickListener
            } else {
                mBinding.etVerifyCode.setErrorStatus("")
            }

            val phoneResponse = mViewModel.sendCodeData.value
            val info =
                countryInfoList.find { it.callingCode.toString() == mBinding.etPhoneNumber.spinner.selectedItem.toString().replace("+", "") }
            // The saved sn is only used when no code was sent in this session
            val sn = phoneResponse?.let {
                it.sn ?: ""
            } ?: SellerDataManager.getVerifyCodeSn(info?.id.toString(), phoneNum) ?: ""
            loginViewModel.login(
                mapOf(
                    "loginType" to "2",
                    "regionId" to info?.id.toString(),
                    "phone" to phoneNum,
                    "code" to verifyCode,
                    "sn" to sn
                )
            )
        }

    }

    private fun setSpinnerPhoneCode() {
        // The inline JSON array is parsed with Gson into CountryInfo objects and becomes both the
        // lookup list and the spinner source.
        val spinnerDatas =
            "[\n  {\n    \"id\": 6,\n    \"code\": \"KE\",\n    \"name\": \"Kenya\",\n    \"flag\": \"https:\\/\\/img.shop.example\\/lite\\/common\\/country-flags\\/100000001.jpg\",\n    \"currencySymbol\": \"KSh\",\n    \"language\": \"en\",\n    \"timeZone\": \"Africa\\/Nairobi\",\n    \"callingCode\": \"254\",\n    \"currency\": \"KES\"\n  },\n  {\n    \"id\": 2,\n    \"code\": \"CN\",\n    \"name\": \"China\",\n    \"flag\": \"https:\\/\\/img.shop.example\\/lite\\/common\\/country-flags\\/100000001.jpg\",\n    \"currencySymbol\": \"¥\",\n    \"language\": \"zh\",\n    \"timeZone\": \"Asia\\/Shanghai\",\n    \"callingCode\": \"86\",\n    \"currency\": \"CNY\"\n  }\n]"
        countryInfoList =
            Gson().fromJson(spinnerDatas, object : TypeToken<List<CountryInfo>>() {}.type)

        val numberString = mutableListOf<String>()
        countryInfoList.forEach {
            // Labels carry a leading plus, which is why every lookup strips it before comparing
            // with callingCode.
            numberString.add("+" + it.callingCode)
        }
        val spinnerAdapter = ArrayAdapter(
            mActivity,
            R.layout.spinner_phone_text,
            numberString
        )
        // Uses separate layouts for the closed spinner and for its dropdown rows.
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_phone_dropdown)
        mBinding.etPhoneNumber.spinner.adapter = spinnerAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the resend countdown so it does not keep running after the fragment is destroyed.
        mBinding.etVerifyCode.cancelCountDown()
    }

}
