/*
 * Lets the user pick a product category by drilling down a category tree, then opens the product
 * editor with the chosen path. The observer stores the loaded tree in allCategoryList and shows
 * its top level in the vertical list. Tapping an item with children appends it to the horizontal
 * breadcrumb list and shows those children. Tapping a breadcrumb cuts the path back to it and
 * rebuilds the level from the root. The two adapters share categoryList and titleCategoryList, so
 * every change is followed by a notify call.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetCategoryAdapter
import com.elrotia.seller.adapter.product.other.SetCategoryTitleAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.callback.CategoryCallback
import com.elrotia.seller.databinding.ActivitySetCategoryBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.product.vm.products.other.SetCategoryModel

class SetCategoryActivity : BaseAppViewBindingActivity<SetCategoryModel, ActivitySetCategoryBinding>() {
    lateinit var setCategoryAdapter: SetCategoryAdapter
    lateinit var setCategoryTitleAdapter: SetCategoryTitleAdapter
    var categoryList: MutableList<ProductSub> = ArrayList()
    var allCategoryList: List<ProductSub> = ArrayList()
    var titleCategoryList: MutableList<ProductSub> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRV()
        mViewModel.getCategoryAl()
    }

    private fun initRV() {
        setCategoryAdapter = SetCategoryAdapter(categoryList)
        setCategoryAdapter.bindCallBack(object : CategoryCallback {
            override fun selectItem(item: ProductSub) {
                // The entry is appended before the leaf check, so the leaf's own name ends up in
                // the joined path. It is stored without children, so the breadcrumb holds only id,
                // name and leaf flag.
                titleCategoryList.add(ProductSub(item.id, item.name, null, item.isLeaf))
                val subList = item.sub
                if (!subList.isNullOrEmpty()) {
                    setCategoryTitleAdapter.notifyDataSetChanged()
                    categoryList?.run {
                        clear()
                    }
                    categoryList?.run {
                        addAll(subList)
                    }
                    setCategoryAdapter.notifyDataSetChanged()
                } else {
                    // Leaf reached: drop the leading "All" entry and open the product editor
                    titleCategoryList.removeFirstOrNull()
                    // Example: tapping A then leaf B gives [All, A, B], which becomes [A, B] here.
                    // That passes A's id, B's id and "A>B". If a top-level leaf X is tapped, the
                    // first id and the item id are both X.
                    PageManager.toProductAdd(
                        this@SetCategoryActivity, this@SetCategoryActivity.titleCategoryList.first()?.id, item.id,
                        titleCategoryList.map { it!!.name }.joinToString(">")
                    )
                    finish()
                }
            }
        })
        LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
            mBinding.rv.layoutManager = this
        }
        mBinding.rv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!)
        })
        mBinding.rv.adapter = setCategoryAdapter


        // This root entry sits at index 0. setCategoryByTitle starts its walk at index 1, so a
        // path holding only this entry shows the top level.
        titleCategoryList?.add(ProductSub(0, "All", null, false))
        setCategoryTitleAdapter = SetCategoryTitleAdapter(titleCategoryList)
        setCategoryTitleAdapter.bindCallBack(object : CategoryCallback {
            override fun selectItem(item: ProductSub) {
                val index = titleCategoryList.indexOfFirst { item.id == it!!.id }
                // The path after the tapped entry is dropped and the tapped entry is kept.
                // Example: tapping A in [All, A, B] leaves [All, A].
                titleCategoryList.subList(index + 1, titleCategoryList.size).clear()
                setCategoryTitleAdapter.notifyDataSetChanged()

                setCategoryByTitle()
            }
        })
        LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
            mBinding.rvTitle.layoutManager = this
        }
        mBinding.rvTitle.adapter = setCategoryTitleAdapter


    }

    /**
     * Each level is rebuilt from allCategoryList, not from the current list. For [All, A, B], the
     * walk takes the root, then A's children, then B's children. An id that matches nothing yields
     * an empty list. With duplicate ids, findLast takes the last match.
     */
    fun setCategoryByTitle() {
        // Walk down the category tree along the selected title path
        var list = allCategoryList
        if (titleCategoryList.size != 1) {
            for (i in 1 until titleCategoryList.size) {
                list = list.findLast {
                    it.id == titleCategoryList[i]!!.id
                }?.sub ?: ArrayList()
            }
        }
        categoryList?.run {
            clear()
        }
        categoryList?.run {
            addAll(list)
        }
        setCategoryAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        // Each emission replaces the stored tree and shows its top level. The breadcrumb list is
        // not touched here.
        mViewModel.categoryList.observe(this) {
            allCategoryList = it!!
            categoryList?.run {
                clear()
            }
            categoryList?.run {
                addAll(it)
            }
            setCategoryAdapter.notifyDataSetChanged()
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }
}
