/*
 * Lists the seller's campaign applications with pull-to-refresh, paging, filtering, search and
 * cancellation. The view model holds the page number, search type and search text. Refresh and
 * search reset cPage to 1, load-more increments it, and each then calls getApplyList. The
 * activeList observer replaces the adapter content when cPage is 1 and appends otherwise, so cPage
 * must be set before every fetch. The adapter's callback passes an id to cancelApply.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.adapter.Text16Adapter
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.MegaCampaignActiveProductAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.callback.KStrCallback
import com.elrotia.seller.databinding.ActivityMegaCampaignApplyManageBinding
import com.elrotia.seller.ui.manage.active.campaign.vm.MegaCampaignManageModel
import com.elrotia.widgets.ext.textString
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//mega促销 申请管理
class MegaCampaignApplyManageActivity :
    BaseAppViewBindingActivity<MegaCampaignManageModel, ActivityMegaCampaignApplyManageBinding>() {

    /**
     * Created in initData, which runs after initRV, so it is null until then. The observer uses
     * safe calls on it.
     */
    private var applyAdapter:MegaCampaignActiveProductAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val refreshLayout = mBinding.refreshLayout
        val recyclerView = mBinding.recyclerView
        initRV(refreshLayout,recyclerView)
        initListener()
        initData()
    }

    private fun initData() {
        applyAdapter = MegaCampaignActiveProductAdapter(mutableListOf())
        applyAdapter?.bindProductOperation(object : KStrCallback {
            override fun onCall(id: String) {
                mViewModel.cancelApply(id)
            }
        })
        mBinding.recyclerView.adapter = applyAdapter
        // The first fetch uses whatever page and filter values the view model starts with.
        mViewModel.getApplyList()
        //筛选
        val list: List<String> = listOf(
            getString(R.string.seller_active_filter_title),
            getString(R.string.seller_listing_id),
            getString(R.string.seller_active_campaign_name),
        )

        val adapter = Text16Adapter(this, list)
        mBinding.spinnerFilter.adapter = adapter
        mBinding.spinnerFilter.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                // The first entry, the filter title, maps to 1. The value is only stored and takes
                // effect on the next search, refresh or load-more.
                mViewModel.searchType = pos + 1
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        mBinding.ivSearch.setOnClickListener {
            // Resetting to page 1 makes the observer replace the list rather than append search
            // results to old rows.
            mViewModel.cPage = 1
            mViewModel.searchText = mBinding.etSearchText.textString()
            mViewModel.getApplyList()
        }
    }

    private fun initListener() {


    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {
        mViewModel.activeList.observe(this) {
            // Both finishes are called on every result, whichever gesture started the fetch.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            // cPage is read when the result arrives, not when it was requested. If a refresh and a
            // load-more overlap, the last value written decides whether to replace or append.
            if (mViewModel.cPage==1) {
                applyAdapter?.setList(it)
            } else {
                applyAdapter?.addData(it!!)
            }
        }
    }

    fun initRV(refreshLayout: SmartRefreshLayout,rv: RecyclerView) {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }
        })
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = manager
        val decoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // Built from a transparent colour, so the divider adds no visible line.
        decoration.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.color.transparent,
                null
            )!!
        )
        rv.addItemDecoration(decoration)
    }

    fun onRefresh() {
        mViewModel.cPage = 1
        mViewModel.getApplyList()
    }

    fun onLoadMore() {
        // Incremented before the fetch, so the observer sees a page above 1 and appends the rows.
        mViewModel.cPage = mViewModel.cPage + 1
        mViewModel.getApplyList()
    }
}
