/*
 * Shows a paged list of store vouchers for the user id passed in the launch intent. initView sets
 * up the list and the refresh layout, then asks StoreVoucherModel for the first page with a dialog
 * loader. Later pages come from the refresh, load-more and retry listeners. Every result arrives
 * through voucherList, whose observer either replaces or appends adapter data and turns load-more
 * on or off from hasMore.
 */
package com.elrotia.seller.ui.store

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.adapter.StoreVoucherItemAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityStoreVoucherBinding
import com.elrotia.seller.viewmodel.StoreVoucherModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadPage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreVoucherActivity : BaseAppViewBindingActivity<StoreVoucherModel, ActivityStoreVoucherBinding>() {
    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    /**
     * Starts empty. The observer fills it with setList for refresh results and with addData for
     * later pages.
     */
    private var voucherItemAdapter = StoreVoucherItemAdapter(arrayListOf())

    /**
     * Stays empty when the intent has no "userId" extra. The listeners read it when they fire, so
     * they see the value set after they were registered.
     */
    var userId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRV()
        initRL()
        intent.getStringExtra("userId")?.let {
            userId = it
        }
        mViewModel.getVoucherList(userId, RequestLoadingType.DIALOG_LOADING)
    }

    private fun initRV() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = voucherItemAdapter
    }

    private fun initRL() {
        loadPage?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                // Retry and pull-to-refresh both set lastId to -1 before requesting. onLoadMore
                // leaves lastId as the model last set it.
                mViewModel.lastId = -1
                mViewModel.getVoucherList(userId, RequestLoadingType.STATUS_LOADING)
            }
        })
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.lastId = -1
                mViewModel.getVoucherList(userId, RequestLoadingType.STATUS_LOADING)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getVoucherList(userId, RequestLoadingType.STATUS_LOADING)
            }
        })
    }

    override fun createObserver() {
        mViewModel.voucherList.observe(this) {
            // Both indicators are stopped on every emission, success or failure, so neither keeps
            // spinning after an error.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                if (it.isRefresh) {
                    // An empty refresh page shows the no-data state. An empty later page simply
                    // adds nothing.
                    if (it.listData.isNullOrEmpty()) {
                        loadPage?.setNoDataState()
                    } else {
                        voucherItemAdapter.setList(it.listData)
                    }
                } else {
                    if (!it.listData.isNullOrEmpty()) {
                        voucherItemAdapter.addData(it.listData!!)
                    }
                }
                // With hasMore false the footer is disabled, so no further onLoadMore fires until
                // a result with hasMore true turns it back on.
                mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            } else {
                // On failure the adapter keeps its current items and only the message is shown.
                ToastUtil.toast(it.errMessage)
            }
        }
    }
}
