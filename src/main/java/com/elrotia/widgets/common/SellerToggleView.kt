/*
 * Labelled on/off row whose switch is mirrored into a yes/no status text, which hideContent can
 * show in place of the switch. initView applies the CommonLabelView attributes, hides the status
 * text and installs one checked-change listener. That listener updates the text on every change
 * and calls the callback unless silentChange is set. setTBStatus raises silentChange around its
 * write so changes made from code stay quiet, while setTBStatusWithCallback leaves the flag clear
 * and so reports the change.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.callback.GBooleanCallBack
import com.elrotia.widgets.databinding.LayoutSellerToggleBinding

/**
 * seller 开关控件：标题 + 开关，可附提示文字；只读时可隐藏开关，以文字显示状态
 */
class SellerToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutSellerToggleBinding>(context, attrs, defStyleAttr) {

    private var callback: GBooleanCallBack? = null

    /**
     * Set while the switch is changed from code, so only user toggles reach the callback.
     */
    private var silentChange = false

    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        val title = typedArray.getString(R.styleable.CommonLabelView_label_title)
        val hint = typedArray.getString(R.styleable.CommonLabelView_hint)
        val hasDivider = typedArray.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        val showRequire = typedArray.getBoolean(R.styleable.CommonLabelView_show_require, false)
        typedArray.recycle()
        if (!TextUtils.isEmpty(title)) mBinding.tvLabelTitle.text = title
        setHint(hint)
        setHasDivider(hasDivider)
        mBinding.tvRequire.visibility = if (showRequire) View.VISIBLE else View.GONE
        // The status text starts hidden and becomes visible only through hideContent.
        mBinding.tvTbStatus.visibility = View.GONE
        // Seeds the text for the unchecked state before any checked-change event arrives.
        updateStatusText(false)
        mBinding.tb.setOnCheckedChangeListener { _, isChecked ->
            updateStatusText(isChecked)
            // callback is read when the event fires, so setCallback may be called before or after
            // initView.
            if (!silentChange) callback?.onCall(isChecked)
        }
    }

    fun setHint(hint: String?) {
        mBinding.tvHint.text = hint
        // Null and empty hints both hide the hint view.
        mBinding.tvHint.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
    }

    fun setCallback(callback: GBooleanCallBack?) {
        this.callback = callback
    }

    fun getTBStatus(): Boolean = mBinding.tb.isChecked

    val tbStatus: Boolean
        get() = getTBStatus()

    /**
     * 设置开关状态，不触发回调
     */
    fun setTBStatus(status: Boolean?) {
        silentChange = true
        // A null status is treated as unchecked.
        mBinding.tb.isChecked = status ?: false
        // The flag is cleared right after the write, so only a listener that runs during the
        // isChecked assignment sees it set.
        silentChange = false
        // Refreshes the text even when the state did not change and no listener ran.
        updateStatusText(mBinding.tb.isChecked)
    }

    /**
     * 设置开关状态，状态改变时触发回调
     */
    fun setTBStatusWithCallback(status: Boolean) {
        // Goes through the listener with silentChange clear, so the status text and the callback
        // follow just as for a user toggle.
        mBinding.tb.isChecked = status
    }

    /**
     * 是否允许用户切换开关
     */
    fun setEnableChangeStatus(enable: Boolean) {
        mBinding.tb.isEnabled = enable
    }

    /**
     * 隐藏开关和提示，改为文字显示当前状态
     */
    fun hideContent() {
        mBinding.tb.visibility = View.GONE
        // The hint is hidden whatever its text; a later setHint with non-empty text shows it
        // again.
        mBinding.tvHint.visibility = View.GONE
        mBinding.tvTbStatus.visibility = View.VISIBLE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding.viewDivider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    private fun updateStatusText(isChecked: Boolean) {
        mBinding.tvTbStatus.setText(if (isChecked) R.string.seller_widget_yes else R.string.seller_widget_no)
    }
}
