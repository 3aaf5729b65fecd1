/*
 * Shows a paged list of orders for one order type, with pull-to-refresh and load-more, backed by
 * OrderListModel. initView reads the type from the arguments, shows the transit chips only for
 * in-transit orders, creates OrderCancelModel only for the canceled and all tabs, binds the
 * adapter and loads the first page. Refresh, load-more, the chips and EventBus filter events all
 * go through the same path: they set currentPage and call getOrderList with selectFilter. The
 * orderList observer either replaces or appends rows. A separate observer on the cancel model
 * turns a loaded cancel reason into a dialog.
 */
package com.elrotia.seller.ui.manage.order.ui.list

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.R
import com.elrotia.seller.adapter.order.OrderListItemAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.OrderFilterBean
import com.elrotia.seller.common.OrderTypeEnum
import com.elrotia.seller.databinding.FraOrderListBinding
import com.elrotia.seller.event.OrderFilterChangeEvent
import com.elrotia.seller.event.OrderStatusChangeEvent
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.ui.manage.order.vm.OrderCancelModel
import com.elrotia.seller.ui.manage.order.vm.OrderListModel
import com.elrotia.widgets.ToastUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseAppFragment<OrderListModel, FraOrderListBinding>() {

    /**
     * Holds 0 until initView copies the "orderType" argument into it; updateList branches on this
     * copy.
     */
    private var orderType: Int? = 0
    /**
     * Created only for the canceled and all tabs; on other tabs it stays null, so
     * showOrderCancelReason and the reason observer do nothing.
     */
    var cancelOrderModel: OrderCancelModel? = null
    /**
     * Passed to every getOrderList call; null means no filter. The chips and bindFilter both write
     * it.
     */
    var selectFilter: OrderFilterBean? = null
    private var orderItemAdapter: OrderListItemAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        initListener()

        arguments?.let {
            // getInt yields 0 when the key is missing, and that 0 is also given to
            // mViewModel.orderStatus.
            orderType = it.getInt("orderType")
            mViewModel.orderStatus = it.getInt("orderType")
            if (orderType == OrderTypeEnum.typeInTransit) {
                mDataBinding.llFilterTransit.visibility = View.VISIBLE
                mDataBinding.tvToPick.setBackgroundResource(R.drawable.shape_et_red_border)
            } else {
                mDataBinding.llFilterTransit.visibility = View.GONE
            }
            // Only these two tabs can show canceled orders, so only they need the cancel-reason
            // model.
            if (orderType == OrderTypeEnum.typeCanceled|| orderType == OrderTypeEnum.typeAll) {
                cancelOrderModel = ViewModelProvider(this)[OrderCancelModel::class.java]
            }
        }
        // The adapter must exist before the first load so that the orderList observer has
        // somewhere to put rows.
        bindingAdapter()
        mViewModel.getOrderList(selectFilter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(orderStatusChangeEvent: OrderStatusChangeEvent) {
        // Status changes only reload the to-dispatch and all tabs; the other tabs ignore the
        // event.
        if (orderType != OrderTypeEnum.typeToDispatch && orderType != OrderTypeEnum.typeAll) {
            return
        }
        onRefresh()
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterChange(orderFilterEvent: OrderFilterChangeEvent) {
        bindFilter(orderFilterEvent.orderFilterBean)
    }

    override fun createObserver() {
        mViewModel.orderList.observe(this) { state ->
            mDataBinding.refreshLayout.finishRefresh()
            // Both indicators are stopped on every result, success or not, so a failed request
            // does not leave the spinner running.
            mDataBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            if (state.isSuccess) {
                // On a refresh, an empty page shows the no-data state and clears the list. On
                // load-more, an empty page leaves the existing rows unchanged.
                if (state.isRefresh) {
                    if (!state.listData.isNullOrEmpty()) {
                        orderItemAdapter?.setList(state.listData!!)
                    } else {
                        loadPage?.setNoDataState()
                        orderItemAdapter?.setList(mutableListOf())
                    }
                } else {
                    if (!state.listData.isNullOrEmpty()) {
                        orderItemAdapter?.addData(state.listData!!)
                    }
                }
                // The model's hasMore decides whether the next pull triggers onLoadMore, so the
                // last page disables it.
                mDataBinding.refreshLayout.setEnableLoadMore(state.hasMore)
            } else {
                ToastUtil.toast(state.errMessage)
            }

        }
        // This observer is registered only if cancelOrderModel was already created when this
        // method runs.
        cancelOrderModel?.let { model ->
            model.reason?.observe(this) { reason->
                if (reason.operator_role != null) {
                    // 处理操作角色字符串
                    var operatorRole: String = ""
                    // Role codes 1 buyer, 2 seller, 3 customer care and 9 system are mapped to
                    // text; any other code leaves the role as an empty string.
                    when(reason.operator_role){
                        1 -> {
                            operatorRole = resources.getString(R.string.msg_buyer)
                        }
                        2 -> {
                            operatorRole = resources.getString(R.string.msg_seller)
                        }
                        3 -> {
                            operatorRole = resources.getString(R.string.seller_custom_care)
                        }
                        9 -> {
                            operatorRole = resources.getString(R.string.seller_markt_system)
                        }

                    }

                    // The Chinese title is used when the UI language is Chinese, otherwise the
                    // default title; if the chosen one is null, the dialog gets "".
                    val title = if (LanguageUtils.isChineseLanguage(requireActivity())) {
                        reason.title_cn
                    } else{
                         reason.title
                    } ?: ""
                    GDialogUtils.showOrderCancelReason(requireActivity(),operatorRole,title)
                }
            }

        }
    }

    /**
     * Before bindingAdapter has run, this only stores the filter, and the first load in initView
     * then uses it. Afterwards it reloads from page 1.
     */
    fun bindFilter(selectFilterBean: OrderFilterBean?) {
        selectFilter = selectFilterBean
        if (orderItemAdapter != null) {
            onRefresh()
        }
    }

    fun initRV(refreshLayout: SmartRefreshLayout, rv: RecyclerView) {
        // 设置 SmartRefreshLayout 属性
        refreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@OrderListFragment.onRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    this@OrderListFragment.onLoadMore()
                }
            })
        }

        // 设置 RecyclerView 布局管理器
        rv.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // 创建 DividerItemDecoration 并设置 Drawable
        val itemDecoration = DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be resolved.
            setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!)
        }

        // 将 ItemDecoration 添加到 RecyclerView
        rv.addItemDecoration(itemDecoration)
    }


    fun onRefresh() {
        // Paging restarts at 1 so the model's result replaces the list rather than extending it.
        mViewModel.currentPage = 1
        mViewModel.getOrderList(selectFilter)
    }

    fun onLoadMore() {
        // The page is advanced before the request, so the model fetches the next page with the
        // same filter.
        mViewModel.currentPage = mViewModel.currentPage + 1
        mViewModel.getOrderList(selectFilter)
    }

    fun initListener() {
        mDataBinding.apply {
            tvToPick.setOnClickListener {
                // transitStatus 1 is the to-pick filter, 2 is up-pick and null is neither. Tapping
                // the active chip clears it. Tapping the other chip sets its value, on a new filter
                // if none was bound yet, and greys the opposite chip, so at most one stays
                // highlighted.
                val select = selectFilter?.transitStatus == 1
                if (select) {
                    selectFilter?.transitStatus = null
                    it.setBackgroundResource(R.drawable.shape_et_gray_no_border)
                } else {
                    it.setBackgroundResource(R.drawable.shape_et_red_border)
                    tvUpPick.setBackgroundResource(R.drawable.shape_et_gray_no_border)
                    selectFilter = (selectFilter ?: OrderFilterBean()).apply { transitStatus = 1 }
                }
                onRefresh()
            }
            tvUpPick.setOnClickListener {
                // This mirrors the to-pick chip with transitStatus 2. For example, with to-pick
                // active, a tap here sets 2 and greys to-pick.
                val select = selectFilter?.transitStatus == 2
                if (select) {
                    selectFilter?.transitStatus = null
                    it.setBackgroundResource(R.drawable.shape_et_gray_no_border)
                } else {
                    it.setBackgroundResource(R.drawable.shape_et_red_border)
                    tvToPick.setBackgroundResource(R.drawable.shape_et_gray_no_border)
                    selectFilter = (selectFilter ?: OrderFilterBean()).apply { transitStatus = 2 }
                }
                //刷新列表
                onRefresh()
            }
        }
    }

    /**
     * initRV sets up the refresh listeners and the layout before the adapter is attached.
     */
    fun bindingAdapter() {
        initRV(mDataBinding.refreshLayout, mDataBinding.recyclerView)
        orderItemAdapter = OrderListItemAdapter(mutableListOf())
        orderItemAdapter?.setFragment(this)
        mDataBinding.recyclerView.adapter = orderItemAdapter
    }

    fun showOrderCancelReason(orderSn: String?) {
        // The reason arrives later through the reason observer set up in createObserver, which
        // opens the dialog.
        cancelOrderModel?.getCancelReason(requireContext(),orderSn)

    }
}
