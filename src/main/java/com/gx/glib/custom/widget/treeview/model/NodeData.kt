/*
 * Contract for a tree item: nodeViewId keys the item in the tree, and getNodeChild gives its
 * children, with null entries skipped when the tree is built.
 */
package com.gx.glib.custom.widget.treeview.model

import android.os.Bundle

/**
 * 树节点的数据：[nodeViewId] 在整棵树中唯一，[getNodeChild] 返回子节点数据
 */
interface NodeData<T> {
    val nodeViewId: String

    fun getNodeChild(): List<T?>

    fun areItemsTheSame(item: NodeData<T>): Boolean

    fun areContentsTheSame(item: NodeData<T>): Boolean

    fun getChangePayload(item: NodeData<T>): Bundle
}
