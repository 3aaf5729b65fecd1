/*
 * A form input row that wraps a ClearEditText with an optional title, icon, country-code spinner,
 * error line and a send-code button with a two-minute countdown. initView reads the XML attributes
 * once and pushes them through the public setters, so the same setters can change the row later at
 * runtime. Callers drive the send button: they attach a click listener, call startCountDown when a
 * code is sent, and call cancelCountDown to restore the button early.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Spinner
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.clearedittext.ClearEditText
import com.elrotia.widgets.databinding.LayoutCommonEditTextBinding
import java.util.Locale

class CommonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseConstraintLayout<LayoutCommonEditTextBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val INPUT_TYPE_TEXT = 1
        const val INPUT_TYPE_NUMBER = 2
        const val INPUT_TYPE_PASSWORD = 3
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        // Every attribute is copied into a local and the TypedArray is recycled before any setter
        // runs, because a recycled array must not be read again.
        val ta = context.obtainStyledAttributes(attr, R.styleable.CommonEditText)
        val title = ta.getString(R.styleable.CommonEditText_edit_title)
        val icon = ta.getDrawable(R.styleable.CommonEditText_edit_icon)
        val isPhone = ta.getBoolean(R.styleable.CommonEditText_is_phone, false)
        val hasSendCodeButton = ta.getBoolean(R.styleable.CommonEditText_is_code, false)
        val hint = ta.getString(R.styleable.CommonEditText_edit_hint)
        val inputType = ta.getInt(R.styleable.CommonEditText_input_type, INPUT_TYPE_TEXT)
        ta.recycle()
        // setInputType runs before setIsPhone, so the number type that is_phone applies
        // replaces the input_type attribute (text by default).
        setTitle(title)
        setIconId(icon)
        setEditHint(hint)
        setInputType(inputType)
        setIsPhone(isPhone)
        setIsCode(hasSendCodeButton)
    }

    fun setInputType(inputType: Int) {
        // Maps the widget's own constants to Android input flags. Any value other than 2 or 3,
        // including a missing attribute, gives plain text.
        when (inputType) {
            INPUT_TYPE_TEXT -> {
                mBinding.clearEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            INPUT_TYPE_NUMBER -> {
                mBinding.clearEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            INPUT_TYPE_PASSWORD -> {
                mBinding.clearEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            }
            else -> {
                mBinding.clearEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvEditTitle.visibility = View.VISIBLE
            mBinding.tvEditTitle.text = title
        } else {
            mBinding.tvEditTitle.visibility = View.GONE

        }
    }

    fun setIconId(icon: Drawable?) {
        if (icon != null) {
            mBinding.ivEditIcon.visibility = View.VISIBLE
            mBinding.ivEditIcon.setImageDrawable(icon)
        } else {
            mBinding.ivEditIcon.visibility = View.GONE
        }
    }

    fun setEditHint(hint: String?) {
        // A null or empty hint is ignored, so whatever hint the layout already has stays.
        if (!TextUtils.isEmpty(hint)) {
            mBinding.clearEditText.hint = hint
        }
    }

    fun setIsPhone(isPhone: Boolean) {
        // Turning phone mode off only hides the spinner and does not restore the input type set
        // earlier.
        if (isPhone) {
            mBinding.spinnerCountryNumber.visibility = View.VISIBLE
            mBinding.clearEditText.inputType = InputType.TYPE_CLASS_NUMBER
        } else
            mBinding.spinnerCountryNumber.visibility = View.GONE
    }

    fun setIsCode(isCode: Boolean) {
        if (isCode) {
            mBinding.tvEditSend.visibility = View.VISIBLE
        } else {
            mBinding.tvEditSend.visibility = View.GONE
        }
    }

    fun setSendCodeListener(listener: OnClickListener?) {
        mBinding.tvEditSend.setOnClickListener(listener)
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    fun cancelCountDown() {
        // CountDownTimer.cancel does not call onFinish, so it is called here first to re-enable
        // the button and put back the send label.
        countDownTimer.onFinish()
        countDownTimer.cancel()
    }

    /**
     * Runs for 120,000 ms and ticks once a second. The button stays disabled while ticking, and a
     * tick with 119,400 ms left shows Wait 119s because the integer division truncates.
     * Locale.ENGLISH keeps the digits Western whatever the device locale is.
     */
    private val countDownTimer = object : CountDownTimer(1000 * 120, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvEditSend.isEnabled = false
            mBinding.tvEditSend.text =
                String.format(Locale.ENGLISH, "Wait %ds", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mBinding.tvEditSend.isEnabled = true
            mBinding.tvEditSend.text = context.getString(R.string.seller_widget_send)
        }
    }

    /**
     * JvmName keeps this property's Java getter from clashing with the explicit getClearEditText
     * function, which has the same JVM signature.
     */
    val clearEditText: ClearEditText @JvmName("clearEditText") get() = getClearEditText()

    fun getClearEditText(): ClearEditText {
        return mBinding.clearEditText
    }

    val spinner: Spinner @JvmName("spinner") get() = getSpinner()

    fun getSpinner(): Spinner {
        return mBinding.spinnerCountryNumber
    }

    fun setErrorStatus(errorText: String?) {
        if (!TextUtils.isEmpty(errorText)) {
            mBinding.tvErrorTips.visibility = View.VISIBLE
            mBinding.tvErrorTips.text = errorText
        } else {
            mBinding.tvErrorTips.visibility = View.GONE
        }
    }
}
