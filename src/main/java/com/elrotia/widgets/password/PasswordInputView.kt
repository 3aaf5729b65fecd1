/*
 * Wraps a password EditText with a title and an eye icon, all inflated from view_input_password.
 * initView runs from the constructor and looks up the three views, so the lateinit fields are set
 * before any other method runs. Each eye click marks the icon as selected or not, flips
 * isPasswordHidden and switches the field's input type.
 */
package com.elrotia.widgets.password

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrotia.widgets.R

open class PasswordInputView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context, attributeSet)
    }

    open lateinit var etPassword: EditText
    private lateinit var tvTitle: TextView
    private lateinit var ivEye: ImageView
    /**
     * Starts true, so the first click selects the icon and then clears this flag.
     */
    private var isPasswordHidden = true


    fun initView(context: Context, attributeSet: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_input_password, this, true).apply {
            etPassword = findViewById(R.id.et_password)
            tvTitle = findViewById(R.id.tv_title)
            ivEye = findViewById(R.id.iv_password_status)
            ivEye.setOnClickListener {
                ivEye.setSelected(isPasswordHidden)
                isPasswordHidden = !isPasswordHidden
                seePassword(etPassword)
                // Moves the cursor after the last character once the input type has been swapped.
                etPassword.setSelection(etPassword.text.length)
            }
        }
    }


    open fun setInitText(titleText: String, hintText: String?) {
        // A null or empty hint keeps whatever hint the layout set, while the title is always
        // replaced.
        if (!TextUtils.isEmpty(hintText)) {
            etPassword.hint = hintText
        }
        tvTitle.text = titleText
    }


    // Toggles between visible and masked password input
    private fun seePassword(v: EditText) {
        // Compares for exact equality with the value the else branch sets, so calls alternate
        // between the two modes. Any other starting type is switched to the visible variation, and
        // the typeface is set to Typeface.DEFAULT in both cases.
        if (v.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            v.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
        } else {
            v.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        v.typeface = Typeface.DEFAULT
    }

}
