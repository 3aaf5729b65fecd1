/*
 * Shows a paged, pull-to-refresh list of products with status value 5 from ProductListModel. cPage
 * is shared by onRefresh, which resets it to 1, by onLoadMore, which raises it, and by the
 * listings observer, which lowers it after a failed load-more. Each result replaces the adapter
 * data on a refresh or appends to it on a load-more. Its hasMore flag turns the load-more gesture
 * on or off.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.elrotia.seller.adapter.product.ProductQCLockAdapter
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.ui.manage.product.vm.products.ProductListModel
import com.elrotia.widgets.ToastUtil

/**
 * @description qc锁定
 */
class ProductQCLockFragment : AbsProductListFragment<ProductListModel, FraPubRecycleviewBinding>() {

    var adapter: ProductQCLockAdapter? = null

    var selectFilter: ProductFilterBean? = null

    var cPage = 1

    //  virtualStatus int 5  QC锁定
    val virtualStatus = 5

    override fun createObserver() {
        mViewModel.listings.observe(this) { state ->
            ThreadUtils.runOnUiThread {
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
                loadPage?.setHideState()
                if (state.isSuccess) {
                    if (state.isRefresh) {//是否刷新
                        if (state.listData.isNullOrEmpty()) {
                            loadPage?.setNoDataState()
                        } else {
                            adapter?.setList(state.listData) // 刷新数据
                        }
                    } else {
                        if (!state.listData.isNullOrEmpty()) {
                            // The non-empty check is needed because listData is nullable and
                            // addData receives it through !!; an empty page appends nothing.
                            adapter?.addData(state.listData!!)
                        }
                    }
                    mDataBinding.refreshLayout.setEnableLoadMore(state.hasMore) // 刷新加载更多的状态
                } else {
                    // The cPage > 1 check never lets the page drop below 1: a failed load-more at
                    // page 2 goes back to 1, and the next load-more asks for 2 again.
                    if (!state.isRefresh && cPage > 1) {
                        cPage -= 1
                    }
                    ToastUtil.toast(state.errMessage)
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        onRefresh()
    }

    override fun bindFilter(selectFilterBean: ProductFilterBean?) {
        this.selectFilter = selectFilterBean
        if (adapter != null) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        cPage = 1
        mViewModel.getListing(selectFilter, virtualStatus, cPage)
    }

    override fun onLoadMore() {
        cPage += 1
        mViewModel.getListing(selectFilter, virtualStatus, cPage)
    }

    override fun bindingAdapter() {
        initRV(mDataBinding.refreshLayout, mDataBinding.recyclerView)
        adapter = ProductQCLockAdapter(mutableListOf()).also {
            it.bindProductOperation(this)
        }
        mDataBinding.recyclerView.adapter = adapter
    }
}
