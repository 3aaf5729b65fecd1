/*
 * A horizontal labelled text field built on BaseConstraintLayout with a generated binding.
 * initView reads the SellerInputView styleable attributes: title, divider, required marker and an
 * integer input type. It applies each one to the bound views, then installs an editor-action
 * listener that hides the soft keyboard on numeric-keypad Enter. Callers read the text through
 * inputText or getInputText, which return an empty string rather than null. They can also change
 * the input type, length limit, hint and enabled state after construction.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutSellerHoriInputBinding

class SellerHoriInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutSellerHoriInputBinding>(context, attrs, defStyleAttr) {

    /**
     * These fields cache the attribute values read in initView; the setters below update the views
     * directly and never write back here.
     */
    private var title: String? = null
    private var hasDivider: Boolean = false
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
        // The attribute defaults to 1, which setInputType maps to plain text.
        val inputType = typedArray.getInt(R.styleable.SellerInputView_seller_input_input_type, 1)
        initEditText()
        setInputType(inputType)
        // All attribute reads happen before recycle, since a TypedArray must not be read after it
        // is recycled.
        typedArray.recycle()
        setTitle(title)
        setHasDivider(hasDivider)
        setShowRequire(showRequire)
        contorlInput()
    }

    fun setInputType(inputType: Int) {
        // 1 gives plain text, 2 numbers only, and 3 text with the web-password variation (masked).
        // Any other value falls back to plain text, so 5 becomes TYPE_CLASS_TEXT.
        when (inputType) {
            1 -> mBinding?.etMessage?.inputType = InputType.TYPE_CLASS_TEXT
            2 -> mBinding?.etMessage?.inputType = InputType.TYPE_CLASS_NUMBER
            3 -> mBinding?.etMessage?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            else -> mBinding?.etMessage?.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    fun setInputLengthLimit(maxLength: Int) {
        // Replaces the whole filter array with one LengthFilter, dropping any earlier filters. For
        // example, with maxLength 20, pasting 25 characters keeps the first 20.
        mBinding?.etMessage?.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
    }

    private fun initEditText() {
    }

    fun hideKeyboard() {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 request the hide without conditions, using the field's window token.
        imm.hideSoftInputFromWindow(mBinding?.etMessage?.getWindowToken(), 0)
    }

    fun contorlInput() {
        // Only acts when the action carries a KeyEvent whose key code is numeric-keypad Enter;
        // soft-keyboard actions that arrive without an event are ignored.
        mBinding?.etMessage?.setOnEditorActionListener { _: TextView?, _: Int, event: KeyEvent? ->
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    hideKeyboard()
                }
            }
            // Returning false leaves the action unconsumed, so the field's default action handling
            // still runs.
            false
        }
    }

    fun setTitle(title: String?) {
        // A null or empty title leaves the current label text unchanged.
        if (!TextUtils.isEmpty(title)) mBinding?.tvLabelTitle?.text = title
    }

    fun setShowRequire(showRequire: Boolean) {
        mBinding?.tvRequire?.visibility = if (showRequire) View.VISIBLE else View.GONE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding?.viewDivider?.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    fun setInputText(text: String?) {
        // Null becomes an empty string, which clears the field.
        mBinding?.etMessage?.setText(text ?: "")
    }

    /**
     * The JVM name inputText keeps this getter from clashing with the signature of the
     * getInputText() method.
     */
    val inputText: String @JvmName("inputText") get() = getInputText()

    fun getInputText(): String {
        // Returns an empty string when the binding is missing or the text is empty; otherwise
        // returns the text's string form.
        return if (TextUtils.isEmpty(mBinding?.etMessage?.text)) ""
        else mBinding?.etMessage?.text.toString()
    }

    fun setCanEidt(canEidt: Boolean) {
        // The transparent background is applied whichever value canEidt has.
        mBinding?.etMessage?.isEnabled = canEidt
        mBinding?.etMessage?.setBackgroundResource(R.color.transparent)
    }

    fun setHintText(str: String) {
        mBinding?.etMessage?.hint = str
    }
}
