/*
 * Shows a paged list of listings for a flash sale sign-up, lets the user tick listings one by one
 * or all at once, and opens the flash sale edit page with the ticked ones. Paging and filters live
 * in the view model: cPage and paramsMap are set here before each getApplyList call, and the
 * observer replaces or appends adapter data. Each item's isSelect flag holds the selection;
 * resetCheckCount turns those flags into the select-all checkbox state and the counter label, and
 * resetCBStatus changes the checkbox without firing its listener.
 */
package com.elrotia.seller.ui.manage.active.flashsale.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.flashsale.FlashsaleListingItemAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.databinding.FraActiveFlashsaleApplyListBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.active.flashsale.vm.FlashSaleApplyModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadPage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 选择Listing再报名
 */
class FlashSaleApplyListFragment : BaseAppFragment<FlashSaleApplyModel, FraActiveFlashsaleApplyListBinding>() {

    /**
     * Starts empty and is filled only by the response observer.
     */
    private var listingAdapter = FlashsaleListingItemAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getApplyList()
        initListener()
        initRV()
        initRL()
    }


    /**初始化点击事件*/
    private fun initListener() {
        // This first listener ticks or unticks every item but does not refresh the label;
        // resetCBStatus later replaces it with one that also calls resetCheckCount.
        mDataBinding.cbAll.setOnCheckedChangeListener { compoundButton, selected ->
            listingAdapter.data?.forEach {
                it.isSelect = selected
            }
            listingAdapter.notifyDataSetChanged()
        }
        mDataBinding.btNextStep.setOnClickListener {
            // Selection is read from the items' isSelect flags, so an empty result blocks
            // navigation with a toast.
            val apply = listingAdapter.data.filter { it.isSelect }
            if (apply.isNotEmpty()) {
                PageManager.toNewFlashSaleEditActivity(requireContext(), apply.toMutableList())
            } else {
                ToastUtil.toast(getString(R.string.seller_flash_must_select))
            }
        }

    }

    private fun initRV() {
        // Each per-item toggle reported by the adapter recomputes the checkbox and label from all
        // items.
        listingAdapter.injectCallback(object : KBooleanCallback {
            override fun onCall(selected: Boolean) {
                resetCheckCount()
            }
        })
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = listingAdapter
    }

    @SuppressLint("StringFormatInvalid")
    private fun resetCheckCount() {
        val data = listingAdapter.data
        var isAllSelect = true
        var count = 0
        data?.forEach {
            if (it.isSelect) {
                count++
            } else {
                isAllSelect = false
            }
        }
        if (isAllSelect) {
            mDataBinding.tvCheckAll.text = resources.getString(R.string.seller_active_select_all)
            resetCBStatus(true)

        } else {
            resetCBStatus(false)
            if (count == 0) {
                mDataBinding.tvCheckAll.text = resources.getString(R.string.seller_active_select_all)
            } else {
                mDataBinding.tvCheckAll.text = resources.getString(R.string.seller_active_select_all) + "(${String.format(resources.getString(R.string.seller_item_select), count)})"
            }
        }
    }

    /**重置全选按钮的状态*/
    private fun resetCBStatus(selected: Boolean) {
        // The listener is removed first so that setting isChecked in code does not run it and
        // overwrite every item's selection.
        mDataBinding.cbAll.setOnCheckedChangeListener(null)
        mDataBinding.cbAll.isChecked = selected
        mDataBinding.cbAll.setOnCheckedChangeListener { compoundButton, selected ->
            listingAdapter.data?.forEach {
                it.isSelect = selected
            }
            listingAdapter.notifyDataSetChanged()
            resetCheckCount()
        }
    }


    private fun initRL() {
        /**加载状态点击 回调*/
        loadPage?.setGetDataListener(object : LoadPage.GetDataListener {
            // Retry from the load page starts again from page 1 with an empty list and shows the
            // loading state.
            override fun onGetData() {
                mViewModel.cPage = 1
                listingAdapter.setList(arrayListOf())
                mViewModel.getApplyList(RequestLoadingType.STATUS_LOADING)
            }
        })
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.cPage = 1
                listingAdapter.setList(arrayListOf())
                mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            }

            // Only the page number moves forward; the observer appends the result because it is
            // not a refresh.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.cPage += 1
                mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            }
        })
    }

    /**
     * Replaces the filter map, using an empty map for null, and reloads from page 1 with the list
     * cleared.
     */
    fun bindParam(params: MutableMap<String, String>?) {
        mViewModel.paramsMap = params ?: mutableMapOf()
        mViewModel.cPage = 1
        listingAdapter.setList(arrayListOf())
        mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
    }

    override fun createObserver() {
        mViewModel.flashSaleApplyRP.observe(this) { response ->
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            if (response.isSuccess) {
                // A refresh response replaces the list, or shows the no-data state when it is
                // empty; a later page is appended only when it has items.
                if (response.isRefresh) {
                    if (response.listData.isNullOrEmpty()) {
                        loadPage?.setNoDataState()
                    } else {
                        listingAdapter.setList(response.listData)
                    }
                } else {
                    if (!response.listData.isNullOrEmpty()) {
                        listingAdapter.addData(response.listData!!)
                    }
                }
                // Load-more stays enabled only while the response reports more pages.
                mDataBinding.refreshLayout.setEnableLoadMore(response.hasMore)
                // After new data the checkbox is first unchecked and then recomputed from the
                // items' flags.
                resetCBStatus(false)
                resetCheckCount()
            } else {
                ToastUtil.toast(response.errMessage)
            }
        }
        mViewModel.errorNoticeStr.observe(this) {
            //初始化报名失败 显示文案
            if (!TextUtils.isEmpty(it)) {
                mDataBinding.clErrorNotice.visibility = View.VISIBLE
                mDataBinding.tvErrorInfo.text = it.toString()
            }
        }
    }


    /**
     * No toolbar is supplied; the Nothing? type allows only null.
     */
    override fun getToolbar(): Nothing? = null
}
