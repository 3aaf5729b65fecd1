package com.elrotia.widgets.imagebox.listener

/**
 * Lets an item react when its drag starts and ends.
 */
interface OnDragVHListener {
    /**
     * 当 RecyclerView 的 Item 被长按选中时调用，
     */
    fun onItemSelected()

    /**
     * 当 RecyclerView 的 Item 结束拖拽时调用。
     */
    fun onItemFinish()
}
