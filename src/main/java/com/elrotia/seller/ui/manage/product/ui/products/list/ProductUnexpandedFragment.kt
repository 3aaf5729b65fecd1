/*
 * Loads a paged product list for one fixed status through ProductListModel.getListing and fills a
 * ProductUnexpandedAdapter from the listings LiveData. Page 1 is requested from initData, after a
 * filter change once the adapter exists, and when the event bus posts ProductTypeEnum.Unexpanded
 * itself. onLoadMore advances cPage first. Results replace the rows on a refresh, append on a
 * load-more and set load-more from hasMore, while a failed load-more moves cPage back.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.elrotia.seller.adapter.product.ProductUnexpandedAdapter
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.ui.manage.product.vm.products.ProductListModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductUnexpandedFragment :
    AbsProductListFragment<ProductListModel, FraPubRecycleviewBinding>() {

    var adapter: ProductUnexpandedAdapter? = null
    var selectFilter: ProductFilterBean? = null
    /**
     * Page of the most recent request; 1 after every refresh.
     */
    var cPage = 1

    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * Fixed status passed with every getListing call.
     */
    val virtualStatus = 7

    override fun createObserver() {
        mViewModel.apply {
            listings.observe(this@ProductUnexpandedFragment) {
                ThreadUtils.runOnUiThread {
                    mDataBinding.refreshLayout.apply {
                        finishRefresh()
                        finishLoadMore()
                    }
                    loadPage?.setHideState()
                    if (it.isSuccess) {
                        if (it.isRefresh) {
                            if (it.listData.isNullOrEmpty().not()) {
                                // setList replaces all rows. Only non-empty first pages get here;
                                // empty ones show the no-data state.
                                adapter?.setList(it.listData)
                            } else {
                                loadPage?.setNoDataState()
                            }
                        } else {
                            if (it.listData.isNullOrEmpty().not()) {
                                adapter?.run {
                                    // The !! holds because the check above excluded null.
                                    addData(it.listData!!)
                                }
                            }
                        }
                        mDataBinding.refreshLayout.setEnableLoadMore(it.hasMore)
                    } else {
                        if (!it.isRefresh) {
                            // Rolls back the increment made by onLoadMore: a failed page 2 leaves
                            // cPage at 1, and the next pull-up requests page 2 again.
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
    fun updateList(productListTypeNotice: ProductTypeEnum) {
        // The event payload is the enum value itself; any other value is ignored.
        if (productListTypeNotice == ProductTypeEnum.Unexpanded) {
            onRefresh()
        }
    }

    override fun initData() {
        super.initData()
        onRefresh()
    }

    override fun bindFilter(selectFilterBean: ProductFilterBean?) {
        selectFilter = selectFilterBean
        // Before bindingAdapter has run, the filter is only stored, and the first refresh uses it.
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
        // Starts empty and hands this fragment to bindProductOperation.
        adapter = ProductUnexpandedAdapter(arrayListOf()).apply {
            bindProductOperation(this@ProductUnexpandedFragment)
        }
        mDataBinding.recyclerView.adapter = adapter
    }
}
