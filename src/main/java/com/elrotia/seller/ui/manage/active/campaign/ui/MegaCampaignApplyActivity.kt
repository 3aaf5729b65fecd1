/*
 * Shows the Mega campaign application list with pull-to-refresh and load-more paging. initView
 * wires up the RecyclerView and refresh listeners, then the click handlers, then creates the
 * adapter and requests the first data. The view model's cPage is shared paging state: onRefresh
 * resets it to 1, onLoadMore increments it, and the activeList observer reads it to decide whether
 * to replace or append items.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.MegaCampaignApplyAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityMegaCampaignApplyBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.active.campaign.vm.MegaCampaignModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Mega报名
 */
@Deprecated("使用Fragment替代了")
class MegaCampaignApplyActivity :
    BaseAppViewBindingActivity<MegaCampaignModel, ActivityMegaCampaignApplyBinding>() {
    /**
     * Created in initData; the observer reaches it through safe calls, so it is only used once it
     * exists.
     */
    private var applyAdapter: MegaCampaignApplyAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRV(mBinding.refreshLayout, mBinding.recyclerView)
        initListener()
        initData()
    }


    private fun initData() {
        applyAdapter = MegaCampaignApplyAdapter(arrayListOf())
        mBinding.recyclerView.apply {
            adapter = applyAdapter
        }
        // Requests whichever page cPage currently holds.
        mViewModel.getApplyList()
    }

    private fun initListener() {
        mBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvMegaManage.setOnClickListener {
                PageManager.toMegaCampaignManage(this@MegaCampaignApplyActivity)
            }


        }

    }

    override fun createObserver() {
        // One observer serves both gestures, so each emission ends both the refresh and load-more
        // animations and hides the loading page.
        mViewModel.activeList.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            // A cPage of 1 replaces the list. After two load-mores, cPage is 3 and the results are
            // appended instead.
            if (mViewModel.cPage == 1) {
                applyAdapter?.setList(it) // 第一次来或者下拉刷新
            } else {
                applyAdapter?.addData(it)
            }
        }
    }


    /**
     * This screen has no toolbar; back and manage actions come from ivBack and tvMegaManage in the
     * layout.
     */
    override fun getToolbar(): Nothing? = null


    fun initRV(refreshLayout: SmartRefreshLayout, rv: RecyclerView) {        //刷新加载
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)

        //刷新加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@MegaCampaignApplyActivity.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@MegaCampaignApplyActivity.onLoadMore()
            }
        })
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        rv.setLayoutManager(manager)
        //添加分割线
        val decoration: DividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        //分割线
        val drawable: Drawable? =
            ResourcesCompat.getDrawable(this.resources, R.color.transparent, null)
        decoration.setDrawable(drawable!!)
        rv.addItemDecoration(decoration)
    }

    fun onRefresh() {
        // The reset must come before the request so the observer sees page 1 and replaces the old
        // items.
        mViewModel.cPage = 1
        mViewModel.getApplyList()
    }

    fun onLoadMore() {
        // Incremented before the request so the observer sees a page above 1 and appends the new
        // items.
        mViewModel.cPage += 1
        mViewModel.getApplyList()
    }
}
