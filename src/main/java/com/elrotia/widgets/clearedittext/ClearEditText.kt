/*
 * Adds a clear icon to an edit text. The icon is placed in the end compound-drawable slot only
 * while the field has focus and holds text, and a tap on it empties the field and notifies the
 * listener. Construction, every focus change and every text change each call updateClearIcon,
 * which leaves the start, top and bottom drawables as they are.
 */
package com.elrotia.widgets.clearedittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清空按钮的输入框：有焦点且有内容时末尾显示清空图标，点击图标清空内容
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            // Bounds must be set because setCompoundDrawablesRelative draws with the drawable's
            // own bounds; a 40 px text size gives a 48 px square.
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    private var onTextClearedListener: OnTextClearedListener? = null

    init {
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        updateClearIcon()
    }

    fun setOnTextClearedListener(listener: OnTextClearedListener?) {
        onTextClearedListener = listener
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3]
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // Only the finger lift is checked, so the press itself still reaches the normal handling.
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // With a width of 600, paddingEnd of 20 and an icon 48 wide, a tap at x ≥ 532 counts
            // as a tap on the icon.
            val iconStart = width - paddingEnd - icon.bounds.width()
            if (event.x >= iconStart) {
                text?.clear()
                onTextClearedListener?.onTextCleared()
                // Consuming the event keeps the base class from handling this tap as well.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
