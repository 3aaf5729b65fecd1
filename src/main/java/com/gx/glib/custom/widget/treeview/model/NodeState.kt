package com.gx.glib.custom.widget.treeview.model

/**
 * 节点的附加状态，由使用方继承定义（例如禁用），树只保存不解释
 */
open class NodeState
