/*
 * Flattens a forest of NodeData into RecyclerView rows. The constructor walks the data once into
 * the nodes map and records the root ids. requestUpdateTree then rebuilds visibleNodes with a
 * depth-first walk that goes down only through expanded nodes, and the inner adapter binds those
 * rows, indented by level. The expansion and selection flags live on the NodeViewData objects.
 * expandNode and collapseNode refresh the list themselves; setSelectedNode and setNodesState do
 * not, so the caller refreshes after them. Builder needs a RecyclerView and a Listener before
 * build.
 */
package com.gx.glib.custom.widget.treeview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gx.glib.custom.widget.treeview.model.NodeData
import com.gx.glib.custom.widget.treeview.model.NodeState
import com.gx.glib.custom.widget.treeview.model.NodeViewData

/**
 * 可展开/收起、可多选的树形列表，显示在给定的 RecyclerView 中。
 * 只显示根节点和展开节点的子节点；每行用 layoutRes 布局，内容由 [Listener.onBind] 填充。
 */
class GapoTreeView<T : NodeData<T>> private constructor(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val layoutRes: Int,
    private val listener: Listener<T>,
    data: List<T>
) {
    /**
     * addNode stores children before their parent, so iteration lists each subtree's descendants
     * before its root. A repeated nodeViewId replaces the earlier node's value.
     */
    private val nodes = LinkedHashMap<String, NodeViewData<T>>()
    private val rootIds = ArrayList<String>()
    private val visibleNodes = ArrayList<NodeViewData<T>>()
    private val adapter = TreeAdapter()

    init {
        // Nodes start collapsed and unselected, so at first only the roots show.
        data.forEach { rootIds.add(addNode(it, null, 0)) }
        // A layout manager the caller already set is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        recyclerView.adapter = adapter
        requestUpdateTree()
    }

    private fun addNode(data: T, parentId: String?, level: Int): String {
        // Children are added first, so their ids are known when the parent's childIds are built.
        // Null children are dropped. For example, root A with children B and C stores B, C, then
        // A, with A at level 0 and B and C at level 1.
        val childIds = data.getNodeChild().filterNotNull().map { addNode(it, data.nodeViewId, level + 1) }
        nodes[data.nodeViewId] = NodeViewData(data, data.nodeViewId, parentId, level, childIds)
        return data.nodeViewId
    }

    /**
     * 已选中节点的数据（含非叶子节点），按树的先序排列
     */
    val selectedNodes: List<T>
        get() = nodes.values.filter { it.isSelected }.map { it.data }

    fun getNode(nodeId: String): NodeViewData<T>? = nodes[nodeId]

    /**
     * 当前显示的节点（根节点以及所有祖先都展开的节点）
     */
    fun getVisibleNodes(): List<NodeViewData<T>> = visibleNodes

    /**
     * An unknown id is ignored. If the node's parent is collapsed, only the flag changes, and the
     * children show once every ancestor is expanded.
     */
    fun expandNode(nodeId: String) {
        val node = nodes[nodeId] ?: return
        node.isExpanded = true
        requestUpdateTree()
    }

    fun collapseNode(nodeId: String) {
        val node = nodes[nodeId] ?: return
        node.isExpanded = false
        requestUpdateTree()
    }

    /**
     * 选中或取消一个节点：把节点和它的全部后代交给 [Listener.onNodeSelected] 决定如何更新
     */
    fun selectNode(nodeId: String, isSelected: Boolean) {
        val node = nodes[nodeId] ?: return
        // The tree sets no flag here. The listener gets the node and all its descendants in
        // pre-order and decides, for example through setSelectedNode.
        listener.onNodeSelected(node, getAllChildren(node), isSelected)
    }

    fun setSelectedNode(items: List<NodeViewData<T>>, isSelected: Boolean) {
        // Only the flags change. Rows show the change after requestUpdateTree or an adapter
        // notification.
        items.forEach { it.isSelected = isSelected }
    }

    fun setNodesState(nodeIds: List<String>, state: NodeState?) {
        // Unknown ids are skipped, and a null state clears what a node held.
        nodeIds.forEach { nodes[it]?.state = state }
    }

    /**
     * 子孙叶子节点的选择情况：1 全部选中，-1 全部未选，0 部分选中；叶子节点看自身
     */
    fun checkNodeChildState(nodeId: String): Int {
        // Only leaf descendants count; the selection of inner nodes is ignored. For example, a
        // parent with three leaves, two of them selected, gets count 2, which matches neither 3
        // nor 0, so the result is 0. An unknown id gives -1.
        val node = nodes[nodeId] ?: return -1
        val leaves = getAllChildren(node).filter { it.isLeaf }
        // A leaf has no descendants, so its own flag decides the result.
        if (leaves.isEmpty()) return if (node.isSelected) 1 else -1
        val selectedCount = leaves.count { it.isSelected }
        return when (selectedCount) {
            leaves.size -> 1
            0 -> -1
            else -> 0
        }
    }

    /**
     * 按当前展开状态重新计算可见节点并刷新列表
     */
    fun requestUpdateTree() {
        // The list is rebuilt from nothing and reported as a full change, so row positions may
        // shift after any expand or collapse.
        visibleNodes.clear()
        rootIds.forEach { collectVisible(it) }
        adapter.notifyDataSetChanged()
    }

    private fun collectVisible(nodeId: String) {
        val node = nodes[nodeId] ?: return
        visibleNodes.add(node)
        // A collapsed node hides its whole subtree. Its descendants keep their expanded flags for
        // when it opens again.
        if (node.isExpanded) node.childIds.forEach { collectVisible(it) }
    }

    private fun getAllChildren(node: NodeViewData<T>): MutableList<NodeViewData<T>> {
        val result = ArrayList<NodeViewData<T>>()
        // Pre-order: each child, then all of its descendants. For example, A with children B
        // (which has child D) and C gives B, D, C.
        node.childIds.forEach { id ->
            nodes[id]?.let {
                result.add(it)
                result.addAll(getAllChildren(it))
            }
        }
        return result
    }

    private inner class TreeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            // A bare holder is enough, because the listener finds its views on each bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bind(holder, position, null)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            // Only the last payload is passed on, and only if it is a Bundle. An empty payload
            // list gives null, the same as a full bind.
            bind(holder, position, payloads.lastOrNull() as? Bundle)
        }

        private fun bind(holder: RecyclerView.ViewHolder, position: Int, bundle: Bundle?) {
            val item = visibleNodes[position]
            // Indent is 16 dp per level, in pixels. For example, level 2 at density 2.0 gives 64
            // px of start padding.
            val indent = (item.level * 16 * holder.itemView.resources.displayMetrics.density).toInt()
            // Only the start padding is replaced; the top, end and bottom padding from the layout
            // stay as they are.
            holder.itemView.setPaddingRelative(
                indent, holder.itemView.paddingTop, holder.itemView.paddingEnd, holder.itemView.paddingBottom
            )
            listener.onBind(holder.itemView, position, item, bundle)
        }

        override fun getItemCount(): Int = visibleNodes.size
    }

    /**
     * The caller's hooks: onBind fills a row, and onNodeSelected applies a selection to a node and
     * its descendants.
     */
    interface Listener<T : NodeData<T>> {
        fun onBind(holder: View, position: Int, item: NodeViewData<T>, bundle: Bundle?)

        fun onNodeSelected(node: NodeViewData<T>, child: MutableList<NodeViewData<T>>, isSelected: Boolean)
    }

    /**
     * 建造者：plant(context) 开始，build() 时按接收类型确定节点数据类型
     */
    class Builder private constructor(private val context: Context) {
        private var recyclerView: RecyclerView? = null
        private var layoutRes: Int = 0
        /**
         * Kept untyped; build casts the listener and data to the T the caller asks for.
         */
        private var listener: Listener<*>? = null
        private var data: List<*> = emptyList<Any>()

        fun withRecyclerView(recyclerView: RecyclerView) = apply { this.recyclerView = recyclerView }

        fun withLayoutRes(layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun <T : NodeData<T>> setListener(listener: Listener<T>) = apply { this.listener = listener }

        fun <T : NodeData<T>> setData(data: MutableList<T>) = apply { this.data = data }

        /**
         * These casts are unchecked, so nothing here checks that the listener and the data share
         * the same T.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : NodeData<T>> build(): GapoTreeView<T> = GapoTreeView(
            context,
            requireNotNull(recyclerView) { "withRecyclerView must be called before build" },
            layoutRes,
            requireNotNull(listener) { "setListener must be called before build" } as Listener<T>,
            data as List<T>
        )

        companion object {
            @JvmStatic
            fun plant(context: Context): Builder = Builder(context)
        }
    }
}
