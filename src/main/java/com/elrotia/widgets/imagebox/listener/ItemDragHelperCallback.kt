/*
 * Reorders RecyclerView items by drag only. Swipe is off and long press does not start a drag, so
 * a drag begins only when the code holding the ItemTouchHelper calls startDrag. Moves go to the
 * adapter when it implements OnItemMoveListener, and a ViewHolder implementing OnDragVHListener is
 * told when its drag begins and ends.
 */
package com.elrotia.widgets.imagebox.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 拖拽排序：移动交给实现了 [OnItemMoveListener] 的适配器，
 * 拖拽开始/结束通知实现了 [OnDragVHListener] 的 ViewHolder
 */
open class ItemDragHelperCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids may drag in four directions and other layouts only up and down; swipe flags are
        // zero.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false leaves the dragged item in place: items only swap with items of the same
        // view type, and only when the adapter handles moves.
        if (viewHolder.itemViewType != target.itemViewType) return false
        val listener = recyclerView.adapter as? OnItemMoveListener ?: return false
        return listener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? OnDragVHListener)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? OnDragVHListener)?.onItemFinish()
        super.clearView(recyclerView, viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false
}
