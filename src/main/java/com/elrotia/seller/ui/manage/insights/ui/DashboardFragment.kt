/*
 * Shows a seller dashboard with five summary totals, plus a line chart and a dated table for one
 * selected metric over a chosen time range. initData blanks the totals and asks DashBoardModel for
 * the range in filterTimeType. The observers in createObserver then fill the totals and store the
 * per-row data in dataList. Clicking one of five metric tabs sets quotaType and rebuilds the
 * explanation, table and chart through resetData, resetTable and resetChart; the chart marker
 * reads quotaType and dataList when a point is tapped. A new range picked on the filter page comes
 * back through onActivityResult, which refreshes the range label and requests data again.
 */
package com.elrotia.seller.ui.manage.insights.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.DashboardOverview
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.FraDashBoardBinding
import com.elrotia.seller.glib.service.language.TimeUTCUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GNumberFormat
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.insights.vm.DashBoardModel
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.views.chart.InsightMarkView
import com.elrotia.seller.views.insight.InsightTableItemView

class DashboardFragment : BaseAppFragment<DashBoardModel, FraDashBoardBinding>() {

    /**
     * Built only once, by initMarkView. Its bindData reads dataList and quotaType when a point is
     * tapped, so it follows the current metric without being rebuilt.
     */
    var markView: MarkerView? = null
    /**
     * Currency label from the current store's region. It prefixes gmv values in the table rows and
     * in the marker.
     */
    var storeCurrency: String? = null
    /**
     * Selected metric: 1 gmv, 2 paid orders, 3 visitors, 4 paid buyers, 5 paid cvr. The when
     * blocks send any other value to the cvr branch.
     */
    var quotaType: Int = 1
    /**
     * Time range code read by showCheckTime and passed to getOverview. 2 is the fallback wherever
     * the value is read from a Bundle or Intent.
     */
    var filterTimeType = 2
    /**
     * Starts empty, so a tab click before data arrives builds an empty table and chart. The
     * overviewList observer replaces it whole.
     */
    var dataList: List<DashboardOverview>? = mutableListOf()

