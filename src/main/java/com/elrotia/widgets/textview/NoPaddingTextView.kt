/*
 * A text view that turns off the extra font padding above and below its text in its constructors,
 * so the view hugs the glyphs more tightly.
 */
package com.elrotia.widgets.textview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NoPaddingTextView : AppCompatTextView {

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        setIncludeFontPadding(false)
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
}
