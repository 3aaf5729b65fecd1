/*
 * Spaces and draws dividers in a RecyclerView grid: getItemOffsets reserves the gaps and onDraw
 * paints each divider drawable into them, using the drawables' intrinsic sizes as gap sizes. A
 * cell's column is its adapter position modulo the span count, and the span count falls back to 1
 * when the layout manager is not a GridLayoutManager. The setters do not trigger a redraw; changes
 * show on the next layout and draw.
 */
package com.elrotia.widgets.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：行之间画 horizontalDivider（高度取其固有高度），列之间画 verticalDivider（宽度取其固有宽度）。
 * includeEdge 为 true 时四周也留出分割线的宽度。
 */
class GridItemDecoration(context: Context, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    private var horizontalDivider: Drawable? = null
    private var verticalDivider: Drawable? = null

    fun setHorizontalDivider(drawable: Drawable?) {
        horizontalDivider = drawable
    }

    fun setVerticalDivider(drawable: Drawable?) {
        verticalDivider = drawable
    }

    /**
     * intrinsicHeight is -1 for drawables without a size, so it is clamped to 0, as is a missing
     * drawable.
     */
    private fun rowSpace(): Int = maxOf(horizontalDivider?.intrinsicHeight ?: 0, 0)

    private fun columnSpace(): Int = maxOf(verticalDivider?.intrinsicWidth ?: 0, 0)

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val column = position % spanCount
        val columnSpace = columnSpace()
        val rowSpace = rowSpace()
        // Each cell gives up the same total width, so columns stay equally wide.
        if (includeEdge) {
            // Example with 3 columns and columnSpace 30: left/right are 30/10, 20/20 and 10/30.
            // Every cell gives up 40, and each inner gap is 10 + 20 = 30.
            outRect.left = columnSpace - column * columnSpace / spanCount
            outRect.right = (column + 1) * columnSpace / spanCount
            if (position < spanCount) outRect.top = rowSpace
            outRect.bottom = rowSpace
        } else {
            // Example with 3 columns and columnSpace 30: left/right are 0/20, 10/10 and 20/0.
            // Every cell gives up 20, each inner gap is 30, and the outer edges get nothing.
            outRect.left = column * columnSpace / spanCount
            outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
            if (position >= spanCount) outRect.top = rowSpace
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            horizontalDivider?.let {
                // The horizontal divider fills the band above the child that the top offset
                // reserves, so the first row gets one only when includeEdge is set.
                if (position >= spanCount || includeEdge) {
                    it.setBounds(child.left, child.top - rowSpace(), child.right, child.top)
                    it.draw(c)
                }
            }
            verticalDivider?.let {
                // The vertical divider sits to the right of the child; the last column skips it
                // unless includeEdge is set.
                if (position % spanCount != spanCount - 1 || includeEdge) {
                    it.setBounds(child.right, child.top, child.right + columnSpace(), child.bottom)
                    it.draw(c)
                }
            }
        }
    }
}
