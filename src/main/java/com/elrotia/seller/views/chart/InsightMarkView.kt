/*
 * Shows a chart marker: a box with a title and content, plus a triangular pointer aimed at the
 * highlighted entry. refreshContent passes the entry's x value to the subclass's bindData, which
 * fills the two text views. getOffsetForDrawingAtPoint then decides where the box sits relative to
 * the point. draw applies the same placement rules to both the pointer and the box, so the two
 * methods must be changed together.
 */
package com.elrotia.seller.views.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.elrotia.seller.R

abstract class InsightMarkView(context: Context) : MarkerView(context, R.layout.view_chart_marker) {

    /**
     * Pointer length in pixels. It is also the gap between the point and the box, and the box's
     * leftward shift near the left side of the chart.
     */
    private val arrowSize = 35
    private var tvTitle: TextView? = findViewById(R.id.tv_title)
    private var tvContent: TextView? = findViewById(R.id.tv_content)
    /**
     * Pulls the pointer tip back toward the box by this many pixels. At 0, the tip reaches the
     * point's row exactly.
     */
    private var arrowCircleOffset = 0f

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let {
            // The entry's x is truncated to an index, so 3.7 becomes 3. A null entry leaves the
            // previous text in place.
            bindData(it.x.toInt(), tvTitle!!, tvContent!!)
        }
        super.refreshContent(e, highlight)
    }

    abstract fun bindData(index: Int?, tvTitle: TextView, tvContent: TextView) // 通用处理

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val chartView: Chart<*> = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        // If there is no room above the point for the box plus the pointer, the box goes below the
        // point.
        if (posY <= height + arrowSize) {
            // 显示在下方时
            offset.y = arrowSize.toFloat()
        } else {
            //显示在上方时
            offset.y = -height - arrowSize
        }
        // Example with box width 200 and chart width 1000: posX 900 gives -200 (box spans 700 to
        // 900), posX 150 gives -100 (box spans 50 to 250), and posX 80 gives -35 (box spans 45 to
        // 245).
        if (posX > chartView.width - width) {
            // 最右侧
            offset.x = -width
        } else {
            // 在中间
            offset.x = -arrowSize.toFloat() * 1.0f
            if (posX > width / 2) {
                // 中间以右
                offset.x = -width / 2
            }
        }
        return offset
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // 绘制箭头：竖状三角形
        val mRectPaint = Paint()
        mRectPaint.style = Paint.Style.FILL
        mRectPaint.strokeJoin = Paint.Join.ROUND
        mRectPaint.color = ContextCompat.getColor(context, R.color.gray_66)
        val chartView: Chart<*> = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()
        val path = Path()
        // When the box is below, the pointer tip points up at y -arrowSize, and the +arrowSize y
        // offset moves it to posY. Its base at y 2 lies inside the box, which is drawn over it
        // afterwards.
        if (posY < height + arrowSize) {
            if (posX > chartView.width - width) {
                // 最右侧
                path.moveTo(width - arrowSize * 2, 2f)
                path.lineTo(width, -arrowSize + arrowCircleOffset)
                path.lineTo(width - arrowSize, 2f)
            } else if (posX > width / 2) {
                // 中间以右
                path.moveTo(width / 2 - arrowSize / 2, 2f)
                path.lineTo(width / 2, -arrowSize + arrowCircleOffset)
                path.lineTo(width / 2 + arrowSize / 2, 2f)
            } else {
                // 在左侧
                path.moveTo(0f, -arrowSize + arrowCircleOffset)
                path.lineTo(0f + arrowSize, 2f)
                path.lineTo(0f, 2f)
                path.lineTo(0f, -arrowSize + arrowCircleOffset)
            }
            path.offset(offset.x + posX, offset.y + posY)
        } else {
            //显示在上方时
            if (posX > chartView.width - width) {
                // 最右侧
                path.moveTo(width, height - 2 + arrowSize - arrowCircleOffset)
                path.lineTo(width - arrowSize, height - 2)
                path.lineTo(width - arrowSize * 2, height - 2)
            } else if (posX > width / 2) {
                // 中间以右
                path.moveTo(width / 2 + arrowSize / 2, height - 2)
                path.lineTo(width / 2, height - 2 + arrowSize - arrowCircleOffset)
                path.lineTo(width / 2 - arrowSize / 2, height - 2)
                path.lineTo(0f, height - 2)
            } else {
                // 左侧
                path.moveTo(0f + arrowSize * 2, height - 2)
                path.lineTo(0f + arrowSize, height - 2 + arrowSize - arrowCircleOffset)
                path.lineTo(0f + arrowSize, height - 2)
            }
            // When the box is above, the tip at height - 2 + arrowSize is moved by the y offset of
            // -height - arrowSize, landing at posY - 2.
            path.offset(offset.x + posX, offset.y + posY)
        }
        canvas.drawPath(path, mRectPaint) //画路径
        // 内容
        canvas.translate(posX + offset.x, posY + offset.y)
        // The inflated layout is drawn at the box's top-left corner, and restoreToCount then
        // removes the translation.
        draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
