/*
 * Shows a paged, searchable list of store goods using pull-to-refresh and load-more. Search,
 * refresh, retry and load-more all set StoreGoodsModel.currentPage and then call getGoodsList with
 * the current searchText. Each result comes back through the goodsList LiveData. createObserver
 * then replaces the list or appends to it, and turns load-more on or off from hasMore.
 */
package com.elrotia.seller.ui.store

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.adapter.StoreGoodsItemAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityStoreGoodsBinding
import com.elrotia.seller.viewmodel.StoreGoodsModel
import com.elrotia.widgets.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreGoodsActivity : BaseAppViewBindingActivity<StoreGoodsModel, ActivityStoreGoodsBinding>() {

    override fun getToolbar() = mBinding.toolbar

    /**
     * The adapter starts empty. Its content is filled only from goodsList results in
     * createObserver.
     */
    private val goodsItemAdapter = StoreGoodsItemAdapter(arrayListOf())
    var userId = ""

    /**
     * Holds the last submitted query. Refresh, retry and load-more reuse it, so paging stays
     * inside the current search.
     */
    var searchText = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRV()
        initRL()
        initSearch()
        intent.getStringExtra("userId")?.let { userId = it }
        // The first load uses a blocking dialog. Later refreshes and pages use NO_LOADING, because
        // the refresh layout shows its own indicator.
        mViewModel.getGoodsList(searchText, RequestLoadingType.DIALOG_LOADING)
        mBinding.refreshLayout.setEnableRefresh(true)
    }

    private fun initSearch() {
        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchText(query)
                // Returning false leaves SearchView's default submit handling in place.
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone does not search. Only clearing the box to empty reloads the
                // unfiltered list.
                if (TextUtils.isEmpty(newText)) {
                    searchText("")
                }
                return false
            }
        })
    }

    private fun searchText(searchInputText: String?) {
        // A null query counts as an empty search.
        searchText = searchInputText ?: ""
        // A new query always restarts paging. For example, after paging to 3, a new search
        // requests page 1 again.
        mViewModel.currentPage = 1
        mViewModel.getGoodsList(searchText, RequestLoadingType.DIALOG_LOADING)
    }


    private fun initRV() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = goodsItemAdapter
    }

    private fun initRL() {
        // The retry listener runs from the error state. It reloads page 1 with STATUS_LOADING so
        // the load page shows progress.
        loadPage?.setGetDataListener { // 请求失败点击重试,之前的状态为请求失败的状态,去请求网络数据
            mViewModel.currentPage = 1
            mViewModel.getGoodsList(searchText, RequestLoadingType.STATUS_LOADING)
        }
        // 设置支持加载更多
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                mViewModel.getGoodsList(searchText, RequestLoadingType.NO_LOADING)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. For example, page 2 becomes 3, and the
                // model is asked for page 3.
                mViewModel.currentPage++
                mViewModel.getGoodsList(searchText, RequestLoadingType.NO_LOADING)
            }
        })
    }

    override fun createObserver() {
        // 设置请求数据回来的ui状态更新
        mViewModel.goodsList.observe(this) {
            // Both indicators are stopped on every result, because the observer cannot tell
            // whether a refresh or a load-more started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            if (it.isSuccess) {
                // A first-page result replaces the list. An empty first page shows the no-data
                // state and leaves the adapter untouched.
                if (it.isRefresh) {
                    if (it.listData.isNullOrEmpty()) {
                        loadPage?.setNoDataState()
                    } else {
                        goodsItemAdapter.setList(it.listData)
                    }
                } else {
                    // A later page is appended only when it has items. An empty page adds nothing.
                    if (!it.listData.isNullOrEmpty()) goodsItemAdapter.addData(it.listData!!)
                }
                // When hasMore is false, load-more is turned off until a result with hasMore true
                // turns it back on.
                mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            } else {
                // On failure the list already shown stays as it is, and only a toast shows the
                // error.
                ToastUtil.toast(it.errMessage)
            }
        }
    }
}
