/*
 * Builds NodeData nodes for a tree view from a nested ProductSub category list. The conversion is
 * recursive, so each level's sub list becomes that node's child list. Nodes are matched by
 * nodeViewId and count as unchanged when their name and child count match.
 */
package com.elrotia.seller.ui.manage.voucher.model

import android.os.Bundle

import com.gx.glib.custom.widget.treeview.model.NodeData
import com.elrotia.seller.bean.ProductSub

/**
 * 数据类
 */
data class ProductCategoryModel(
    override val nodeViewId: String,
    val name: String,
    val child: List<ProductCategoryModel>,
) : NodeData<ProductCategoryModel> {
    //返回子节点数据
    override fun getNodeChild(): List<ProductCategoryModel?>  = child

    // 重写比较对象方法，便于对比
    override fun areItemsTheSame(item: NodeData<ProductCategoryModel>): Boolean {
        // Identity depends only on nodeViewId, which comes from the ProductSub id.
        return if (item !is ProductCategoryModel) false else nodeViewId == item.nodeViewId
    }

    // 重写比较内容方法，便于对比
    override fun areContentsTheSame(item: NodeData<ProductCategoryModel>): Boolean {
        // Only the number of children is compared. A node whose children were renamed but not
        // added or removed still counts as unchanged.
        return if (item !is ProductCategoryModel) false else (item.name == name && item.child.size == child.size)
    }

    // 重写返回更改内容方法
    override fun getChangePayload(item: NodeData<ProductCategoryModel>): Bundle {
        // Always returns an empty bundle, so no partial change data is passed on.
        return Bundle()
    }

    companion object {

        /**
         * 递归方法，将List<ProductSub>转换为List<ProductCategoryModel>
         * @param productSubList 要转换的原始数据列表
         * @return 转换后的数据列表
         */
        private fun convertToCategoryModelList(productSubList: List<ProductSub>?): MutableList<ProductCategoryModel> {
            // A null sub list and an empty one both end the recursion here. Leaf nodes therefore
            // get an empty child list rather than null.
            if (productSubList.isNullOrEmpty()) {
                return ArrayList() // 如果输入为空，返回空列表
            }


            return productSubList.map { productSub ->
                ProductCategoryModel(
                    nodeViewId = productSub.id.toString(), // 使用id作为nodeViewId
                    name = productSub.name ?: "Unnamed", // name为空时提供默认值
                    child = convertToCategoryModelList(productSub.sub)
                )
            }.toMutableList()
        }


        /**
         * Public entry point that converts the top level and, through the recursion, every level
         * below it.
         */
        fun getList(dataList: List<ProductSub>): List<ProductCategoryModel> {
            return  convertToCategoryModelList(dataList)
        }
    }
}
