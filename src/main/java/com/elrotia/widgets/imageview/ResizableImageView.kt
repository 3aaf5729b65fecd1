/*
 * An ImageView whose measured height follows the drawable's aspect ratio, clamped between the
 * width and 1.5 times the width. Without a drawable, it measures normally.
 */
package com.elrotia.widgets.imageview

import android.content.Context
import android.util.AttributeSet

/**
 * 长度不超过宽度1.5倍的ImageView
 */
class ResizableImageView : RoundBorderImageView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        if (drawable != null) {
            val imageWidth = MeasureSpec.getSize(widthMeasureSpec)
            val ratio = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth
            // With a width of 400, a 1000x2000 drawable (ratio 2) gets a height of 600, a 1000x500
            // drawable gets 400, and a 1000x1200 drawable gets 480.
            val imageHeight: Int = if (ratio > 1.5) (imageWidth * 1.5).toInt() else if (ratio < 1) {
                imageWidth
            } else {
                (imageWidth * ratio).toInt()
            }
            setMeasuredDimension(imageWidth, imageHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
