/*
 * Shows a paged list of store orders for the userId passed in the intent, using pull-to-refresh
 * and load-more. Retry, refresh and load-more set StoreOrderModel.currentPage and then call
 * getOrderList with userId. Results arrive through orderList, and the observer replaces or appends
 * items and sets load-more from hasMore.
 */
package com.elrotia.seller.ui.store

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.adapter.StoreOrderItemAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityStoreOrderBinding
import com.elrotia.seller.viewmodel.StoreOrderModel
import com.elrotia.widgets.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreOrderActivity : BaseAppViewBindingActivity<StoreOrderModel, ActivityStoreOrderBinding>() {

    override fun getToolbar() = mBinding.toolbar

    private val orderItemAdapter = StoreOrderItemAdapter(arrayListOf())
    /**
     * Stays empty if the intent carries no "userId". The empty value is still sent with every
     * request.
     */
    var userId = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRV()
        initRL()
        // This must run before the first request, because getOrderList reads userId.
        intent.getStringExtra("userId")?.let { userId = it }
        mViewModel.getOrderList(userId, RequestLoadingType.DIALOG_LOADING)
    }


    private fun initRV() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = orderItemAdapter
    }

    private fun initRL() {
        // Retry from the error state restarts at page 1 with STATUS_LOADING.
        loadPage?.setGetDataListener { // 请求失败点击重试,之前的状态为请求失败的状态,去请求网络数据
            mViewModel.currentPage = 1
            mViewModel.getOrderList(userId, RequestLoadingType.STATUS_LOADING)
        }
        // 设置支持加载更多
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                mViewModel.getOrderList(userId, RequestLoadingType.NO_LOADING)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the model fetches the next page. For
                // example, page 1 becomes 2.
                mViewModel.currentPage++
                mViewModel.getOrderList(userId, RequestLoadingType.NO_LOADING)
            }
        })
    }

    override fun createObserver() {
        // 设置请求数据回来的ui状态更新
        mViewModel.orderList.observe(this) {
            // Both indicators are stopped on every result, whichever gesture started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                // A first-page result replaces the list, or shows the no-data state when the page
                // is empty.
                if (it.isRefresh) {
                    if (it.listData.isNullOrEmpty()) {
                        loadPage?.setNoDataState()
                    } else {
                        orderItemAdapter.setList(it.listData)
                    }
                } else {
                    // A later page is appended only when it has items.
                    if (!it.listData.isNullOrEmpty()) orderItemAdapter.addData(it.listData!!)
                }
                // Load-more stays on only while the last result reports more pages.
                mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            } else {
                // On failure the current list is kept and only a toast shows the error.
                ToastUtil.toast(it.errMessage)
            }
        }
    }
}
