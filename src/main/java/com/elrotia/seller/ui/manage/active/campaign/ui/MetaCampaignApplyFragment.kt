/*
 * Shows a paged, pull-to-refresh list of campaign applications that come from MegaCampaignModel.
 * initView sets up the refresh layout and the list, then initData attaches an empty adapter and
 * asks for the first page. createObserver receives each page from activeList, stops both refresh
 * spinners and either replaces or extends the rows. The page number lives in the view model's
 * cPage: onRefresh sets it to 1 and onLoadMore raises it, and each then calls getApplyList again.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.MegaCampaignApplyAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.databinding.FraActiveMegaCampignListBinding
import com.elrotia.seller.ui.manage.active.campaign.vm.MegaCampaignModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MetaCampaignApplyFragment : BaseAppFragment<MegaCampaignModel, FraActiveMegaCampignListBinding>() {

    private var applyAdapter: MegaCampaignApplyAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        initRV(mDataBinding.refreshLayout, mDataBinding.recyclerView)
        initListener()
        initData()
    }

    override fun initData() {
        // The adapter is attached before the first request, so the observer always has a list to
        // fill when a page arrives.
        applyAdapter = MegaCampaignApplyAdapter(mutableListOf())
        mDataBinding.recyclerView.adapter = applyAdapter

        mViewModel.getApplyList()
    }

    override fun getToolbar() = null
    override fun createObserver() {
        mViewModel.activeList.observe(this) {
            // Both indicators are finished on every result, because the observer cannot tell
            // whether a refresh or a load-more started the request.
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            // cPage chooses the action: after a refresh (cPage 1) the rows are replaced, and with
            // cPage 3 the new rows are added after those from pages 1 and 2.
            if (mViewModel.cPage == 1) {
                applyAdapter?.setList(it)
            } else {
                applyAdapter?.addData(it!!)
            }
        }
    }

    private fun initListener() {}

    fun initRV(refreshLayout: SmartRefreshLayout, rv: RecyclerView) {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@MetaCampaignApplyFragment.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@MetaCampaignApplyFragment.onLoadMore()
            }
        })
        rv.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider uses a transparent color resource, so no line is drawn between rows.
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.color.transparent, null)!!)
        rv.addItemDecoration(dividerItemDecoration)

    }

    fun onRefresh() {
        mViewModel.cPage = 1
        mViewModel.getApplyList()
    }

    fun onLoadMore() {
        // The page is raised before the request, so with cPage 2 this asks for page 3.
        mViewModel.cPage = mViewModel.cPage + 1
        mViewModel.getApplyList()
    }
}
