/*
 * Drives a phone-number registration step: the user picks a calling code, asks for an SMS code,
 * then submits it for checking before moving on. A spinner built from a fixed country list
 * supplies the calling code, and each action maps the selected "+code" label back to a CountryInfo
 * to get its region id. Clicking send calls getPhoneCode, whose reply starts the countdown, and
 * the submit button checks the entered code against the serial number from that reply. A passed
 * check opens the second registration step, while the phoneIsRegister observer offers to clear the
 * number or switch to phone login.
 */
package com.elrotia.seller.ui.user.login.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.databinding.FragmentRegisterPhoneBinding
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GPhoneUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.login.bean.CountryInfo
import com.elrotia.seller.ui.login.bean.VerifyCodeBean
import com.elrotia.seller.ui.user.login.vm.RegisterPhoneViewModel
import com.elrotia.widgets.ToastUtil

import java.util.ArrayList

class RegisterPhoneFragment : BaseAppVBFragment<RegisterPhoneViewModel, FragmentRegisterPhoneBinding>() {
    /**
     * Holds the last send-code reply; the submit button reads the serial number from the view
     * model's sendCodeData instead.
     */
    private var verificationCode: VerifyCodeBean? = null

    /**
     * Filled by setSpinnerPhoneCode from initView, so the listeners and observers that scan it
     * must run after that; reading a lateinit before assignment throws.
     */
    private lateinit var countryInfoList: List<CountryInfo>

    override fun initView(savedInstanceState: Bundle?) {
        // When adding another account, the register hint and the password-login link are hidden.
        if ((mActivity as LoginActivity).isAddAccount()) {
            mBinding.tvSellerRegisterHint.visibility = View.GONE
            mBinding.tvSellerRegistert.visibility = View.GONE
        }
        setSpinnerPhoneCode()
        setListener()
    }

    fun changeBindPhone(phoneNumber: String?) {
        // Posting defers setText to the view's message queue, so a call made before the field is
        // laid out still fills it; null or empty input becomes "".
        mBinding.etPhoneNumber.clearEditText.post {
            mBinding.etPhoneNumber.clearEditText.setText(if (TextUtils.isEmpty(phoneNumber)) "" else phoneNumber)
        }
    }

    override fun createObserver() {
        //验证码请求成功
        mViewModel.sendCodeData.observe(this) {
            verificationCode = it
            ToastUtil.toast(getString(R.string.seller_send_success))
            mBinding.etVerifyCode.startCountDown()
        }
        //验证码验证成功
        mViewModel.verifiRP.observe(this) {
            var countryInfo: CountryInfo? = null
            for (info in countryInfoList) {
                // The spinner label is matched after removing "+", e.g. "+254" becomes "254",
                // which equals Kenya's callingCode and yields id 6; with no match countryInfo
                // stays null and a null id is passed on.
                if (info.callingCode.toString() == mBinding.etPhoneNumber.spinner.selectedItem.toString().replace("+", "")) {
                    countryInfo = info
                    break
                }
            }
            PageManager.toRegisterStep2(
                requireActivity(),
                GPhoneUtils.getFilterPhone(mBinding.etPhoneNumber.clearEditText.text.toString().trim()),
                countryInfo?.id
            )
        }
        //检查手机号码是否注册
        mViewModel.phoneIsRegister.observe(this) {
            if (it) {
                // A true callback clears the number and refocuses the field; false hands the
                // current number to phone login.
                GDialogUtils.showChangePhone(requireActivity(), getString(R.string.seller_phone_exsit), getString(R.string.seller_to_change_phone), getString(R.string.seller_to_login), object : KBooleanCallback {
                    override fun onCall(isCheck: Boolean) {
                        if (isCheck) {
                            mBinding.etPhoneNumber.clearEditText.setText("")
                            mBinding.etPhoneNumber.requestFocus()
                        } else {
                            (mActivity as LoginActivity).startPhoneLogin(mBinding.etPhoneNumber.clearEditText.text?.toString())
                        }
                    }
                })
            }
        }
    }

