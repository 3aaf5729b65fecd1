/*
 * Shows a seller's per-SKU product insights as a paged list whose first row is a header with a
 * time-range summary, a SKU search box and two ranking spinners. The search button, the ranking
 * spinner and a returned time filter all write their choice into the view model and then call
 * reloadData. Load-more instead raises the view model's page counter and fetches the next page.
 * The skuItemList observer replaces the list when cPage is 1 and appends otherwise, while hasMore
 * switches load-more on or off. filterTimeType is the one piece of state shared by the header
 * text, every fetch and the time-filter page.
 */
package com.elrotia.seller.ui.manage.insights.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.adapter.TextAdapter
import com.elrotia.seller.R
import com.elrotia.seller.adapter.insights.ProductSkuInsightItemAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.FraProductDashBoardBinding
import com.elrotia.seller.glib.service.language.TimeUTCUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.insights.vm.ProductDashBoardModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProductDashboardFragment : BaseAppFragment<ProductDashBoardModel, FraProductDashBoardBinding>() {
    /**
     * Starts with an empty list; the header view is attached in initHeader, so list rows appear
     * below it.
     */
    private var listingAdapter = ProductSkuInsightItemAdapter(this, ArrayList())
    /**
     * Nullable because they are assigned only once initHeader has inflated the header;
     * showCheckTime writes through safe calls.
     */
    var headerTvTimeRange: TextView? = null
    var headerTvExplane: TextView? = null

    /**
     * Time filter code that showCheckTime maps to a range: 1 yesterday, 2 the last seven days, 3
     * the last fourteen days, 4 this week so far, any other value the whole previous week.
     */
    var filterTimeType = 2

    /**
     * initHeader must run before showCheckTime, because the header TextViews are still null until
     * then and the safe calls would leave the texts blank without any error.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.currentRegionId = SellerDataManager.getCurrentStore()?.regionId
        initHeader()
        showCheckTime()
        initRL()
        initRV()
    }

    private fun initHeader() {
        val view: View = View.inflate(
            requireContext(), R.layout.fra_product_dash_board_header, null
        )
        view.findViewById<LinearLayout>(R.id.ll_set_time).setOnClickListener {
            // Passes the current filter code so the filter page can start from it; the choice
            // comes back through onActivityResult.
            PageManager.toInsightProductFilterTime(this, filterTimeType)
        }
        val searchButton: ImageView = view.findViewById<ImageView>(R.id.iv_search)
        val searchText: EditText = view.findViewById<EditText>(R.id.et_search_text)
        searchButton.setOnClickListener {
            // The typed SKU text is stored on the view model, then the list is fetched again with
            // the current time filter.
            mViewModel.serachSkuId = GTextUtils.getEdittextInput(searchText)
            mViewModel.reloadData(filterTimeType)
        }

        val spinnerProductRank: Spinner = view.findViewById<Spinner>(R.id.spinner_product_rank)
        val spinnerProductType: Spinner = view.findViewById<Spinner>(R.id.spinner_product_type)
        initSpinner(spinnerProductRank, spinnerProductType)

        headerTvTimeRange = view.findViewById<TextView?>(R.id.tv_time_range)
        headerTvExplane = view.findViewById<TextView?>(R.id.tv_explane)
        listingAdapter.addHeaderView(view)
    }

    override fun createObserver() {
        mViewModel.skuItemList.observe(this) {
            // Both finish calls are made on every emission, so whichever spinner (refresh or
            // load-more) is showing stops.
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()
            // A first page replaces all rows, while any later page is added after the rows already
            // shown.
            if (mViewModel.cPage == 1) {
                listingAdapter.setList(it)
            } else {
                listingAdapter.addData(it)
            }
        }
        mViewModel.hasMore.observe(this) {
            // hasMore decides whether pulling up can ask for another page.
            mDataBinding.refreshLayout.setEnableLoadMore(it)
        }
    }

    override fun initData() {
        // Loads the localized error text into the view model before the fetch, which may need it
        // to report a malformed SKU id.
        mViewModel.skuFormatError = getString(R.string.seller_sku_id_not_right)
        mViewModel.reloadData(filterTimeType)
    }

    private fun initSpinner(
        spinnerProductRank: Spinner,
        spinnerProductType: Spinner
    ) {
        // Item order fixes the index: 0 gross revenue, 1 paid quantity, 2 page views; that
        // position is stored as orderFilterPos.
        spinnerProductRank.adapter = TextAdapter(
            requireContext(), listOf(
                getString(R.string.seller_by_gross_revenue),
                getString(R.string.seller_by_paid_qty),
                getString(R.string.seller_by_page_views)
            )
        )
        spinnerProductRank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mViewModel.orderFilterPos = position
                mViewModel.reloadData(filterTimeType)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // Holds a single entry, SKU ID, and its listener takes no action, so this spinner does not
        // affect the query.
        spinnerProductType.adapter = TextAdapter(
            requireContext(),
            listOf(getString(R.string.seller_sku_id))
        )

        spinnerProductType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

    }

    private fun initRL() {
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh starts out disabled; only paging by load-more is enabled here.
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                listingAdapter.setList(ArrayList())
                mViewModel.reloadData(filterTimeType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the fetch, so the observer sees cPage above 1 and
                // appends the result.
                mViewModel.cPage++
                mViewModel.getProductList(filterTimeType)
            }
        })
    }

    private fun initRV() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = listingAdapter
    }

    // Shows the selected time range and, in the explanation, the earlier range it is compared with
    private fun showCheckTime() {
        // Each branch sets the explanation text as a side effect, and its last expression becomes
        // the range text. For code 2 this gives seven days ago to yesterday, compared with
        // fourteen to eight days ago.
        headerTvTimeRange?.text = when (filterTimeType) {
            1 -> {
                // Code 1 compares yesterday with the day before, so both ends of each range are
                // the same day.
                headerTvExplane?.text = getString(R.string.seller_product_vs) + " " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(2, true).time) + " -- " + TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(2, true).time)
                TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(1, true).time) + " -- " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(1, true).time)

            }
            2 -> {
                headerTvExplane?.text = getString(R.string.seller_product_vs) + " " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(14, true).time) + " -- " + TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(8, true).time)
                TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(7, true).time) + " -- " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(1, true).time)
            }
            3 -> {
                headerTvExplane?.text = getString(R.string.seller_product_vs) + " " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(28, true).time) + " -- " + TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(15, true).time)
                TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(14, true).time) + " -- " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(1, true).time)
            }
            4 -> {
                // This week is shown from its start up to yesterday and compared with the whole of
                // last week.
                headerTvExplane?.text = getString(R.string.seller_product_vs) + " " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getStartOfLastWeek().time) + " -- " + TimeUTCUtils.formatTime(requireContext(), TimeUtils.getEndOfLastWeek().time)
                TimeUTCUtils.formatTime(requireContext(), TimeUtils.getStartOfCurrentWeek().time) + " -- " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getAgoDay(1, true).time)
            }
            else -> {
                headerTvExplane?.text = getString(R.string.seller_product_vs) + " " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getStartOfWeekAgo(2).time) + " -- " + TimeUTCUtils.formatTime(requireContext(), TimeUtils.getEndOfWeekAgo(2).time)
                TimeUTCUtils.formatTime(requireContext(), TimeUtils.getStartOfLastWeek().time) + " -- " +
                        TimeUTCUtils.formatTime(requireContext(), TimeUtils.getEndOfLastWeek().time)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CommonCode.rqFilterTimeType -> {
                // A null result Intent leaves the filter, the header and the list as they were.
                data?.let {
                    // A missing extra falls back to 2, the seven-day range, and initData then
                    // fetches again with the new code.
                    filterTimeType = it.getIntExtra("timeTypeFilter", 2)
                    showCheckTime()
                    initData()
                }
            }
        }
    }
}