    companion object {

        // Only non-null arguments are stored, but the bundle is always attached. initView's
        // arguments block therefore runs and falls back to range 2 and metric 1 for any missing
        // key.
        fun newInstance(paramTimeType: Int?,
            quotaIndex: Int?
        ): DashboardFragment {
            val fragment = DashboardFragment()
            val bundle = Bundle()
            if (paramTimeType != null) {
                bundle.putInt("timeTypeFilter", paramTimeType)
            }
            if (quotaIndex != null) {
                bundle.putInt("quotaIndex", quotaIndex)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Listeners must exist before the performClick calls below; otherwise those clicks would
        // run nothing and no tab would be styled.
        initListener()
        arguments?.let {
            filterTimeType = it.getInt("timeTypeFilter",2)
            quotaType = it.getInt("quotaIndex", 1)
            // 2 to 5 pick their own tab. Every other value clicks gross revenue, whose listener
            // resets quotaType to 1. With no arguments at all, no tab is clicked and none is
            // highlighted.
            when (quotaType) {
                2 -> mDataBinding.llPaidOrders.performClick()
                3 -> mDataBinding.llVisitors.performClick()
                4 -> mDataBinding.llPaidBuyer.performClick()
                5 -> mDataBinding.llPaidCvr.performClick()
                else -> mDataBinding.llGrossRevenue.performClick()
            }
        }

        // A null store passes a null regionId to getCountryCurrency.
        val currentStore = SellerDataManager.getCurrentStore()
        val regionId = currentStore?.regionId
        storeCurrency = RegionUtils.getCountryCurrency(regionId)
        mDataBinding.tvCurrency.text = storeCurrency.toString()

        showCheckTime()

        // Touch must be on for taps to highlight a point and show the marker. With pinch zoom on,
        // both axes scale together.
        mDataBinding.chartLine.apply {
            setTouchEnabled(true)
            setPinchZoom(true)
        }
    }


    /**
     * Also called from onActivityResult after a new range is picked. The summary numbers are
     * blanked so old totals are not shown while the request for the new range is pending.
     */
    override fun initData() {
        super.initData()
        initMarkView()

        clearAllData()

        mViewModel.getOverview(filterTimeType)
    }

    private fun clearAllData() {
        mDataBinding.tvVisitorData.text = ""
        mDataBinding.tvPaidCvrData.text = ""
        mDataBinding.tvPaidBuyerData.text = ""
        mDataBinding.tvPaidOrdersData.text = ""
        mDataBinding.tvGrossRevenueData.text = ""

    }


    private fun initMarkView() {
        // Later calls skip construction and only point the existing marker at the chart again.
        if (markView == null) {
            markView = object : InsightMarkView(requireContext()) {
                @SuppressLint("SetTextI18n")
                override fun bindData(index: Int?, tvTitle: TextView, tvContent: TextView) {
                    // index is the highlighted entry's position. resetChart uses list positions as
                    // x values, so the index maps straight back into dataList.
                    index?.let { tmpIndex ->
                        dataList?.let { tmpDataList ->
                            val itemData = tmpDataList[tmpIndex]
                            itemData?.let { data ->
                                val formatTime = TimeUTCUtils.formatDateToStrNoTimeZone(
                                    requireContext(),
                                    data.dataTime
                                )
                                tvTitle.text = formatTime
                                // Uses the same metric switch as resetTable, so the marker text
                                // matches that date's table row. The gmv line carries the store
                                // currency, and the cvr line appends a percent sign to
                                // keep2DeciPercent's result.
                                when (quotaType) {
                                    1 -> {
                                        tvContent.text = resources.getString(R.string.seller_gmv) + ":$storeCurrency " + GNumberFormat.formatNumber(
                                                data.paid_gmv
                                            )
                                    }
                                    2 -> {
                                        tvContent.text = resources.getString(R.string.seller_paid_order) + ":" + GNumberFormat.formatNumber(
                                                data.paid_orders_num
                                            )
                                    }
                                    3 -> {
                                        tvContent.text = resources.getString(R.string.seller_paid_visitor) + ":" + GNumberFormat.formatNumber(
                                                data.visitors_num
                                            )
                                    }
                                    4 -> {
                                        tvContent.text = resources.getString(R.string.seller_paid_buyers) + ":" + GNumberFormat.formatNumber(
                                                data.paid_buyers_num
                                            )
                                    }
                                    else -> {
                                        tvContent.text = resources.getString(R.string.seller_paid_cvr) + ":" + GNumberFormat.keep2DeciPercent(
                                                data.paid_cvr
                                            ) + "%"
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        markView?.apply {
            chartView = mDataBinding.chartLine
        }

    }

    private fun initListener() {
        // Each tab sets quotaType, titles the right-hand table column and passes itself to
        // resetData so that it becomes the highlighted tab.
        mDataBinding.llGrossRevenue.setOnClickListener {
            quotaType = 1
            mDataBinding.tvRightTableTitle.text = getString(R.string.seller_gmv)
            resetData(it, quotaType)
        }
        mDataBinding.llPaidOrders.setOnClickListener {
            quotaType = 2
            mDataBinding.tvRightTableTitle.text = getString(R.string.seller_paid_order)
            resetData(it, quotaType)
        }
        mDataBinding.llVisitors.setOnClickListener {
            quotaType = 3
            mDataBinding.tvRightTableTitle.text = getString(R.string.seller_paid_visitor)
            resetData(it, quotaType)
        }
        mDataBinding.llPaidBuyer.setOnClickListener {
            quotaType = 4
            mDataBinding.tvRightTableTitle.text = getString(R.string.seller_paid_buyers)
            resetData(it, quotaType)
        }
        mDataBinding.llPaidCvr.setOnClickListener {
            quotaType = 5
            mDataBinding.tvRightTableTitle.text = getString(R.string.seller_paid_cvr)
            resetData(it, quotaType)
        }

        // Opens the range filter with the current choice. A result with
        // CommonCode.rqFilterTimeType is handled in onActivityResult.
        mDataBinding.llSetTime.setOnClickListener {
            PageManager.toInsightFilterTime(this, filterTimeType)
        }
    }


    /**
     * Every tab's border is cleared before the clicked view gets the red one, so exactly one of
     * the five tabs stays highlighted. The table and chart are then rebuilt.
     */
    private fun resetData(view: View, tmpType: Int) {
        quotaType = tmpType
        removeAllQuotaStyle()
        view.setBackgroundResource(R.drawable.shape_et_red_border)
        resetTable()
    }

    private fun removeAllQuotaStyle() {
        mDataBinding.llGrossRevenue.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mDataBinding.llPaidOrders.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mDataBinding.llVisitors.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mDataBinding.llPaidBuyer.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mDataBinding.llPaidCvr.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
    }


    /**
     * Builds one filled line from dataList for the current metric. Each point's x is its row
     * index, and the axis label for that x comes from xValue at the same index.
     */
    private fun resetChart() {
        if (dataList == null) return
        val xValue = mutableListOf<String>()
        val list = ArrayList<Entry>()
        dataList?.forEachIndexed { index, dashboardOverview ->
            xValue.add(
                TimeUTCUtils.formatMMDD(
                    requireContext(), dashboardOverview.dataTime ?: ""
                )
            )
            when (quotaType) {
                // The chosen field must be non-null, because !! throws otherwise. cvr is scaled by
                // 100, so 0.0345 is plotted as 3.45.
                1 -> list.add(Entry(index.toFloat(), dashboardOverview.paid_gmv!!.toFloat()))
                2 -> list.add(Entry(index.toFloat(), dashboardOverview.paid_orders_num!!.toFloat()))
                3 -> list.add(Entry(index.toFloat(), dashboardOverview.visitors_num!!.toFloat()))
                4 -> list.add(Entry(index.toFloat(), dashboardOverview.paid_buyers_num!!.toFloat()))
                else -> list.add(Entry(index.toFloat(), dashboardOverview.paid_cvr!!.toFloat() * 100))
            }
        }
        // create a dataset
        val set = LineDataSet(list, "").apply {
            cubicIntensity = 0.1f
            color = resources.getColor(R.color.blue_4494f0)
            setDrawFilled(true);
            fillDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_gradient_blue)
            fillAlpha = 30
            isHighlightEnabled=true
        }


        val chart = mDataBinding.chartLine
        // create a data object with the data sets
        val lineData = LineData(set)

        chart.apply {
            data = lineData
            setHighlightPerTapEnabled(true)
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
            }
            // The y axis starts at zero and steps by at least 1, so small counts do not get
            // fractional ticks.
            axisLeft.setAxisMinValue(0F)
            axisLeft.granularity = 1F
            axisRight.isEnabled = false
            setBackgroundColor(resources.getColor(R.color.color_white))
            // This three-second animation replays on every rebuild, which means every tab click
            // and every data update.
            animateXY(3000, 3000)
            description.isEnabled = false
        }
        // Point values are not drawn on the line; tapping a point shows its value in the marker
        // instead.
        chart.data.setDrawValues(false)
        chart.legend.isEnabled = false

        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(tmpValue: Float): String {
                // Rounds the axis value to a row index, so 2.4 gives label 2. An index outside
                // xValue, such as -1, or 3 with three labels, falls back to the first label. An
                // empty list gives an empty string.
                val index = Math.round(tmpValue)

                return if (index >= 0 && index < xValue.size) {
                    xValue[index]
                } else if (xValue.size > 0) {
                    xValue[0]
                } else ""
            }
        }
        // A single point gets one centred, forced label. Otherwise at most six unforced labels are
        // shown, so 30 rows still show no more than 6 dates.
        if (xValue.size == 1) {
            chart.xAxis.setCenterAxisLabels(true)
            chart.xAxis.setLabelCount(1, true)
        } else {
            chart.xAxis.setCenterAxisLabels(false)
            var count = if (xValue.size > 6) 6 else xValue.size
            chart.xAxis.setLabelCount(count, false)

        }
        // Non-cvr metrics format the truncated value with formatNumberWith1Dot. cvr shows the
        // truncated scaled value with a percent sign, so 3.45 becomes 3%.
        if (quotaType != 5) {
            mDataBinding.chartLine.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return GNumberFormat.formatNumberWith1Dot(value.toInt())
                }
            }

        } else {
            mDataBinding.chartLine.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "${value.toInt()}%"
                }
            }
        }


        mDataBinding.chartLine.marker=markView
        // Clears any highlight left from earlier data, so the marker does not stay on an old
        // point.
        mDataBinding.chartLine.highlightValue(null)
        mDataBinding.chartLine.invalidate()

    }

    /**
     * Rebuilds the rows from scratch, with the last element of dataList at the top, then refreshes
     * the explanation and the chart. One call therefore refreshes everything tied to quotaType.
     */
    private fun resetTable() {
        mDataBinding.llTableData.removeAllViews()
        setExplain()
        // reversed() returns a new list, so dataList keeps its order for the chart and marker
        // indexes.
        dataList?.reversed()?.forEach { dashboardOverview ->
            InsightTableItemView(requireContext()).also { view ->
                when (quotaType) {
                    1 -> {
                        view.bindData(
                            TimeUTCUtils.formatDateToStrNoTimeZone(
                                requireContext(), dashboardOverview.dataTime
                            ), "$storeCurrency " +
                                    GNumberFormat.formatNumber(dashboardOverview.paid_gmv)
                        )
                    }
                    2 -> {
                        view.bindData(
                            TimeUTCUtils.formatDateToStrNoTimeZone(
                                requireContext(), dashboardOverview.dataTime
                            ), GNumberFormat.formatNumber(dashboardOverview.paid_orders_num).toString()
                        )
                    }
                    3 -> {
                        view.bindData(
                            TimeUTCUtils.formatDateToStrNoTimeZone(
                                requireContext(), dashboardOverview.dataTime
                            ), GNumberFormat.formatNumber(dashboardOverview.visitors_num).toString()
                        )
                    }
                    4 -> {
                        view.bindData(
                            TimeUTCUtils.formatDateToStrNoTimeZone(
                                requireContext(), dashboardOverview.dataTime
                            ), GNumberFormat.formatNumber(dashboardOverview.paid_buyers_num).toString()
                        )
                    }
                    else -> {
                        view.bindData(
                            TimeUTCUtils.formatDateToStrNoTimeZone(
                                requireContext(), dashboardOverview.dataTime
                            ), GNumberFormat.keep2DeciPercent(dashboardOverview.paid_cvr) + "%"
                        )
                    }
                }
                // Each row shows the date and the value for the selected metric. gmv rows carry
                // the store currency, and cvr rows end in a percent sign.
                mDataBinding.llTableData.addView(view)
            }


        }
        resetChart()
    }

    fun setExplain() {
        // Shows the bold metric name with its explanation under the table. The else branch covers
        // 5 and any other quotaType.
        val htmlStr: Spanned = when (quotaType) {
            1 -> getHtmlText(
                resources.getString(R.string.seller_gmv),
                resources.getString(R.string.seller_gross_revenue_explain)
            )
            2 -> getHtmlText(
                resources.getString(R.string.seller_paid_order),
                resources.getString(R.string.seller_paid_order_explain)
            )
            3 -> getHtmlText(
                resources.getString(R.string.seller_paid_visitor),
                resources.getString(R.string.seller_visitor_explain)
            )
            4 -> getHtmlText(
                resources.getString(R.string.seller_paid_buyers),
                resources.getString(R.string.seller_paid_buyer_explain)
            )
            else -> getHtmlText(
                resources.getString(R.string.seller_paid_cvr),
                resources.getString(R.string.seller_paid_crv_explain)
            )
        }
         mDataBinding.tvExplane.text = htmlStr
    }

    fun getHtmlText(startText: String, endText: String): Spanned {
        // The label is bolded and followed by a colon, and the explanation text follows in plain
        // style.
        return Html.fromHtml("<b>${startText}:</b> $endText")
    }

    override fun createObserver() {
        // A new list replaces dataList and rebuilds the table and chart for the current quotaType.
        // Tab styling is left as it is.
        mViewModel.overviewList.observe(this, Observer {
            this@DashboardFragment.dataList = it
            resetTable()
        })

        mViewModel.totalOverview.observe(this, Observer {
            // Fills the five summary totals that clearAllData blanked.
            mDataBinding.tvGrossRevenueData.text =GNumberFormat.formatNumber(it.totalGrossRevenue).toString()
            mDataBinding.tvPaidOrdersData.text = GNumberFormat.formatNumber(it.paidOrders).toString()
            mDataBinding.tvVisitorData.text = GNumberFormat.formatNumber(it.visitors).toString()
            mDataBinding.tvPaidBuyerData.text =GNumberFormat.formatNumber(it.paidBuyer).toString()
            // paidCVR is scaled by 100 before keep2Deci, so 0.1234 becomes 12.34 ahead of the
            // percent sign.
            mDataBinding.tvPaidCvrData.text = GNumberFormat.keep2Deci(it.paidCVR * 100) + "%"

        })

    }


    private fun showCheckTime() {
        // Writes the label for filterTimeType. 1 is the single day from getAgoDay(1); 2, 3 and 4
        // run from getAgoDay 7, 14 and 30 up to getAgoDay(1); 5 is last week and any other value
        // is last month. Spans are joined with " -- ".
        var time: String?=""
        when (filterTimeType) {
            1 -> {
                time = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(1, true).time
                ).toString()
            }
            2 -> {
                val startTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(7, true).time
                ).toString()
                var endTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(1, true).time
                ).toString()
                time="$startTime -- $endTime"
            }
            3 -> {
                val startTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(14, true).time
                ).toString()
                val endTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(1, true).time
                ).toString()
                time="$startTime -- $endTime"
            }
            4 -> {
                val startTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(30, true).time
                ).toString()
                val endTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getAgoDay(1, true).time
                ).toString()
                time="$startTime -- $endTime"
            }
            5 -> {
                val startTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getStartOfLastWeek().time
                ).toString()
                val endTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getEndOfLastWeek().time
                ).toString()
                time="$startTime -- $endTime"
            }
            else -> {
                val startTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getStartOfLastMonth().time
                ).toString()
                val endTime = TimeUtils.formatUtcTimeWithYMD(
                    requireContext(), TimeUtils.getEndOfLastMonth().time
                ).toString()
                time="$startTime -- $endTime"
            }
        }
        mDataBinding.tvTimeRange.text = time
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a range-filter result with data is handled, and a missing extra falls back to 2.
        // initData does not update the label, so showCheckTime runs first to keep the label and
        // the new request on the same range.
        if (requestCode == CommonCode.rqFilterTimeType && data != null) {
            filterTimeType = data.getIntExtra("timeTypeFilter", 2)
            showCheckTime()
            initData()
        }
    }


}
