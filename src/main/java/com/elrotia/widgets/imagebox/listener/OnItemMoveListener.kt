package com.elrotia.widgets.imagebox.listener

/**
 * Receives both positions so the implementer can reorder its data to match the drag.
 */
interface OnItemMoveListener {
    /**
     * 拖拽项目从 [fromPosition] 到 [toPosition] 时调用。
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
