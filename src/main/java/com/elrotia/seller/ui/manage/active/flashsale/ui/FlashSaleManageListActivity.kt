/*
 * Shows a seller's flash-sale registrations as a paged list that supports pull-to-refresh,
 * load-more, cancelling a registration and filtering from an end-side drawer. Every path works the
 * same way: a handler sets mViewModel.cPage and mViewModel.paramsMap, then calls getApplyList. The
 * flashSaleApplyRP observer then either replaces or extends the adapter's rows, based on the
 * result's isRefresh flag. Category chips are built from categoryList. Chip choices are held in
 * selectCategoryId and listingRegisterStatus, and they only reach paramsMap when Apply is pressed.
 */
package com.elrotia.seller.ui.manage.active.flashsale.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.flashsale.FlashsaleManageItemAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.NewFlashSaleManageItem
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.callback.KStrCallback
import com.elrotia.seller.databinding.ActivityActiveFlashsaleManageListBinding
import com.elrotia.seller.ui.manage.active.flashsale.vm.FlashSaleManageModel
import com.elrotia.seller.views.active.FlashFilterView
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadPage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FlashSaleManageListActivity :
    BaseAppViewBindingActivity<FlashSaleManageModel, ActivityActiveFlashsaleManageListBinding>() {
    /**
     * Starts empty; the rows are filled only by the flashSaleApplyRP observer.
     */
    private var listingAdapter = FlashsaleManageItemAdapter(mutableListOf())
    /**
     * Holds the category chip's tag value. It is only written into paramsMap as category_id when
     * Apply is pressed, and the reset button sets it back to null.
     */
    private var selectCategoryId: Long? = null
    /**
     * Holds the tag string of the chosen status chip, "1" to "5". The Apply handler turns it into
     * status and flag parameters.
     */
    private var listingRegisterStatus: String? = null
    /**
     * Assigned in initView. The open and close helpers need it set before any drawer button is
     * clicked.
     */
    private lateinit var drawerLayout: DrawerLayout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The first request is issued before the list and refresh layout are wired up. Its result
        // is handled later by the observer set up in createObserver.
        mViewModel.getApplyList()
        initListener()
        initRV()
        initRL()
        filterButton()
        drawerLayout = mBinding.drawerLayout
        mViewModel.getFilterCategoryData()
    }


    private fun initListener() {
    }

    /**
     * The id comes from the adapter's callback. Confirming sends cancelApply, and the outcome is
     * reported back through cancelSuccess.
     */
    private fun showCancelConformDialog(id: String) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.seller_notice))
            .setMessage(getString(R.string.seller_flash_cancel_register))
            .setPositiveButton(getString(R.string.seller_confirm), { _, _ ->
                mViewModel.cancelApply(id)
            })
            .setNegativeButton(getString(R.string.seller_cancel), { dialog, _ ->
                dialog.dismiss()
            }).create().show()

    }

    private fun initRV() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = listingAdapter
        // Each cancel tap from a row goes through a confirmation dialog before any request is
        // made.
        listingAdapter.setCallBack(object : KStrCallback {
            override fun onCall(id: String) {
                showCancelConformDialog(id)
            }

        })
    }

    private fun initRL() {
        // The retry from the load page always restarts at page 1 and shows the status loading
        // style.
        loadPage?.setGetDataListener {
            mViewModel.cPage = 1
            mViewModel.getApplyList(RequestLoadingType.STATUS_LOADING)
        }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, so load-more asks for the next page,
                // for example cPage 1 becomes 2.
                mViewModel.cPage++
                mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.cPage = 1
                mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            }
        })
    }

    override fun createObserver() {
        mViewModel.flashSaleApplyRP.observe(this) {
            // Both indicators are stopped on every result, success or failure, because the
            // observer cannot tell which gesture started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            if (it.isSuccess) {
                // A refresh result replaces all rows. An empty refresh shows the no-data state and
                // does not call setList, so the adapter's earlier rows are not replaced.
                if (it.isRefresh) {
                    if (it.listData != null && it.listData!!.isNotEmpty()) {
                        listingAdapter.setList(it.listData!!)
                    } else {
                        loadPage?.setNoDataState()
                    }
                } else {
                    // A load-more result with no rows adds nothing to the list.
                    if (it.listData != null && it.listData!!.isNotEmpty()) {
                        listingAdapter.addData(it.listData!!)
                    }
                }
                // Load-more is turned off once the server reports no further pages. On failure
                // this setting is left as it was.
                mBinding.refreshLayout.setEnableLoadMore(it.hasMore)

            } else {
                ToastUtil.toast(it.errMessage)
            }

        }

        // After a successful cancel, page 1 is reloaded with the current paramsMap, so the active
        // filters still apply.
        mViewModel.cancelSuccess.observe(this) {
            if (it) {
                mViewModel.cPage = 1
                mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            }

        }
        // The chips are rebuilt every time a new category list arrives.
        mViewModel.categoryList.observe(this) { list ->
            dismissLoading()
            runOnUiThread { initCategory(list) }
        }


    }

    /**
     * Clears and rebuilds the category chips. Each chip's tag holds the category id, and tapping a
     * chip un-highlights all the others, so only one is selected at a time.
     */
    private fun initCategory(categoryList: List<ProductSub>) {
        val flowLayout = mBinding.filterDrawer.flowCategoryLayout
        flowLayout.removeAllViews()
        for (sub in categoryList) {
            // A category with a null name gets an empty label.
            val showText = sub.name ?: ""
            val view = FlashFilterView(this)
            view?.setShowText(showText)
            view?.tag = sub.id
            view?.setOnClickListener {
                // This loop casts every child of flowLayout to FlashFilterView; the only views
                // added in this method are FlashFilterView chips.
                for (view in flowLayout.children) {
                    (view as FlashFilterView).changeStatus(false)
                }
                // The tag is read back as Long?, matching the sub.id stored above.
                selectCategoryId = it.tag as Long?
                (it as FlashFilterView).changeStatus(true)

            }
            flowLayout.addView(view)
        }
        flowLayout.invalidate()
    }

    private fun filterButton() {
        mBinding.tvFlashSaleFilter.setOnClickListener {
            openFilterDrawer()
        }
        // The inventory filter is hidden on this screen.
        mBinding.filterDrawer.tvInventory.visibility = View.GONE
        mBinding.filterDrawer.flowInventory.visibility = View.GONE
        mBinding.filterDrawer.applyButton.setOnClickListener {
            // Each text field follows the same rule. Non-empty text sets its key, and empty text
            // removes it, so clearing a field drops that filter on the next Apply.
            if (mBinding.filterDrawer.etProductName.text.toString() != "") {
                mViewModel.paramsMap["goods_title"] =
                    mBinding.filterDrawer.etProductName.text.toString()
            } else {
                mViewModel.paramsMap.remove("goods_title")
            }
            if (mBinding.filterDrawer.etListingId.text.toString() != "") {
                mViewModel.paramsMap["listing_id"] =
                    mBinding.filterDrawer.etListingId.text.toString()
            } else {
                mViewModel.paramsMap.remove("listing_id")
            }
            if (mBinding.filterDrawer.etSkuId.text.toString() != "") {
                mViewModel.paramsMap["sku_id"] = mBinding.filterDrawer.etSkuId.text.toString()
            } else {
                mViewModel.paramsMap.remove("sku_id")
            }
            selectCategoryId?.let { it ->
                mViewModel.paramsMap["category_id"] = selectCategoryId.toString()
            }

            // All status keys are removed first, so switching chips never leaves an earlier flag
            // behind. For example, after "1" then "2", only status=2 and is_waiting=true remain.
            mViewModel.paramsMap.remove("is_in_progress")
            mViewModel.paramsMap.remove("is_waiting")
            mViewModel.paramsMap.remove("is_expired")
            mViewModel.paramsMap.remove("status")
            // Chips "1" to "3" share status "2" and differ only by their flag. Chip "4" sends
            // status "1" and chip "5" sends status "3", with no flag. A null selection sends no
            // status at all.
            listingRegisterStatus?.let {
                when (it) {
                    "1" -> {
                        mViewModel.paramsMap["status"] = "2"
                        mViewModel.paramsMap["is_in_progress"] = "true"
                    }

                    "2" -> {
                        mViewModel.paramsMap["status"] = "2"
                        mViewModel.paramsMap["is_waiting"] = "true"
                    }
                    "3" -> {
                        mViewModel.paramsMap["status"] = "2"
                        mViewModel.paramsMap["is_expired"] = "true"
                    }
                    "4" -> {
                        mViewModel.paramsMap["status"] = "1"

                    }

                    "5" -> {
                        mViewModel.paramsMap["status"] = "3"
                    }
                }
            }

            // Filtered results are requested from the first page.
            mViewModel.cPage = 1

            mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            closeFilterDrawer()
        }
        // Reset clears the text fields, both chip selections and their highlights. It then
        // replaces paramsMap with a new empty map, which drops every key, not only the filter
        // keys.
        mBinding.filterDrawer.resetButton.setOnClickListener {
            mBinding.filterDrawer.etSkuId.text.clear()
            mBinding.filterDrawer.etListingId.text.clear()
            mBinding.filterDrawer.etProductName.text.clear()

            selectCategoryId = null
            listingRegisterStatus = null
            val flowCategoryLayout = mBinding.filterDrawer.flowCategoryLayout
            for (view in flowCategoryLayout.children) {
                (view as FlashFilterView).changeStatus(false)
            }
            val flowStatus = mBinding.filterDrawer.flowStatus
            for (view in flowStatus.children) {
                view.setBackground(
                    ContextCompat.getDrawable(
                        this@FlashSaleManageListActivity,
                        R.drawable.shape_et_gray_no_border
                    )
                )
            }
            mViewModel.paramsMap = mutableMapOf()
            mViewModel.cPage = 1

            mViewModel.getApplyList(RequestLoadingType.NO_LOADING)
            closeFilterDrawer()
        }

        // Tapping a status chip only records its tag and highlights it with the red border, while
        // the rest get the gray background. No request is sent until Apply is pressed.
        mBinding.filterDrawer.flowStatus.children.forEach {
            it.setOnClickListener { it1 ->
                for (view in mBinding.filterDrawer.flowStatus.children) {
                    view.setBackground(
                        ContextCompat.getDrawable(
                            this@FlashSaleManageListActivity,
                            R.drawable.shape_et_gray_no_border
                        )
                    )
                }
                // Chips without a String tag would make this cast fail. A null tag leaves the
                // status unset.
                listingRegisterStatus = it1.tag as String?

                it1.setBackground(
                    ContextCompat.getDrawable(
                        this@FlashSaleManageListActivity,
                        R.drawable.shape_et_red_border
                    )
                )
            }
        }
    }

    private fun openFilterDrawer() {
        drawerLayout.openDrawer(GravityCompat.END)
    }

    private fun closeFilterDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END)
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun getViewsForNavigationInsets(): List<View> {
        return mutableListOf(mBinding.loadPage)
    }
}
