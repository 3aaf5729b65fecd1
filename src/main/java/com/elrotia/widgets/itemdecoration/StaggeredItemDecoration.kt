/*
 * Adds spacing around staggered-grid RecyclerView items from adapter position mStartIndex onward.
 * Earlier positions get no offsets, and the first two counted positions also get a top gap. The
 * wide side gap goes on the right for span 1 and on the left for every other span.
 */
package com.elrotia.widgets.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrotia.widgets.ext.dp2px

class StaggeredItemDecoration(private val mStartIndex: Int = 0, private val top: Int = 10) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast requires views laid out by a StaggeredGridLayoutManager; any other layout
        // params make it throw.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition < mStartIndex) return
        if (itemPosition == mStartIndex || itemPosition == mStartIndex + 1)
            outRect.top = view.dp2px(top)
        if (spanIndex == 1) {
            outRect.right = view.dp2px(10)
            outRect.left = view.dp2px(3)
        } else {
            outRect.left = view.dp2px(10)
            outRect.right = view.dp2px(3)
        }
        outRect.bottom = view.dp2px(6)
    }
}
