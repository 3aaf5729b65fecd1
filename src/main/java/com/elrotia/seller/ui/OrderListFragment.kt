/*
 * Shows the orders of one type as a paged list with pull-to-refresh and load-more. The type comes
 * from the "type" argument, and the first page is requested in initData. Each refresh or load-more
 * asks OrderListModel for a page. Pages arrive through the orderList LiveData, and currentPage
 * decides whether they replace or extend the adapter's items. Tapping an item opens its details
 * through PageManager.
 */
package com.elrotia.seller.ui

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.seller.R
import com.elrotia.seller.adapter.OrderItemAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.databinding.FraMainOrderItemBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.viewmodel.OrderListModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderListFragment : BaseAppFragment<OrderListModel, FraMainOrderItemBinding>() {

    /**
     * Stays -1 only when there are no arguments; getInt returns 0 if the bundle lacks "type".
     */
    private var orderType = -1
    /**
     * This 1-based page index is shared by the request callbacks and the observer, which uses it
     * to tell a first page from later ones.
     */
    private var currentPage: Int = 1
    private var orderItemAdapter: OrderItemAdapter = OrderItemAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            orderType = it.getInt("type")
        }
        initRV()
        initListener()
    }

    override fun initData() {
        super.initData()
        mViewModel.getOrderList(orderType, currentPage, RequestLoadingType.STATUS_LOADING)
    }

    private fun initRV() {
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setEnableRefresh(true)
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the page to 1 makes the observer replace the list instead of appending
                // to it.
                currentPage = 1
                mViewModel.getOrderList(orderType, currentPage, RequestLoadingType.NO_LOADING)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so from page 1 a load-more requests page
                // 2 and the observer appends it.
                currentPage += 1
                mViewModel.getOrderList(orderType, currentPage, RequestLoadingType.DIALOG_LOADING)
            }

        })
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mDataBinding.recyclerView.layoutManager = linearLayoutManager
        val divider = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)

        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)
        divider.setDrawable(drawable!!)
        mDataBinding.recyclerView.addItemDecoration(divider)
        mDataBinding.recyclerView.adapter = orderItemAdapter
    }

    private fun initListener() {
        orderItemAdapter.setOnItemClickListener { _, _, position ->
            toOrderDetails(position)
        }
    }

    fun toOrderDetails(position: Int) {
        // Type 0 opens an order by soId, and types 1 and 2 open by shoId. Any other type opens
        // nothing.
        when (orderType) {
            0 -> {
                PageManager.toOrderDetails(
                    mActivity,
                    orderType,
                    orderItemAdapter.getItem(position).soId
                )
            }
            1, 2 -> {
                PageManager.toOrderDetails(
                    mActivity,
                    orderType,
                    orderItemAdapter.getItem(position).shoId
                )
            }
        }
    }

    override fun createObserver() {
        mViewModel.orderList.observe(this) { list ->
            activity?.runOnUiThread {
                if (1 == currentPage) {
                    // An empty first page marks no more data and shows the empty state. An empty
                    // later page only stops further load-more.
                    if (list.isNotEmpty() && list.size >= 0) {
                        orderItemAdapter.setList(list)
                    } else {
                        mDataBinding.refreshLayout.setNoMoreData(true)
                        loadPage?.setNoDataState()
                    }
                } else {
                    if (list.isNotEmpty() && list.size >= 0) {
                        orderItemAdapter.addData(list)
                    } else {
                        mDataBinding.refreshLayout.setNoMoreData(true)
                    }
                }
                // Both finish calls run after every result, so whichever indicator is showing
                // stops.
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
            }
        }
    }
}
