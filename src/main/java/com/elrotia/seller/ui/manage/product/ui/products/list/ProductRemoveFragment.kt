/*
 * Loads a paged product list for one fixed status through ProductListModel.getListing and renders
 * each listings result into a ProductRemoveAdapter. Page 1 is requested from initData, after a
 * filter change once the adapter exists, and on an EventBus ProductTypeEvent whose productType is
 * Remove. onLoadMore steps cPage up first. The observer replaces rows on a refresh, appends on a
 * load-more, sets load-more from hasMore, and steps cPage back after a failed load-more.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.elrotia.seller.adapter.product.ProductRemoveAdapter
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ui.manage.product.vm.products.ProductListModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *商品列表的已下架
 */
class ProductRemoveFragment :
    AbsProductListFragment<ProductListModel, FraPubRecycleviewBinding>() {

    /**
     * Null until bindingAdapter runs. bindFilter reloads only when it is set, so a filter that
     * arrives earlier just waits for the first refresh.
     */
    var adapter: ProductRemoveAdapter? = null
    var selectFilter: ProductFilterBean? = null
    /**
     * Page of the most recent request; onRefresh resets it to 1.
     */
    var cPage = 1

    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * Fixed status value passed with every getListing call.
     */
    val virtualStatus = 6

    override fun createObserver() {
        mViewModel.apply {
            listings.observe(this@ProductRemoveFragment) {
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
                                // A null or empty first page shows the no-data state rather than
                                // replacing the rows.
                                loadPage?.setNoDataState()
                            }
                        } else {
                            if (it.listData.isNullOrEmpty().not()) {
                                adapter?.run {
                                    // The !! holds because the check just above excluded null.
                                    addData(it.listData!!)
                                }
                            }
                        }
                        mDataBinding.refreshLayout.setEnableLoadMore(it.hasMore)
                    } else {
                        // A failed load-more takes back onLoadMore's increment, so if page 4 fails
                        // cPage returns to 3 and the next load-more retries page 4.
                        if (!it.isRefresh) {
                            cPage--
                        }
                        ToastUtil.toast(it.errMessage)
                    }
                }
            }
        }
    }

    //处理商品类型通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(productListTypeNotice: ProductTypeEvent) {
        // Other product types are ignored; a Remove event restarts the list from page 1 with the
        // current filter.
        if (productListTypeNotice.productType == ProductTypeEnum.Remove) {
            onRefresh()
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
        // Starts empty; rows come only from the listings observer.
        adapter = ProductRemoveAdapter(arrayListOf())
        mDataBinding.recyclerView.adapter = adapter
    }
}
