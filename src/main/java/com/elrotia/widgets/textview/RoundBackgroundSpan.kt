/*
 * A text replacement draws its characters on a rounded rectangle filled with a two-colour
 * gradient, a single colour or transparency, then draws the text on top in a fixed colour. getSize
 * measures the text plus the radius on each side and keeps that width in size. draw reuses size
 * for the rectangle, so it depends on getSize having run for the same text. The reported width
 * also adds rightPadding, which leaves a gap after the rectangle.
 */
package com.elrotia.widgets.textview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.style.ReplacementSpan

/**
 * 添加背景色与圆角
 */
class RoundBackgroundSpan(
    gradientList: IntArray,
    radius: Float,
    textColor: Int,
    rightPadding: Int
) :
    ReplacementSpan() {
    /**
     * 指定的矩形区域
     */
    private var bgRect: RectF? = null

    /**
     * 圆角半径
     */
    private var radius = 0f

    /**
     * 间距
     */
    private var rightPadding = 0

    /**
     * 文字颜色
     */
    private var textColor = 0

    /**
     * 宽度
     */
    private var size = 0

    /**
     * 渐变色
     */
    private var gradientList: IntArray? = null

    /**
     * 构造函数
     *
     * @param gradientList 渐变色
     * @param radius       半径
     * @param textColor    文字颜色
     * @param rightPadding 右侧间距
     */
    init {
        this.gradientList = gradientList
        bgRect = RectF()
        this.radius = radius
        this.textColor = textColor
        this.rightPadding = rightPadding
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        if (text == null || text.isEmpty()) {
            return 0
        }
        // For example, text 40 px wide with radius 8 gives size 56, and the span reports 56 plus
        // rightPadding. The font metrics are left unchanged, so line height is not affected.
        size = (paint.measureText(text, start, end) + 2 * radius).toInt()
        return size + rightPadding
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        if (text == null || text.isEmpty()) {
            return
        }
        // With no colour list, no background is drawn and only the text is painted.
        if (gradientList != null) {
            if (gradientList!!.size > 1) {
                // Only the first two colours are used, and the gradient runs from the top-left to
                // the bottom-right corner of the rectangle.
                val shader = LinearGradient(
                    x,
                    y + paint.ascent(),
                    x + size,
                    y + paint.descent(),
                    gradientList!![0],
                    gradientList!![1],
                    Shader.TileMode.CLAMP
                )
                paint.setShader(shader)
            } else if (gradientList!!.size == 0) {
                //透明背景
                paint.setShader(null)
                paint.color = Color.TRANSPARENT
            } else {
                // 单色
                paint.setShader(null)
                val color = gradientList!![0]
                paint.color = color
            }
            // 设置抗锯齿
            paint.isAntiAlias = true
            // The rectangle spans the ascent to the descent around the baseline, not the full line
            // from top to bottom.
            bgRect = RectF(x, y + paint.ascent(), x + size, y + paint.descent())
            canvas.drawRoundRect(bgRect!!, radius, radius, paint)
        }
        // Resets colour and shader so the text is not painted with the background gradient. The
        // text starts at x plus radius, which puts it inside the rounded padding.
        paint.color = textColor
        paint.shader = null
        // 绘制文字
        canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
    }
}
