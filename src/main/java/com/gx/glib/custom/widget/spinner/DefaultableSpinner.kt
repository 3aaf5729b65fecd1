/*
 * Turns an AutoCompleteTextView into a read-only picker: the init block turns off typing, focus
 * and the cursor, and each tap opens or closes the drop-down of the set adapter with every entry
 * listed.
 */
package com.gx.glib.custom.widget.spinner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * 不可输入的下拉选择框：点击弹出列表，选中项显示在框内；未选择时显示 hint 作为默认文字
 */
class DefaultableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    init {
        // With no key listener and no focus, the text changes only when an entry is chosen.
        keyListener = null
        isFocusable = false
        isCursorVisible = false
        // No typed text can reach this threshold, so typing never opens the list.
        threshold = Int.MAX_VALUE
        setOnClickListener { toggleDropDown() }
    }

    private fun toggleDropDown() {
        // A missing or empty adapter makes the tap do nothing.
        if (adapter == null || adapter.count == 0) return
        if (isPopupShowing) dismissDropDown() else showDropDown()
    }

    /**
     * 列表按全部条目展示，不按已有文字过滤
     */
    override fun enoughToFilter(): Boolean = false
}
