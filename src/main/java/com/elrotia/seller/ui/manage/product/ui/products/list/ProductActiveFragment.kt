/*
 * Lists active products page by page. Refresh resets cPage to 1 and load-more increments it; both
 * ask the view model for listings with virtualStatus 1 and the current filter. The observer
 * replaces the adapter's data on refresh, appends on load-more and enables load-more from hasMore.
 * A refresh also runs on initData, on a filter change once the adapter exists, and on an Active
 * ProductTypeEvent.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.elrotia.seller.adapter.product.ProductActiveAdapter
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ui.manage.product.vm.products.ProductListModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductActiveFragment : AbsProductListFragment<ProductListModel, FraPubRecycleviewBinding>() {
    var adapter: ProductActiveAdapter? = null
    var selectFilter: ProductFilterBean? = null
    /**
     * The 1-based page number of the most recent request.
     */
    var cPage = 1
    val virtualStatus = 1

    override fun createObserver() {
        mViewModel.listings.observe(this) {
            ThreadUtils.runOnUiThread {
                // Both finish calls run because the result does not say which gesture started it.
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
                loadPage?.setHideState()
                if (it.isSuccess) {
                    if (it.isRefresh) {
                        // An empty refresh shows the no-data state but leaves the adapter's
                        // previous items in place.
                        if (it.listData.isNullOrEmpty()) {
                            loadPage?.setNoDataState()
                        } else {
                            adapter?.setList(it.listData)
                        }
                    } else {
                        if (!it.listData.isNullOrEmpty()) {
                            adapter?.addData(it.listData!!)
                        }
                    }
                    // Only successful results change this, so after a failure load-more keeps its
                    // previous setting.
                    mDataBinding.refreshLayout.setEnableLoadMore(it.hasMore)
                } else {
                    if (!it.isRefresh) {
                        // Rolls back the increment from onLoadMore so the next attempt asks for
                        // the same page. If page 3 fails, cPage returns to 2 and the next
                        // load-more requests 3 again. A failed refresh stays on page 1.
                        cPage--
                    }
                    ToastUtil.toast(it.errMessage)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(productListTypeNotice: ProductTypeEvent) {
        if (productListTypeNotice.productType == ProductTypeEnum.Active) {
            onRefresh()
        }
    }

    override fun initData() {
        super.initData()
        onRefresh()
    }

    override fun bindFilter(selectFilterBean: ProductFilterBean?) {
        selectFilter = selectFilterBean
        // Before bindingAdapter has run, the filter is only stored, and the refresh from initData
        // uses it.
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
        val refreshLayout = mDataBinding.refreshLayout
        val recyclerView = mDataBinding.recyclerView
        initRV(refreshLayout, recyclerView)
        adapter = ProductActiveAdapter(ArrayList())
        adapter!!.bindProductOperation(this)
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun eventBusEnable(): Boolean {
        return true
    }
}
