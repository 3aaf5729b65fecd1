/*
 * Shows a paged, pull-to-refresh list of goods reviews for one reply state and filter, and lets
 * the seller reply to a review. Arguments set the reply state and filter. The first load, a
 * pull-to-refresh, a new filter or a CommentStateChange event each reset the view model's page to
 * 1 and request again; load-more increments the page instead. The reviewList observer replaces or
 * appends rows, and newCommentInfo inserts a posted reply into its row. After a reply, a
 * CommentStateChange is posted, and onCommentStatusChange reloads from page 1 when it receives
 * one.
 */
package com.elrotia.seller.ui.manage.comment

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.R
import com.elrotia.seller.adapter.ReviewGoodsItemAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.StoreCommentFilterBean
import com.elrotia.seller.bean.StoreGoodsCommentReplyItemBean
import com.elrotia.seller.callback.KIntString3Callback
import com.elrotia.seller.databinding.FraMainOrderItemBinding
import com.elrotia.seller.event.CommentStateChange
import com.elrotia.seller.ui.manage.comment.vm.ReviewListModel
import com.elrotia.widgets.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReviewListFragment : BaseAppFragment<ReviewListModel, FraMainOrderItemBinding>() {

    private val reviewItemAdapter: ReviewGoodsItemAdapter = ReviewGoodsItemAdapter(ArrayList())
    private var filterData: StoreCommentFilterBean = StoreCommentFilterBean()
    /**
     * Passed unchanged to every request and to the posted CommentStateChange. It stays null when
     * the argument is missing.
     */
    private var hasSellerReplied: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            hasSellerReplied = it.getString("pageHaveReply")
            // The filter argument is optional. Without it, the default StoreCommentFilterBean
            // built above is kept.
            var pageFilterBean = it.getSerializable("pageFilter")
            if (pageFilterBean != null) {
                filterData = pageFilterBean as StoreCommentFilterBean
            }
        }
        initRV()
        initListener()
    }

    fun notifyUpdate(filterBean: StoreCommentFilterBean) {
        filterData = filterBean
        // A new filter starts again at page 1, so its result replaces the list.
        mViewModel.currentPage = 1
        getGoodsCommentList()
    }

    override fun initData() {
        super.initData()
        getGoodsCommentList()
    }

    private fun getGoodsCommentList() {
        mViewModel.getGoodsCommentList(
            filterData,
            hasSellerReplied,
            RequestLoadingType.STATUS_LOADING
        )
    }

    private fun initRV() {
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setEnableRefresh(true)
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                getGoodsCommentList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested without a loading type, so the view model's default
                // applies. The result is appended, not replaced.
                mViewModel.currentPage++
                mViewModel.getGoodsCommentList(filterData, hasSellerReplied)
            }
        })
        mDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(mActivity).also { it.orientation = LinearLayoutManager.VERTICAL }
        val itemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.list_divider_10,
                null
            )!!
        )
        mDataBinding.recyclerView.addItemDecoration(itemDecoration)
        mDataBinding.recyclerView.adapter = reviewItemAdapter
    }

    //接收评论状态变化的消息，在页面刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentStatusChange(exType: CommentStateChange) {
        mViewModel.currentPage = 1
        getGoodsCommentList()
    }

    private fun initListener() {
        reviewItemAdapter.setCallBack(object : KIntString3Callback {
            override fun onCall(cPos: Int, commentId: String, commentContent: String) {
                // cPos is the adapter position of the review. It comes back as
                // newCommentInfo.currentPos, which tells the observer which row gets the new
                // reply.
                mViewModel.addReply(cPos, commentId, commentContent)
            }
        })
    }
    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun createObserver() {
        mViewModel.reviewList.observe(this, Observer {
            // If the fragment has no activity at that moment, the update is skipped.
            activity?.runOnUiThread {
                // Both finish calls run because the result does not say whether a refresh or a
                // load-more started it.
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
                loadPage?.setHideState()
                if (it.isSuccess) {
                    // A refresh result replaces the whole list. A load-more result only appends,
                    // and an empty page adds nothing.
                    if (it.isRefresh) {
                        if (it.listData.isNullOrEmpty()) {
                            loadPage?.setNoDataState()
                        } else {
                            reviewItemAdapter.setList(it.listData)
                        }
                    } else {
                        it.listData?.let { it1 ->
                            if (it1.isNotEmpty()) {
                                reviewItemAdapter.addData(it1)
                            }
                        }
                    }
                    // Load-more follows hasMore on each successful result. For example, once the
                    // last page arrives with hasMore false, the footer stays disabled until a
                    // later result turns it back on.
                    mDataBinding.refreshLayout.setEnableLoadMore(it.hasMore)
                } else {
                    ToastUtil.toast(it.errMessage)
                }
            }
        })
        mViewModel.newCommentInfo.observe(this, Observer {
            activity?.runOnUiThread {
                if (it.currentPos != null && it.newContent != null) {
                    //接口成功后  添加内容
                    if (reviewItemAdapter.data[it.currentPos!!].commentReplyList == null) {
                        reviewItemAdapter.data[it.currentPos!!].commentReplyList = ArrayList()
                        reviewItemAdapter.data[it.currentPos!!].hasSellerReplied = true
                    }
                    // Inserting at index 0 puts the new reply first in the row.
                    reviewItemAdapter.data[it.currentPos!!].commentReplyList?.add(
                        0, StoreGoodsCommentReplyItemBean(it.newContent)
                    )
                    reviewItemAdapter.notifyItemChanged(it.currentPos!!)
                    //通知评论状态变化
                    EventBus.getDefault().post(CommentStateChange(hasSellerReplied))
                }
            }
        })
    }
}
