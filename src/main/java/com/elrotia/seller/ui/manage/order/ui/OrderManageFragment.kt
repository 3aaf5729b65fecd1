/*
 * Hosts an order-management screen with seven tabbed order lists and one shared OrderFilterBean
 * that is pushed to every list. Each tab is an OrderListFragment that receives its order type as
 * an argument. initView runs a fixed sequence: status-bar padding, the time-type spinner, a
 * default 90-day filter, the tab fragments, click listeners, then a totals request whose result
 * sets the badge counts on tabs 1 to 3. The filter changes through the spinner, results from the
 * two filter activities, and region or store events, and each change reaches all lists through
 * bindFilter.
 */
package com.elrotia.seller.ui.manage.order.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.data.seller.event.BigChangeEvent
import com.elrotia.data.seller.event.HomeOrderChangeEvent
import com.elrotia.data.seller.event.RegionChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.OrderFilterBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.common.OrderDateFilterEnum
import com.elrotia.seller.common.OrderTypeEnum
import com.elrotia.seller.databinding.FraOrderManageBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.order.ui.list.OrderListFragment
import com.elrotia.seller.ui.manage.order.vm.OrderManageModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderManageFragment : BaseAppFragment<OrderManageModel, FraOrderManageBinding>() {
    private var isChangeAccount: Boolean = false
    /**
     * Shared filter state: setDefaultData and onActivityResult replace it as a whole, while the
     * spinner changes its timeType in place.
     */
    private var selectFilter: OrderFilterBean = OrderFilterBean()
    /**
     * The order of entries here is the tab order, so tab indices used elsewhere refer to positions
     * in this list.
     */
    private var fragmentList = arrayListOf<GFragmentItemBean>()
    override fun initView(savedInstanceState: Bundle?) {
        setPagePadding()

        initSpinner()
        // Must run before initFragments, because initFragments ends by pushing selectFilter to the
        // new lists and that first push has to carry the default range.
        setDefaultData()
        initFragments()
        initListener()
        resetData()
    }

    private fun setPagePadding() {
        mDataBinding.llRootPage.setPadding(
            mDataBinding.llRootPage.paddingLeft,
            getStatusBarHeight(),
            mDataBinding.llRootPage.paddingRight,
            mDataBinding.llRootPage.paddingBottom
        )
    }

    private fun setDefaultData() {
        // Replaces the whole filter, which drops any spinner time type or criteria chosen in the
        // filter screen; the icon below is set back to the neutral colour to match.
        selectFilter = OrderFilterBean(
            OrderDateFilterEnum.recent90,
            TimeUtils.getAgoDay(90, true),
            TimeUtils.getAgoDay(0, false)
        )
        mDataBinding.ivFilter.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_33
            )
        )
        // Only refreshes the range label and does not load any data.
        doSearchByFilter()
    }

    private fun resetData() {
        mViewModel.getTotalList()
    }

    override fun createObserver() {
        mViewModel.orderTotalBean.observe(this) { it ->
            activity?.runOnUiThread {
                mDataBinding.tabViewpagerLayout.updateRedCircleNumberNoLimit(1, it.pendingPayment)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumberNoLimit(2, it.pendingDispatch)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumberNoLimit(3, it.inTransit)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderTabChange(orderChangeEvent: HomeOrderChangeEvent) {
        mDataBinding.tabViewpagerLayout.switchTab(orderChangeEvent.tabIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeCountryEvent(regionChangeEvent: RegionChangeEvent) {
        // Both event handlers do the same work: refresh the totals, reset to the 90-day default,
        // and then push it to the lists, which setDefaultData does not do by itself.
        mViewModel.getTotalList()
        setDefaultData()
        bindFilter(selectFilter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeChangeEvent(bigChangeEvent: BigChangeEvent) {
        mViewModel.getTotalList()
        setDefaultData()
        bindFilter(selectFilter)
    }


    //子项的fragmentList
    private fun initFragments() {
        // Clearing first keeps a repeated call from adding a second set of seven tabs.
        fragmentList.clear()
        //全部、待付款、待发货、运输中、已完结、已取消、已拒绝
        fragmentList.add(GFragmentItemBean(getOrderItemFragment(OrderTypeEnum.typeAll), getString(R.string.seller_order_all)))
        fragmentList.add(GFragmentItemBean(getOrderItemFragment(OrderTypeEnum.typeToPay), getString(R.string.seller_order_to_pay)))
        fragmentList.add(
            GFragmentItemBean(
                getOrderItemFragment(OrderTypeEnum.typeToDispatch),
                getString(R.string.seller_order_to_dispatch)
            )
        )
        fragmentList.add(GFragmentItemBean(getOrderItemFragment(OrderTypeEnum.typeInTransit), getString(R.string.seller_order_in_transit)))
        fragmentList.add(GFragmentItemBean(getOrderItemFragment(OrderTypeEnum.typeCompleted), getString(R.string.seller_order_status_in_completed)))
        fragmentList.add(GFragmentItemBean(getOrderItemFragment(OrderTypeEnum.typeCanceled), getString(R.string.seller_order_canceled)))
        fragmentList.add(GFragmentItemBean(getOrderItemFragment(OrderTypeEnum.typeRejected), getString(R.string.seller_order_status_in_rejected)))
        mDataBinding.tabViewpagerLayout.setData(childFragmentManager, fragmentList)

        // First delivery of the filter to the newly created lists.
        bindFilter(selectFilter)
    }


    private fun getOrderItemFragment(orderType: Int): OrderListFragment {
        val fragment = OrderListFragment()
        val bundle = Bundle()
        // The list's order type is stored under the "orderType" argument key.
        bundle.putInt("orderType", orderType)
        fragment.arguments = bundle
        return fragment
    }

    private fun initSpinner() {
        val data = listOf<String>(
            getString(R.string.seller_order_time),
            getString(R.string.seller_payment_time),
            getString(R.string.seller_dispatch_time),
            getString(R.string.seller_complete_time)
        )
        mDataBinding.spinnerFilter.attachDataSource(data);
        mDataBinding.spinnerFilter.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            selectFilter.timeType = position + 1
            bindFilter(selectFilter)
        }
        mDataBinding.spinnerFilter.setBackgroundResource(R.color.transparent)
    }

    private fun initListener() {
        //查询条件筛选
        mDataBinding.ivFilter.setOnClickListener {
            // All three launchers use the same request code, so onActivityResult handles every
            // returned filter in one branch.
            val intent = Intent(mActivity, OrderFilterActivity::class.java)
            intent.putExtra("orderFilter", selectFilter)
            startActivityForResult(intent, CommonCode.rqFilterOrder)
        }
        mDataBinding.tvTimeRange.setOnClickListener {
            val intent = Intent(mActivity, OrderFilterTimeActivity::class.java)
            intent.putExtra("orderFilter", selectFilter)
            startActivityForResult(intent, CommonCode.rqFilterOrder)
        }
        mDataBinding.ivDate.setOnClickListener {
            val intent = Intent(mActivity, OrderFilterTimeActivity::class.java)
            intent.putExtra("orderFilter", selectFilter)
            startActivityForResult(intent, CommonCode.rqFilterOrder)
        }
    }

    private fun doSearchByFilter() {
        // If either end of the range is null the label shows placeholder text; otherwise it shows
        // "start ─ end" built from the millisecond values. When there is no context, the label is
        // left unchanged.
        if(selectFilter.startTime==null || selectFilter.endTime==null){
            mDataBinding.tvTimeRange.text = getString(R.string.seller_draft_set_time)
        }else{
            context?.let {
                mDataBinding.tvTimeRange.text = TimeUtils.formatUtcTimeWithMD(it, selectFilter.startTime!!.time) + " ─ " + TimeUtils.formatUtcTimeWithMD(it, selectFilter.endTime!!.time)
            }
        }

    }

    /**
     * The cast holds because initFragments only adds OrderListFragment instances. The parameter
     * shadows the field of the same name.
     */
    private fun bindFilter(selectFilter: OrderFilterBean) {
        //子项列表
        for (i in fragmentList) {
            (i.fra as OrderListFragment).bindFilter(selectFilter)
        }
    }

    private fun concludeFilter(selectFilter: OrderFilterBean?) {
        // The icon is highlighted when any of the three enum-like fields is set or any text field
        // is non-empty. The time range and timeType are not checked, and a null filter gives the
        // neutral colour. For example, a filter with only skuId set turns the icon red.
        val showLight = selectFilter?.deliveryType != null
                || selectFilter?.payMethod != null
                || selectFilter?.payStatus != null
                || !TextUtils.isEmpty(selectFilter?.orderNumber)
                || !TextUtils.isEmpty(selectFilter?.billNumber)
                || !TextUtils.isEmpty(selectFilter?.accountId)
                || !TextUtils.isEmpty(selectFilter?.skuId)
                || !TextUtils.isEmpty(selectFilter?.listingId)
                || !TextUtils.isEmpty(selectFilter?.listingTitle)
        mDataBinding.ivFilter.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (showLight) R.color.red_dd3131 else R.color.black_33
            )
        )


    }

    override fun eventBusEnable(): Boolean {
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is applied whenever the request code matches and data is present, regardless
        // of the result code. A missing "orderFilter" extra leaves the filter unchanged.
        if (requestCode == CommonCode.rqFilterOrder && data != null) {
            val orderFilterBeanData =
                data.getSerializableExtra("orderFilter") as OrderFilterBean?
            orderFilterBeanData?.let {
                // The new filter replaces the shared one, then the code updates the icon
                // highlight, relabels the range and pushes the filter to all lists, in that order.
                selectFilter = it
                concludeFilter(selectFilter)
                doSearchByFilter()
                bindFilter(selectFilter)
            }
        }
    }
}
