/*
 * The tree builds one holder per node. Its identity, parent, depth and child ids are fixed, while
 * selection, expansion and the caller's state can change.
 */
package com.gx.glib.custom.widget.treeview.model

/**
 * 树中一个节点的展示数据
 * [nodeId] 取自数据的 nodeViewId，[level] 为层级（根为 0）
 */
class NodeViewData<T : NodeData<T>>(
    val data: T,
    val nodeId: String,
    val parentId: String?,
    val level: Int,
    val childIds: List<String>
) {
    var isSelected: Boolean = false
    var isExpanded: Boolean = false
    var state: NodeState? = null

    /**
     * Decided by child ids alone, so a node whose children were all null counts as a leaf.
     */
    val isLeaf: Boolean
        get() = childIds.isEmpty()
}
