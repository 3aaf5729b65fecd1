/*
 * Shows a paged list of seller system messages. initView asks the view model for the first page
 * and wires up load-more, retry and item clicks. createObserver gets each list state and either
 * replaces the list on a refresh or appends to it on load-more. Clicking an item opens order
 * details or an after-sale dialog, depending on its link type, and marks an unread item as read.
 */
package com.elrotia.seller.ui.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.adapter.MsgSellerSystemListAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.MsgActivitySellerSystemListBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.message.viewmodel.MsgSystemListViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadPage

class MsgSellerSystemListActivity : BaseAppViewBindingActivity<MsgSystemListViewModel,MsgActivitySellerSystemListBinding>(){

    private lateinit var msgSellerSystemListAdapter: MsgSellerSystemListAdapter
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.getSystemList(RequestLoadingType.STATUS_LOADING)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        msgSellerSystemListAdapter = MsgSellerSystemListAdapter(mutableListOf())
        mBinding.recyclerView.adapter = msgSellerSystemListAdapter
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request so the next page is fetched, and the
            // observer appends that result because it is not a refresh.
            mViewModel.currentPage++
            mViewModel.getSystemList(RequestLoadingType.NO_LOADING)
        }
        loadPage?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                // A retry from the load page goes back to page 1, so the result replaces the whole
                // list.
                mViewModel.currentPage = 1
                mViewModel.getSystemList(RequestLoadingType.STATUS_LOADING)
            }
        })
        msgSellerSystemListAdapter.setOnItemClickListener{ _,_,position ->
            val bean = msgSellerSystemListAdapter.data[position]
            if (bean.linkType == 1){
                // When linkValue is null, 0 is passed as the order id.
                PageManager.toOrderDetails(this, 0, bean.linkValue?.toLong() ?: 0L)
            }else if (bean.linkType == 4) {
                val dialog =
                    AfterSaleNotifyDialogFragment.newInstance(bean.linkValue, "${bean.accountId}")
                dialog.show(supportFragmentManager, "system afterSale")
            }
            // The item is marked read locally right after the status request, so the row redraws
            // without a reload. Items already read send no request.
            if (!bean.hasRead){
                //已读
                mViewModel.updateSystemMessageStatus(bean.id)
                bean.hasRead = true
                msgSellerSystemListAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun createObserver() {
        mViewModel.systemMsgList.observe(this){ state ->
            mBinding.refreshLayout.finishLoadMore()
            if (state.isSuccess) {
                if (state.isRefresh){
                    // An empty first page shows the no-data state and leaves the adapter
                    // unchanged.
                    if (state.listData.isNullOrEmpty()) {
                        loadPage?.setNoDataState()
                    } else {
                        msgSellerSystemListAdapter.setList(state.listData)
                    }
                }else{
                    // An empty later page adds nothing.
                    if (!state.listData.isNullOrEmpty()) {
                        msgSellerSystemListAdapter.addData(state.listData!!)
                    }
                }
            } else {
                ToastUtil.toast(state.errMessage)
            }
        }
    }

}
