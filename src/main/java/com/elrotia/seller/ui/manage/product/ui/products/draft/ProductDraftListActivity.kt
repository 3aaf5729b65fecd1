/*
 * Shows a paged list of product drafts that the view model loads, with an optional
 * DraftFilterBean. Pull-to-refresh and the search button reload from page 1, and load-more moves
 * cPage forward. The draftList observer ends both refresh animations and then creates the adapter
 * or swaps its items. Removing a draft is a two-step flow: the confirm dialog stores the row in
 * dataChangePos and asks the view model to delete it, and the opeSuccess observer later takes that
 * row out. A result from the filter screen, or a DraftChangeEvent on the event bus, starts a new
 * search from page 1.
 */
package com.elrotia.seller.ui.manage.product.ui.products.draft

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.draft.ProductDraftAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.DraftFilterBean
import com.elrotia.seller.bean.DraftItemBean
import com.elrotia.seller.callback.AdapterCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityDraftListBinding
import com.elrotia.seller.event.DraftChangeEvent
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.product.vm.products.draft.ProductDraftListModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductDraftListActivity: BaseAppViewBindingActivity<ProductDraftListModel, ActivityDraftListBinding>() {

    var adapter: ProductDraftAdapter? = null
    private var selectFilter: DraftFilterBean? = null
    /**
     * Page number of the last request, starting at 1; it is reset by onRefresh and raised by
     * onLoadMore.
     */
    var cPage = 1
    /**
     * The list the adapter shows; it is replaced each time a non-empty page arrives.
     */
    private var draftList: MutableList<DraftItemBean> = mutableListOf()
    override fun createObserver() {
        mViewModel.draftList.observe(this, androidx.lifecycle.Observer {
            ThreadUtils.runOnUiThread {
                // Both indicators are finished because the same observer answers refresh and
                // load-more requests.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                loadPage?.setHideState()
                // A failed load-more steps the page back, so the next load-more asks for the same
                // page again; for example, if page 3 fails, cPage returns to 2 and the next
                // request is for page 3.
                if (!it.isSuccess && cPage > 1) cPage--

                if (it?.listData?.isNotEmpty() == true) {
                    // The remove and edit callbacks index into draftList, so it must stay the same
                    // list the adapter is showing; setNewInstance below keeps them in step.
                    draftList = it.listData!!

                    // The adapter and its callback are built only once; later pages go through
                    // setNewInstance.
                    if (adapter == null) {
                        adapter = ProductDraftAdapter(draftList)
                        adapter?.setAdapterCallback(object : AdapterCallback {
                            override fun callPos(tag: String,  pos: Int) {
                                if (tag == "remove") {
                                    val builder = android.app.AlertDialog.Builder(this@ProductDraftListActivity)
                                    builder.setTitle(getString(R.string.seller_notice))
                                    builder.setMessage(getString(R.string.seller_notice_remove_draft))
                                    builder.setPositiveButton(getString(R.string.seller_yes)) { _, _ ->
                                        dataChangePos = pos
                                        // dataChangePos is set first so the opeSuccess observer
                                        // knows which row to drop once the server confirms.
                                        mViewModel.removeDraft(draftList[pos].draftId!!)
                                    }
                                    builder.setNegativeButton(getString(R.string.seller_no)) { dialog, _ -> dialog.dismiss() }
                                    builder.create().show()
                                } else if (tag == "edit") {
                                    // Each of the three ids is force-unwrapped, so a draft that
                                    // lacks any of them throws here.
                                    PageManager.toProductDraft(this@ProductDraftListActivity, draftList[pos].firstCategoryId!!, draftList[pos].categoryId!!, draftList[pos].draftId!!)
                                }
                            }
                        })
                        mBinding.recyclerView.adapter = adapter
                    } else {
                        adapter?.setNewInstance(draftList)
                    }
                } else {
                    // When the result is empty or null, only the no-data state is shown and the
                    // adapter is not changed.
                    loadPage?.setNoDataState()
                }
                // Load-more stays enabled only while the server reports hasMore.
                mBinding.refreshLayout.setEnableLoadMore(it!!.hasMore)
            }

        })

        mViewModel.opeSuccess.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                runOnUiThread {
                    // This relies on dataChangePos still pointing at the confirmed row, which
                    // means the list must not have been replaced between the dialog and this
                    // callback.
                    draftList.removeAt(dataChangePos)
                    adapter?.notifyItemRangeRemoved(dataChangePos, 1)
                }
            }
        })
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftChange(draftChangeEvent: DraftChangeEvent) {
        // Any draft change reruns the current search from page 1.
        doSearch()
    }

    /**
     * Row index of the draft whose removal is waiting for opeSuccess.
     */
    var dataChangePos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        selectFilter = DraftFilterBean()

        initSpinner()
        initRV(mBinding.refreshLayout, mBinding.recyclerView)
        // The first load sends a null filter, while onRefresh and onLoadMore send selectFilter.
        mViewModel.getDraftList(cPage, null)
        mBinding.ivFilter.setOnClickListener {
            // The current filter is passed along so the filter screen can start from it; the
            // result comes back to onActivityResult under rqFilterDraft.
            startActivityForResult(
                Intent(this, ProductDraftFilterActivity::class.java)
                    .putExtra("draft_filter", selectFilter),
                CommonCode.rqFilterDraft)
        }
        mBinding.ivSearch.setOnClickListener {
            doSearch()
        }
    }

    /**
     * The search text fills exactly one field, chosen by the spinner: index 0 sets keyword and
     * index 1 sets draftId. Both are cleared first so the text from an earlier mode does not stay
     * behind. The other filter fields are kept.
     */
    private fun doSearch() {
        selectFilter?.keyword = null
        selectFilter?.draftId = null
        when (mBinding.spinnerFilter.selectedIndex) {
            0 -> {
                selectFilter?.keyword = mBinding.etSearch.text.toString()
            }
            1 -> {
                selectFilter?.draftId = mBinding.etSearch.text.toString()
            }
        }
        onRefresh()
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    private fun initSpinner() {
        // This order must match the indexes that doSearch switches on.
        val orderTypeSpinnerList = listOf(getString(R.string.seller_product_name),
            getString(R.string.seller_draft_id))
        mBinding.spinnerFilter.attachDataSource(orderTypeSpinnerList)
    }

    fun initRV(refreshLayout: SmartRefreshLayout, rv: RecyclerView) {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@ProductDraftListActivity.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@ProductDraftListActivity.onLoadMore()
            }
        })

        rv.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }


        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)
        dividerItemDecoration.setDrawable(drawable!!)
        rv.addItemDecoration(dividerItemDecoration)
    }

    fun onRefresh() {
        cPage = 1
        mViewModel.getDraftList(cPage, selectFilter)
    }

    fun onLoadMore() {
        cPage++
        mViewModel.getDraftList(cPage, selectFilter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and the presence of data are checked. A returned filter replaces
        // selectFilter, and doSearch then rewrites its keyword or draftId from the search bar.
        if (requestCode == CommonCode.rqFilterDraft && data != null) {
            val filterData = data.getSerializableExtra("draft_filter")
            if (filterData != null) {
                selectFilter = filterData as DraftFilterBean
                doSearch()
            }
        }
    }
}