    private fun setListener() {
        mBinding.tvSellerRegistert.setOnClickListener {
            (mActivity as LoginActivity).startPasswordLogin()
        }

        //点击发送验证码
        mBinding.etVerifyCode.setSendCodeListener {
            val phone = mBinding.etPhoneNumber.clearEditText.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                mBinding.etPhoneNumber.setErrorStatus("Please enter phone number")
                return@setSendCodeListener
            } else {
                mBinding.etPhoneNumber.setErrorStatus("")
            }
            // Same label-to-country lookup as in the observers; if nothing matches,
            // countryInfo?.id.toString() sends the text "null" as regionId.
            var countryInfo: CountryInfo? = null
            for (info in countryInfoList) {
                if (info.callingCode.toString() == mBinding.etPhoneNumber.spinner.selectedItem.toString().replace("+", "")) {
                    countryInfo = info
                    break
                }
            }
            mViewModel.getPhoneCode(
                mapOf(
                    "phone" to GPhoneUtils.getFilterPhone(phone),
                    "regionId" to countryInfo?.id.toString(),
                    "type" to "3"
                )
            )
        }
        mBinding.btLogin.setOnClickListener {
            val phone = mBinding.etPhoneNumber.clearEditText.text.toString().trim()
            val verify = mBinding.etVerifyCode.clearEditText.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                mBinding.etPhoneNumber.setErrorStatus("Please enter phone number")
                return@setOnClickListener
            } else {
                mBinding.etPhoneNumber.setErrorStatus("")
            }
            if (TextUtils.isEmpty(verify)) {
                mBinding.etVerifyCode.setErrorStatus("Please enter verify code")
                return@setOnClickListener
            } else {
                mBinding.etVerifyCode.setErrorStatus("")
            }
            // If no code has been sent yet, this value is null and the let below skips the check,
            // so the click does nothing beyond validation.
            val vc = mViewModel.sendCodeData.value
            var countryInfo: CountryInfo? = null
            for (info in countryInfoList) {
                if (info.callingCode.toString() == mBinding.etPhoneNumber.spinner.selectedItem.toString().replace("+", "")) {
                    countryInfo = info
                    break
                }
            }
            // Unlike the send-code request, a missing country here falls back to region id 0.
            vc?.sn?.let { sn -> mViewModel.checkCode(verify, sn, GPhoneUtils.getFilterPhone(phone), countryInfo?.id ?: 0) }
        }
    }

    private fun setSpinnerPhoneCode() {
        val codeList = "[\n  {\n    \"id\": 6,\n    \"code\": \"KE\",\n    \"name\": \"Kenya\",\n    \"flag\": \"https:\\/\\/image.shop.example\\/lite\\/common\\/country-flags\\/100000001.jpg\",\n    \"currencySymbol\": \"KSh\",\n    \"language\": \"en\",\n    \"timeZone\": \"Africa\\/Nairobi\",\n    \"callingCode\": \"254\",\n    \"currency\": \"KES\"\n  },\n  {\n    \"id\": 2,\n    \"code\": \"CN\",\n    \"name\": \"China\",\n    \"flag\": \"https:\\/\\/image.shop.example\\/lite\\/common\\/country-flags\\/100000001.jpg\",\n    \"currencySymbol\": \"¥\",\n    \"language\": \"zh\",\n    \"timeZone\": \"Asia\\/Shanghai\",\n    \"callingCode\": \"86\",\n    \"currency\": \"CNY\"\n  }\n]"
        // Only the first entry (Kenya) is offered
        countryInfoList = (Gson().fromJson(codeList, object : TypeToken<List<CountryInfo?>?>() {}.type) as List<CountryInfo>?)!!.subList(0, 1)
        val list: MutableList<String> = ArrayList()
        countryInfoList.forEach {
            // Labels are built as "+" plus the calling code, which the lookups later strip back
            // off.
            list.add("+${it.callingCode}")
        }
        // The adapter keeps the same order as countryInfoList, though matching is done by label
        // text, not position.
        val selectAdapter = ArrayAdapter(mActivity, R.layout.spinner_phone_text, list)
        selectAdapter.setDropDownViewResource(R.layout.spinner_phone_dropdown)
        mBinding.etPhoneNumber.spinner.adapter = selectAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the verify-code countdown so its timer does not keep running after the fragment is
        // destroyed.
        mBinding.etVerifyCode.cancelCountDown()
    }
}
