/*
 * Shows a paged product list for one fixed status, asking ProductListModel.getListing for pages
 * and drawing what its listings LiveData delivers. onRefresh and onLoadMore set cPage before each
 * request. The observer then replaces the adapter's list on a refresh, appends on a load-more,
 * enables load-more from hasMore, and steps cPage back when a load-more fails.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.elrotia.seller.adapter.product.ProductQCRejectAdapter
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.ui.manage.product.vm.products.ProductListModel
import com.elrotia.widgets.ToastUtil

/**
 *商品列表的QC驳回
 */
class ProductQCRejectFragment :
    AbsProductListFragment<ProductListModel, FraPubRecycleviewBinding>() {

    /**
     * Null until bindingAdapter runs; bindFilter checks this so it does not reload before the list
     * exists.
     */
    var adapter: ProductQCRejectAdapter? = null
    var selectFilter: ProductFilterBean? = null
    /**
     * Page number of the latest request, starting at 1.
     */
    var cPage = 1

    /**
     * Fixed status sent with every getListing call here.
     */
    val virtualStatus = 4


    override fun createObserver() {
        mViewModel.apply {
            listings.observe(this@ProductQCRejectFragment) {
                ThreadUtils.runOnUiThread {
                    mDataBinding.refreshLayout.apply {
                        finishRefresh()
                        finishLoadMore()
                    }
                    loadPage?.setHideState()
                    if (it.isSuccess) {
                        if (it.isRefresh) {
                            if (it.listData.isNullOrEmpty().not()) {
                                adapter?.setList(it.listData)
                            } else {
                                // A null or empty first page shows the no-data state instead of
                                // calling setList.
                                loadPage?.setNoDataState()
                            }
                        } else {
                            if (it.listData.isNullOrEmpty().not()) {
                                adapter?.run {
                                    addData(it.listData!!)
                                }
                            }
                        }
                        // Decides whether the next pull-up can call onLoadMore.
                        mDataBinding.refreshLayout.setEnableLoadMore(it.hasMore)
                    } else {
                        // Undoes onLoadMore's increment so a retry asks for the same page: cPage 3
                        // fails, goes back to 2, and the next load-more asks for 3 again. The
                        // guard keeps it at 1 or more.
                        if (!it.isRefresh && cPage > 1) {
                            cPage--
                        }
                        ToastUtil.toast(it.errMessage)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        onRefresh()
    }

    override fun bindFilter(selectFilterBean: ProductFilterBean?) {
        selectFilter = selectFilterBean
        if (adapter != null) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        cPage = 1
        mViewModel.getListing(selectFilter, virtualStatus, cPage)
    }

    override fun onLoadMore() {
        cPage++
        mViewModel.getListing(selectFilter, virtualStatus, cPage)
    }

    override fun bindingAdapter() {
        initRV(mDataBinding.refreshLayout, mDataBinding.recyclerView)
        // Starts empty, so rows come only from the listings observer.
        adapter = ProductQCRejectAdapter(arrayListOf()).apply {
            bindProductOperation(this@ProductQCRejectFragment)
        }
        mDataBinding.recyclerView.adapter = adapter
    }
}
