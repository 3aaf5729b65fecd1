/*
 * Shows the category hierarchy as a checkable tree and hands the selected leaf categories back to
 * the caller. onCreate shows a loading indicator and asks the view model for categories. When the
 * observed list arrives, startBindData builds the tree, pre-selects the ids passed in "pageParam"
 * and hides the loading indicator. onBind draws each row's arrow and three-state checkbox, and
 * onNodeSelected pushes a selection down to the node's children and disables them. isShowLoading
 * keeps dismissLoading to a single call, whether it comes from a bound row or from the post after
 * binding.
 */
package com.elrotia.seller.ui.manage.voucher.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.buildware.widget.indeterm.IndeterminateCheckBox
import com.google.android.material.appbar.MaterialToolbar
import com.gx.glib.custom.widget.treeview.GapoTreeView
import com.gx.glib.custom.widget.treeview.GapoTreeView.Builder
import com.gx.glib.custom.widget.treeview.GapoTreeView.Listener
import com.gx.glib.custom.widget.treeview.model.NodeState
import com.gx.glib.custom.widget.treeview.model.NodeViewData
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.databinding.ActivityMultiSelectCategoryBinding
import com.elrotia.seller.ui.manage.product.vm.products.other.SetCategoryModel
import com.elrotia.seller.ui.manage.voucher.model.ProductCategoryModel

class MutiSelectCategoryActivity : BaseAppViewBindingActivity<SetCategoryModel, ActivityMultiSelectCategoryBinding>(), Listener<ProductCategoryModel> {

    /**
     * Assigned in startBindData, so it must be built before the save button or any row callback
     * uses it.
     */
    private lateinit var treeView: GapoTreeView<ProductCategoryModel>
    /**
     * Set to true once the loading indicator has been dismissed, so dismissLoading is not called a
     * second time.
     */
    private var isShowLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        mViewModel.getCategoryAl()
        initListener()
    }

    private fun initListener() {
        mBinding.tvSave.setOnClickListener {
            val selectedNodes = treeView.selectedNodes
            val list = mutableListOf<String>()
            val data = Intent()
            // With nothing selected no result is set, but the screen still finishes.
            if (selectedNodes.size > 0) {
                // only leaf categories are returned
                selectedNodes.forEach { node ->
                    if (node.child.size < 1) {
                        list.add(node.nodeViewId)
                    }
                }
                // For example, selecting parent A with leaves a1 and a2 returns only the ids of a1
                // and a2 under "categoryName".
                data.putStringArrayListExtra("categoryName", ArrayList(list))
                setResult(RESULT_OK, data)
            }
            finish()
        }
    }

    private fun startBindData(dataList: List<ProductSub>) {
        // Each new emission from the view model builds a fresh tree, which replaces the previous
        // tree and its selection.
        treeView = Builder
                .plant(this)
                .withRecyclerView(mBinding.treeView)
                .withLayoutRes(R.layout.view_multi_node_view)
                .setListener(this@MutiSelectCategoryActivity)
                .setData(ProductCategoryModel.getList(dataList).toMutableList())
                .build()
        (intent.getSerializableExtra("pageParam") as? ArrayList<String>)?.forEach {
            // Ids the caller passed in "pageParam" are marked selected, so earlier choices show as
            // checked.
            treeView.selectNode(it, true)
        }
        // The post runs after pending layout, so short lists whose rows never reach position 7 in
        // onBind still hide the loading indicator.
        mBinding.treeView.post {
            if (!isShowLoading) {
                isShowLoading = true
                dismissLoading()
            }
        }
    }

    override fun onBind(holder: View, position: Int, item: NodeViewData<ProductCategoryModel>, bundle: Bundle?) {

        val iconArrow = holder.findViewById<AppCompatImageView>(R.id.iv_arrow)
        val cbSelected = holder.findViewById<IndeterminateCheckBox>(R.id.rb_check)
        val tvName = holder.findViewById<AppCompatTextView>(R.id.tv_department_name)

        tvName.text = item.data.name
        if (item.isLeaf) {
            iconArrow.visibility = View.INVISIBLE
        } else {
            iconArrow.visibility = View.VISIBLE
        }
        // Expanded rows show the arrow turned 90 degrees.
        iconArrow.rotation = if (item.isExpanded) 90f else 0f
        if (item.isLeaf) {
            cbSelected.isIndeterminate = false
            cbSelected.state = item.isSelected
        } else {
            // 0: some children selected, 1: all selected, -1: none selected
            when (treeView.checkNodeChildState(item.nodeId)) {
                0 -> {
                    cbSelected.isIndeterminate = true
                    cbSelected.state = null
                }
                1 -> {
                    cbSelected.isIndeterminate = false
                    // The parent's state is derived from its children and written back into
                    // item.isSelected, so a later checkbox tap toggles from this derived value.
                    item.isSelected = true
                    cbSelected.state = true
                }
                -1 -> {
                    cbSelected.isIndeterminate = false
                    item.isSelected = false
                    cbSelected.state = false
                }
            }
        }

        cbSelected.setOnClickListener {
            // The toggle is based on the stored isSelected; for a partly selected parent (state 0)
            // that value is left unchanged by onBind.
            treeView.selectNode(item.nodeId, !item.isSelected)
        }

        // Tapping the row toggles expansion; the checkbox has its own listener.
        holder.setOnClickListener {
            if (item.isExpanded) {
                treeView.collapseNode(item.nodeId)
            } else {
                treeView.expandNode(item.nodeId)
            }
        }
        // hide the loading indicator once the first rows have been bound
        if (!isShowLoading && position > 6) {
            // position > 6 first holds when the eighth row (index 7) is bound.
            isShowLoading = true
            dismissLoading()
        }
    }

    override fun createObserver() {
        mViewModel.categoryList.observe(this) {
            // The !! means a null emission throws here.
            startBindData(it!!)
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun onNodeSelected(node: NodeViewData<ProductCategoryModel>, child: MutableList<NodeViewData<ProductCategoryModel>>, isSelected: Boolean) {
        treeView.apply {
            val items = arrayListOf<NodeViewData<ProductCategoryModel>>()
            items.add(node)
            items.addAll(child)
            // The node and all its children get the same flag in one call; for example, checking a
            // parent with 3 children marks 4 nodes.
            setSelectedNode(items, isSelected)
            // Selected children get NodeStateDisabled; on deselect their state is reset to null,
            // and requestUpdateTree redraws the rows.
            setNodesState(child.map { it.nodeId }, if (isSelected) NodeStateDisabled else null)
            requestUpdateTree()
        }
    }

    companion object {
        /**
         * A singleton marker, so each disabled node refers to this same instance.
         */
        object NodeStateDisabled : NodeState()
    }
}
