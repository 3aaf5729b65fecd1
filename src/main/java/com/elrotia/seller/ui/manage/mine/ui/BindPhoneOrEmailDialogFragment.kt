/*
 * A dialog that binds an email address, phone number or WhatsApp number to the seller's store
 * through a verification code. initView reads the bind type and store settings from the arguments,
 * fills in the labels and input mode for that type, and wires the send and confirm buttons. Both
 * buttons build a request map from the cleaned input and pass it to the view model. createObserver
 * reacts to the results: the code response stores its sn, which confirm later sends back, and a
 * successful submit notifies the listener and closes the dialog.
 */
package com.elrotia.seller.ui.manage.mine.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppVBDialogFragment
import com.elrotia.seller.bean.OpenRegionStationsBean
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.databinding.DialogFragmentWhatsAppNumberBinding
import com.elrotia.seller.ui.manage.mine.vm.WhatsAppNumberViewModel
import com.elrotia.seller.utils.MultiLanguageUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth
import com.elrotia.widgets.loading.LoadingPartLayout

/**
 * The bind type chosen at construction sets the labels, input type, request keys and success toast
 * for every mode.
 */
class BindPhoneOrEmailDialogFragment :
    BaseAppVBDialogFragment<WhatsAppNumberViewModel, DialogFragmentWhatsAppNumberBinding>() {

    /**
     * Holds TYPE_EMAIL, TYPE_PHONE or TYPE_WHATS_APP. Any other value falls into the else
     * branches, which use WhatsApp texts and keys, but only TYPE_WHATS_APP shows the spinner.
     */
    private var bindType = 0
    /**
     * Deserialized from the "storeInfo" argument; initView may add entries to its
     * openRegionStations list before the spinner reads it.
     */
    private var storeSettingInfo: OrderSettingBean? = null

    /**
     * The sn from the send-code response. Submit sends it back as "sn", or an empty string if no
     * code was requested in this dialog.
     */
    private var codeSn: String? = null

    private var onWhatsAppNumberListener: OnWhatsAppNumberListener? = null

    /**
     * The calling code without "+", set from the store region and then from the spinner. It is
     * assigned only in WhatsApp mode.
     */
    private var currentCallingCode: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        storeSettingInfo = arguments?.getSerializable("storeInfo") as? OrderSettingBean
        // When the station list is null or empty, it is replaced by two default stations, so the
        // spinner always has entries. This does nothing if storeSettingInfo itself is null.
        if (storeSettingInfo?.openRegionStations.isNullOrEmpty()) {
            storeSettingInfo?.openRegionStations = mutableListOf(
                OpenRegionStationsBean(callingCode = "254", regionId = 6),
                OpenRegionStationsBean(callingCode = "86", regionId = 2)
            )
        }
        // Makes sure a "86" station exists; if it is missing, one is appended to the end of the
        // list.
        val chinaCode = storeSettingInfo?.openRegionStations?.find { it.callingCode == "86" }
        if (chinaCode == null) {
            storeSettingInfo?.openRegionStations?.add(OpenRegionStationsBean(callingCode = "86", regionId = 2))
        }
        bindType = arguments?.getInt("type", 0) ?: 0
        // The currently bound value shown in the gray area. For phone, the calling code and number
        // are joined with no "+", so "254" and "712345678" give "254712345678". An empty phone
        // gives null, which hides the group.
        val value = when (bindType) {
            TYPE_EMAIL -> {
                storeSettingInfo?.store?.mailbox
            }
            TYPE_PHONE -> {
                if (storeSettingInfo?.store?.phone.isNullOrEmpty()) {
                    null
                } else {
                    (storeSettingInfo?.store?.callingCode ?: "") + storeSettingInfo?.store?.phone
                }
            }
            else -> {
                storeSettingInfo?.store?.whatsapp
            }
        }
        // Email takes free text; phone and WhatsApp take digits only.
        mBinding.etUserPhone.inputType = if (bindType == TYPE_EMAIL) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
        // currentCallingCode must be set before initPhoneCode, which uses it to pick the spinner's
        // starting entry.
        if (bindType == TYPE_WHATS_APP) {
            mBinding.tvCountryCode.visibility = View.GONE
            mBinding.spinnerCountryCode.visibility = View.VISIBLE
            currentCallingCode = getCallCodeByStore()
            initPhoneCode()
        }
        // In phone mode the calling code is fixed to the store region and shown as text, not
        // chosen.
        if (bindType == TYPE_PHONE) {
            mBinding.tvCountryCode.visibility = View.VISIBLE
            mBinding.spinnerCountryCode.visibility = View.GONE
            mBinding.tvCountryCode.text = "+${getCallCodeByStore()}"
        }

        mBinding.groupTopGray.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!value.isNullOrEmpty()) {
            mBinding.tvCurrentValue.text = value
        }

        mBinding.tvCurrentText.text = when (bindType) {
            TYPE_EMAIL -> resources.getString(R.string.current_email)
            TYPE_PHONE -> resources.getString(R.string.current_phone_number)
            else -> resources.getString(R.string.current_whatsapp_number)
        }

        mBinding.spinnerCountryCode.visibility = if (bindType == TYPE_WHATS_APP) View.VISIBLE else View.GONE
        mBinding.etUserPhone.hint = when (bindType) {
            TYPE_EMAIL -> resources.getString(R.string.seller_enter_email)
            TYPE_PHONE -> resources.getString(R.string.seller_enter_phone)
            else -> resources.getString(R.string.enter_your_whatsapp_number)
        }

        mBinding.tvTitle.text = when (bindType) {
            TYPE_EMAIL -> resources.getString(R.string.seller_set_email)
            TYPE_PHONE -> resources.getString(R.string.seller_set_phone_number)
            else -> resources.getString(R.string.set_whatsapp_number_to_reveive_notifications)
        }

        mBinding.countdownPhone.setCountDownText("", resources.getString(R.string.second))
            .setNormalText(resources.getString(R.string.send))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Checks the input, then requests a code. Email and phone requests also carry the app
        // language. WhatsApp sends the chosen calling code joined to the number, such as "86" +
        // "1380000" giving "861380000".
        mBinding.countdownPhone.setOnClickListener {
            val value = getRealInputValue()
            if (TextUtils.isEmpty(value)) {
                var txt = ""
                when (bindType) {
                    TYPE_EMAIL -> {
                        txt = resources.getString(R.string.seller_enter_email)
                    }
                    TYPE_PHONE -> {
                        txt = resources.getString(R.string.seller_enter_phone)
                    }
                    else -> {
                        txt = resources.getString(R.string.enter_your_whatsapp_number)
                    }
                }
                ToastUtil.toast(txt)
                return@setOnClickListener
            }
            val map = when (bindType) {
                TYPE_EMAIL -> {
                    mutableMapOf("email" to value, "language" to MultiLanguageUtils.getCurrentLanguage().local.language)
                }
                TYPE_PHONE -> {
                    mutableMapOf(
                        "phone" to value,
                        "language" to MultiLanguageUtils.getCurrentLanguage().local.language,
                        "phone_region_id" to storeSettingInfo?.store?.sellerRegionId.toString()
                    )
                }
                else -> {
                    mutableMapOf(
                        "whatsapp_member_id" to currentCallingCode + value
                    )
                }
            }
            mViewModel.getSMSCode(map)
        }
        // The input is checked before the code, so an empty input gets its own toast first. In
        // phone mode "calling_code" comes from the store region, not from a user choice.
        mBinding.tvConfirm.setOnClickListener {
            val value = getRealInputValue()
            val code = mBinding.etUserPhoneCode.text.toString().trim()
            if (TextUtils.isEmpty(value)) {
                var txt = ""
                when (bindType) {
                    TYPE_EMAIL -> {
                        txt = resources.getString(R.string.seller_enter_email)
                    }
                    TYPE_PHONE -> {
                        txt = resources.getString(R.string.seller_enter_phone)
                    }
                    else -> {
                        txt = resources.getString(R.string.enter_your_whatsapp_number)
                    }
                }
                ToastUtil.toast(txt)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.toast(resources.getString(R.string.enter_code_hint))
                return@setOnClickListener
            }
            val map = when (bindType) {
                TYPE_EMAIL -> {
                    mutableMapOf(
                        "email" to value
                    )
                }
                TYPE_PHONE -> {
                    mutableMapOf(
                        "phone" to value,
                        "calling_code" to getCallCodeByStore(),
                        "phone_region_id" to storeSettingInfo?.store?.sellerRegionId.toString()
                    )
                }
                else -> {
                    mutableMapOf(
                        "whatsapp_member_id" to currentCallingCode + value
                    )
                }
            }
            // sn and code are added the same way for every type.
            map["sn"] = codeSn ?: ""
            map["code"] = code
            mViewModel.submit(map)
        }
    }

    /**
     * Resizes the dialog each time it starts: centered, height wrapped to content, and width equal
     * to the screen width minus dp2px(40). Without a context the width falls back to 1080 - 80 =
     * 1000.
     */
    override fun onStart() {
        super.onStart()
        try { // 调整显示位置
            val dialogWindow = dialog?.window
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val params: WindowManager.LayoutParams? = dialogWindow?.attributes
            // 设置显示尺寸
            params?.width = (context?.let { getScreenWidth(it) } ?: 1080) - (context?.let { dp2px(it, 40) } ?: 80)
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER
            dialogWindow?.attributes = params
            // A ColorDrawable created with no argument has color 0, so the window background is
            // transparent.
            dialogWindow?.setBackgroundDrawable(ColorDrawable())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Finds the station whose regionId equals the store's sellerRegionId after toInt. A missing
     * store or region id makes the match false, and no match returns "254".
     */
    private fun getCallCodeByStore(): String {
        val code = storeSettingInfo?.openRegionStations?.find {
            it.regionId == (storeSettingInfo?.store
                ?: return@find false).sellerRegionId?.toInt() ?: return@find false
        }
        return code?.callingCode ?: "254"
    }

    /**
     * For phone and WhatsApp, removes one leading zero, so "0712345678" becomes "712345678" and
     * "00712" becomes "0712". Email input is only trimmed.
     */
    private fun getRealInputValue(): String {
        var inputPhone = mBinding.etUserPhone.text.toString().trim()
        if (bindType == TYPE_PHONE || bindType == TYPE_WHATS_APP) {
            if (inputPhone.firstOrNull() == '0') {
                inputPhone = inputPhone.replaceFirst("0", "")
            }
        }
        return inputPhone
    }

    override fun createObserver() {
        mViewModel.parLoadingChange.observe(this, Observer {
            // The partial loading view shows only while the emitted value equals the LOADING
            // ordinal. Any other status hides it.
            mBinding.partLoading.visibility = if ( it == LoadingPartLayout.LoadingStatus.LOADING.ordinal ) {
                mBinding.partLoading.setLoadingStatus(LoadingPartLayout.LoadingStatus.LOADING)
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        // A successful send keeps the sn needed by confirm and locks the send button in a
        // 60-second countdown.
        mViewModel.smsCode.observe(this, Observer {
            ToastUtil.toast(resources.getString(R.string.seller_send_success))
            codeSn = it.sn
            mBinding.countdownPhone.startCountDown(60)
        })

        mViewModel.submitData.observe(this, Observer {
            ToastUtil.toast(
                when (bindType) {
                    TYPE_EMAIL -> {
                        resources.getString(R.string.email_bound_success)
                    }
                    TYPE_PHONE -> {
                        resources.getString(R.string.phone_bound_success)
                    }
                    else -> {
                        resources.getString(R.string.whatsapp_bound_success)
                    }
                }
            )
            // The listener receives the raw trimmed input. A leading zero is not removed and no
            // calling code is added, unlike in the submitted map.
            onWhatsAppNumberListener?.onNumberChanged(mBinding.etUserPhone.text.toString().trim())
            this.dismiss()
        })
    }

    /**
     * Fills the spinner with "+code" entries in list order and preselects the entry matching
     * currentCallingCode. If no entry matches, indexOfFirst returns -1, which is coerced to 0. If
     * the list is null, the !! throws, the exception is caught, and the spinner stays without an
     * adapter.
     */
    private fun initPhoneCode() {
        try {
            val defaultIndex =
                storeSettingInfo?.openRegionStations!!.indexOfFirst { it.callingCode == currentCallingCode }
                    .coerceAtLeast(0)
            val phoneCodeData = storeSettingInfo?.openRegionStations!!.map { "+${it.callingCode}" }
            val adapter = ArrayAdapter(mActivity, R.layout.spinner_phone_text, phoneCodeData)
            adapter.setDropDownViewResource(R.layout.spinner_phone_dropdown)
            mBinding.spinnerCountryCode.adapter = adapter
            mBinding.spinnerCountryCode.setSelection(defaultIndex)
            mBinding.spinnerCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    try { // 最后选中的
                        // The position refers to the same list order the adapter was built from.
                        // Any "+" is stripped, so the value can be joined directly to the number.
                        currentCallingCode = storeSettingInfo?.openRegionStations!![position].callingCode?.replace("+", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The type codes passed to newInstance and compared against bindType throughout the dialog.
     */
    companion object {
        const val TYPE_EMAIL = 1
        const val TYPE_PHONE = 2
        const val TYPE_WHATS_APP = 3
        /**
         * Builds the argument bundle. "value" is stored only when it is non-empty. The store info
         * is stored as a Serializable under "storeInfo", even when it is null.
         */
        fun newInstance(value: String?, type: Int, storeInfo : OrderSettingBean?): BindPhoneOrEmailDialogFragment {
            val args = Bundle()
            val fragment = BindPhoneOrEmailDialogFragment()
            if (!value.isNullOrEmpty()) {
                args.putString("value", value)
            }
            args.putInt("type", type)
            args.putSerializable("storeInfo", storeInfo)
            fragment.arguments = args
            return fragment
        }
    }

    fun getOnWhatsAppNumberListener(): OnWhatsAppNumberListener? {
        return onWhatsAppNumberListener
    }

    /**
     * Register the listener before the dialog is shown. Without one, a successful submit still
     * shows its toast and closes the dialog.
     */
    fun setOnWhatsAppNumberListener(onWhatsAppNumberListener: OnWhatsAppNumberListener?) {
        this.onWhatsAppNumberListener = onWhatsAppNumberListener
    }

    /**
     * Called once after a successful submit, with the text typed in the input field, whatever the
     * bind type.
     */
    interface OnWhatsAppNumberListener {
        fun onNumberChanged(phone: String)
    }
}
