/*
 * Shows a paged, pull-to-refresh list of products with status value 2 from ProductListModel.
 * onRefresh resets cPage to 1 and onLoadMore advances it, and each sends selectFilter,
 * virtualStatus and cPage to getListing. The observer set up in createObserver then replaces the
 * adapter list on a refresh result or appends to it on a load-more result. initData, a new filter
 * and an Inactive ProductTypeEvent all trigger a refresh.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.elrotia.seller.adapter.product.ProductInactiveAdapter
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ui.manage.product.vm.products.ProductListModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 非活跃列表
 */
class ProductInctiveFragment : AbsProductListFragment<ProductListModel, FraPubRecycleviewBinding>() {

    var adapter: ProductInactiveAdapter? = null

    var selectFilter: ProductFilterBean? = null

    /**
     * Page number of the last request: 1 after a refresh, raised by each load-more and lowered
     * again if that load-more fails.
     */
    var cPage = 1

    //2 非活跃商品
    val virtualStatus = 2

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
                            adapter?.addData(state.listData!!)
                        }
                    }
                    mDataBinding.refreshLayout.setEnableLoadMore(state.hasMore) // 刷新加载更多的状态
                } else {
                    if (!state.isRefresh) {
                        // Takes back the increment from onLoadMore so the next load-more asks for
                        // the same page again: a failure at page 3 leaves cPage at 2, and the
                        // retry requests 3.
                        cPage--
                    }
                    ToastUtil.toast(state.errMessage)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(productListTypeNotice: ProductTypeEvent) {
        if (productListTypeNotice.productType == ProductTypeEnum.Inactive) {
            onRefresh()
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        onRefresh()
    }

    override fun bindFilter(selectFilterBean: ProductFilterBean?) {
        // While the adapter is not yet created, the filter is only stored, and the next onRefresh
        // sends it.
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
        cPage++
        mViewModel.getListing(selectFilter, virtualStatus, cPage)
    }

    override fun bindingAdapter() {
        initRV(mDataBinding.refreshLayout, mDataBinding.recyclerView)
        adapter = ProductInactiveAdapter(mutableListOf()).also {
            it.bindProductOperation(this)
        }
        mDataBinding.recyclerView.adapter = adapter
    }
}
