/*
 * A labelled input field on BaseConstraintLayout. initView reads the SellerInputView attributes
 * plus an optional length limit. initEditText then installs the limit, a live character counter
 * and a touch handler that clears the text when a finger lifts over the right-hand compound
 * drawable. The title, divider and required marker are applied next, and the numeric-keypad Enter
 * listener hides the keyboard. setNoInputLimit hides the counter, and getInputText returns the
 * field's current text.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutSellerInputBinding

/**
 * seller 输入控件
 *
 * */
class SellerInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutSellerInputBinding>(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var hasDivider: Boolean = false
    /**
     * Zero, the default, means no limit: neither the filter nor the counter watcher is installed.
     */
    private var maxLength: Int = 0
    private var hasMore: Boolean = true
    private var showRequire: Boolean = false

    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SellerInputView)
        title = typedArray.getString(R.styleable.SellerInputView_seller_input_title)
        hasDivider =
            typedArray.getBoolean(R.styleable.SellerInputView_seller_input_has_divider, true)
        hasMore = typedArray.getBoolean(R.styleable.SellerInputView_seller_input_has_more, true)
        showRequire =
            typedArray.getBoolean(R.styleable.SellerInputView_seller_input_show_require, false)
        // Read before initEditText runs, because that method decides from this value whether to
        // install the filter and the counter.
        maxLength = typedArray.getInt(R.styleable.SellerInputView_seller_input_length_limit, 0)
        initEditText()
        typedArray.recycle()
        setTitle(title)
        setHasDivider(hasDivider)
        setShowRequire(showRequire)
        contorlInput()
    }

    private fun initEditText() {
        if (maxLength > 0) {
            mBinding?.etMessage?.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
            // Only afterTextChanged does any work; it refreshes the counter after every edit.
            mBinding?.etMessage?.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val length = if (s != null) s.length else 0
                    // Shows the count over the limit, e.g. 12 characters with a limit of 50 reads
                    // "(12/50)".
                    mBinding?.tvTotalNum?.text = "($length/$maxLength)"
                }

            })
        }
        // This touch handler is installed whatever maxLength is.
        mBinding?.etMessage?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand drawable. The tap counts when x
                // falls within that drawable's width of the right edge, e.g. a 600px field with a
                // 48px icon clears on x >= 552.
                if (event.x >= (mBinding?.etMessage!!.width - mBinding?.etMessage!!.compoundDrawables[2].bounds.width())) {
                    //设置EditText的内容为空
                    mBinding?.etMessage!!.text.clear()
                    // Returning true consumes this ACTION_UP, so the EditText does not also handle
                    // it.
                    return@setOnTouchListener true
                }
            }
            // All other touches fall through to the EditText's normal handling.
            false
        }
    }

    fun hideKeyboard() {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding?.etMessage?.getWindowToken(), 0)
    }

    fun contorlInput() {
        // Same rule as the horizontal variant: only a KeyEvent with numeric-keypad Enter hides the
        // keyboard, and false leaves the action unconsumed.
        mBinding?.etMessage?.setOnEditorActionListener { _: TextView?, _: Int, event: KeyEvent? ->
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    hideKeyboard()
                }
            }
            false
        }
    }

    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) mBinding?.tvLabelTitle?.text = title
    }

    fun setShowRequire(showRequire: Boolean) {
        mBinding?.tvRequire?.visibility = if (showRequire) View.VISIBLE else View.GONE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding?.viewDivider?.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    fun setShowMessage(message: String) {
        mBinding?.etMessage?.visibility = View.VISIBLE
        // Text set here still passes through any LengthFilter that initEditText installed.
        mBinding?.etMessage?.setText(message)
    }

    fun setNoInputLimit() {
        mBinding?.tvTotalNum?.visibility = View.GONE
        // Raises the width cap in ems to its maximum; the LengthFilter from initEditText stays on
        // the field.
        mBinding?.etMessage?.maxEms = Int.MAX_VALUE
    }

    val inputText: String @JvmName("inputText") get() = getInputText()

    fun getInputText(): String {
        // Returns the current text as it stands, which is an empty string when the field is blank.
        return mBinding?.etMessage?.text.toString()
    }

}
