/*
 * A GridView whose height grows to fit every row instead of scrolling itself, for use inside
 * another scrolling container.
 */
package com.elrotia.widgets.gridview

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 展开全部行的 GridView，可放在滚动容器中
 */
class FullGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting by two keeps the huge limit inside MeasureSpec's size bits, so the mode stays
        // AT_MOST.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
