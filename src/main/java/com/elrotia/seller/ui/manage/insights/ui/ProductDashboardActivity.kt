/*
 * Shows a sales dashboard for one product over a chosen time range. The dashboard has four metric
 * tiles with totals and change against the previous period, a per-day table, and a line chart
 * whose tap marker shows the day's value. initView reads the product, time range and starting
 * metric from the intent, wires the listeners and clicks one tile to select a metric, then
 * initData asks the view model for data. The results arrive through the LiveData observed in
 * createObserver, which store the lists and rebuild the tiles, table and chart. quotaType is
 * shared state that the table, chart, marker and explanation all branch on: 1 gross revenue, 2
 * paid quantity, 3 page views, anything else conversion rate.
 */
package com.elrotia.seller.ui.manage.insights.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductDashboard
import com.elrotia.seller.bean.ProductStaticItem
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityProductDashBoardBinding
import com.elrotia.seller.glib.service.language.TimeUTCUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GNumberFormat
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.insights.vm.ProductDashBoardModel
import com.elrotia.seller.ui.pub.PicturePreviewActivity
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.utils.TrackUtils
import com.elrotia.seller.views.chart.InsightMarkView
import com.elrotia.seller.views.insight.InsightTableItemView
import com.elrotia.widgets.ext.copyToClipboard

class ProductDashboardActivity : BaseAppViewBindingActivity<ProductDashBoardModel, ActivityProductDashBoardBinding>() {
    /**
     * Time range code read by showCheckTime and passed to every request. The intent overwrites
     * this value, and a missing extra gives 0, which showCheckTime handles in its last-full-week
     * branch.
     */
    var filterTimeType = 1  //默认选择昨日

    /**
     * Selected metric. Tile clicks set it to 1–4, and any other value is treated as conversion
     * rate wherever it is branched on.
     */
    var quotaType = 1   //指标类型，默认Gross revenue

    /**
     * Product passed in by the caller. Its goods_id starts every request, so when it is null no
     * data is requested and the tiles stay blank.
     */
    var prodcutInfo: ProductDashboard? = null

    /**
     * Daily rows of the current period. A row's position in this list is its chart x value and the
     * index the marker receives.
     */
    var currentProductStatic: List<ProductStaticItem>? = null
    /**
     * Rows of the previous period. They are only summed in calStatic to compute the percentage
     * change shown on three tiles.
     */
    var lastProductStatic: List<ProductStaticItem>? = null

    var storeCurrency: String? = null

    /**
     * Created once in initMarkView and reattached to the chart on each rebuild in resetChart.
     */
    var markView: MarkerView? = null

    /**
     * The order matters here: the listeners must exist before performClick fires one, and the
     * metric must be chosen before initData so that later rebuilds use it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Set on the view model before initData issues any request.
        mViewModel.currentRegionId = SellerDataManager.getCurrentStore()?.regionId
        storeCurrency = RegionUtils.getCountryCurrency(SellerDataManager.getCurrentStore()?.regionId)
        intent?.let { intent ->
            filterTimeType = intent.getIntExtra("timeTypeFilter", 0)
            prodcutInfo = intent.getSerializableExtra("goodsInfo") as ProductDashboard?
            quotaType = intent.getIntExtra("quotaIndex", 1)
        }
        initListener()
        initMarkView()
        // performClick runs the handler registered in initListener. With no data loaded yet, this
        // only highlights the tile, sets the explanation and builds an empty table and chart.
        // Unknown values select the conversion tile, which then sets quotaType to 4.
        when (quotaType) {
            1 -> mBinding.llGrossRevenue.performClick()
            2 -> mBinding.llPaidOrders.performClick()
            3 -> mBinding.llPaidBuyer.performClick()
            4 -> mBinding.llPaidCvr.performClick()
            else -> mBinding.llPaidCvr.performClick()
        }

        initData()
    }

    /**
     * 清空所有指标数据
     */
    private fun clearAllData(){
        // Blanks the tile values and ratios so figures from an earlier time range are not shown
        // while new data loads.
        mBinding.tvGrossRevenueData.text = ""
        mBinding.tvGrossRevenueRatio.text = ""

        mBinding.tvPaidQty.text = ""
        mBinding.tvPaidQtyRatio.text = ""

        mBinding.tvPageViews.text = ""
        mBinding.tvPageViewsRatio.text = ""

        mBinding.tvPaidCvrData.text = ""
        mBinding.tvPaidCvrRatio.text = ""
    }

    /**
     * The marker's bindData gets the tapped entry's index, which equals the row's position in
     * currentProductStatic because resetChart uses the list index as x.
     */
    private fun initMarkView() {
        if (markView == null) {
            markView = object : InsightMarkView(this) {
                override fun bindData(index: Int?, tvTitle: TextView, tvContent: TextView) {
                    index?.let { position ->
                        currentProductStatic?.let {
                            it[position]?.let { item ->
                                tvTitle.text = TimeUTCUtils.formatDateToStrNoTimeZone(this@ProductDashboardActivity, item.dataTime)
                                when (quotaType) {
                                    1 -> {
                                        // Revenue is truncated by toInt, so 12.9 is shown as 12.
                                        tvContent.text = resources.getString(R.string.seller_gmv) + ":" + storeCurrency + " " + (GNumberFormat.formatNumber(item.paid_sale_gmv?.toInt()))
                                    }
                                    2 -> {
                                        tvContent.text = resources.getString(R.string.seller_paid_qty) + ":" + (GNumberFormat.formatNumber(item.paid_sale_count))
                                    }
                                    3 -> {
                                        tvContent.text = resources.getString(R.string.seller_page_views) + ":" + (GNumberFormat.formatNumber(item.visit_count))
                                    }
                                    else -> {
                                        // Stays the bare "0", with no label or percent sign, when
                                        // visitors_num is null or not above zero.
                                        var percent = "0"
                                        item.visitors_num?.let {
                                            if (it > 0) {
                                                // Example: 3 buyers and 120 visitors give 300.0 /
                                                // 120 = 2.5, which is passed to keep2Deci and
                                                // followed by "%".
                                                val buyer = (item.paid_sale_buyers_num ?: 0) * 100.0
                                                val result = buyer / it
                                                percent = resources.getString(R.string.seller_paid_cvr) + ":" + GNumberFormat.keep2Deci(result) + "%"
                                            }
                                        }
                                        tvContent.text = percent
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs on each call, so the marker always measures against the current chart view.
        markView?.setChartView(mBinding.chartLine)
    }

    /**
     * UI事件监听
     */
    private fun initListener() {
        //选择时间
        mBinding.llSetTime.setOnClickListener {
            // Opens the time filter page with the current range. onActivityResult reacts to a
            // result carrying request code rqFilterTimeType.
            PageManager.toInsightProductFilterTime(this, filterTimeType)
        }

        // Each tile handler sets quotaType and the table header, then calls resetData to highlight
        // the tile and rebuild the table and chart from the lists already loaded. No new request
        // is made.
        mBinding.llGrossRevenue.setOnClickListener {
            quotaType = 1
            mBinding.tvRightTableTitle.text = getString(R.string.seller_gmv)
            resetData(it, quotaType)
        }

        mBinding.llPaidOrders.setOnClickListener {
            quotaType = 2
            mBinding.tvRightTableTitle.text = getString(R.string.seller_paid_qty)
            resetData(it, quotaType)
        }

        // This tile, despite its name, selects page views (3).
        mBinding.llPaidBuyer.setOnClickListener {
            quotaType = 3
            mBinding.tvRightTableTitle.text = getString(R.string.seller_page_views)
            resetData(it, quotaType)
        }

        mBinding.llPaidCvr.setOnClickListener {
            quotaType = 4
            mBinding.tvRightTableTitle.text = getString(R.string.seller_paid_cvr)
            resetData(it, quotaType)
        }

        mBinding.ivCopySku.setOnClickListener {
            // Calling toString on a null sku_id yields the text "null", so that is what gets
            // copied when the SKU is missing.
            copyToClipboard(this, prodcutInfo?.skuInfo?.sku_id.toString())
        }

        mBinding.ivShare.setOnClickListener {
            // Sharing is only offered when the product has a goods_id.
            prodcutInfo?.goods_id?.let { it1 -> shareLink(it1) }
        }

    }


    /**
     * 分享商品链接
     */
    private fun shareLink(goodsListing: Long) {
        // The link is the goods detail URL followed by the goods id, with the current store id
        // appended as referCode.
        var des = Constant.goodsDetailsUrl + goodsListing + "?source=SellerApp&referCode=" + SellerDataManager.getCurrentStore()?.storeId.toString() + "&type=sku"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, des)
        // Wraps the send intent in a chooser so the user picks the target app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.seller_ope_share)))

        // Tracked after the chooser is launched, whether or not the user completes the share.
        TrackUtils.trackShareGoods()
    }

    private fun initData() {
        // Updates the range labels and blanks the tiles before sending requests, so old figures
        // disappear until the observers refill them.
        showCheckTime()

        clearAllData()
        // The goods id is used both as the view model's search key string and as the numeric
        // argument to getStaticBySku.
        prodcutInfo?.goods_id?.let {
            mViewModel.serachSkuId = it.toString()
            mViewModel.getProductList(filterTimeType)
            mViewModel.getStaticBySku(filterTimeType, it)
        }


        // Runs even when there is no goods id, so the product header is still filled from whatever
        // prodcutInfo holds.
        initGoods()
    }

    /**
     * 初始化商品
     */
    private fun initGoods() {
        // Fills the product header and makes the first image open a full-screen preview.
        prodcutInfo?.let { itemSku ->
            ImageBindingAdapter.loadImageUrl(mBinding.ivGoodsImage, itemSku.skuInfo?.images?.firstOrNull())
            mBinding.tvGoodsTitle?.text = itemSku.skuInfo?.title
            mBinding.tvGoodsSpec?.text = itemSku.skuInfo?.spec
            mBinding.tvGoodsSku?.text = "SKU:" + itemSku.skuInfo?.sku_id

            mBinding.ivGoodsImage.setOnClickListener {
                PicturePreviewActivity.startPreviewActivity(this, itemSku.skuInfo?.images?.firstOrNull())
            }
        }

    }

    /**
     * Assigning quotaType here as well as in the tile handler means that calling resetData on its
     * own is enough to switch the metric.
     */
    private fun resetData(itemView: View, tmpType: Int) {
        quotaType = tmpType
        // All tiles get the neutral border first, so exactly one tile carries the red highlight
        // afterwards.
        removeAllQuotaStyle()
        itemView.setBackgroundResource(R.drawable.shape_et_red_border)
        resetTable()
    }

    private fun removeAllQuotaStyle() {
        mBinding.llGrossRevenue.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mBinding.llPaidOrders.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mBinding.llPaidBuyer.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
        mBinding.llPaidCvr.setBackgroundResource(R.drawable.shape_et_cc_bo_bg_border)
    }

    /**
     * 根据时间范围展示指标时间范围和对比时间
     */
    private fun showCheckTime() {
        // Each case shows the current range and a comparison range of the same length placed just
        // before it. Example: case 2 shows 7 to 1 days ago against 14 to 8 days ago, and case 3
        // shows 14 to 1 against 28 to 15. Case 4 shows this week so far against last week. Other
        // values show last full week against the week before.
        when (filterTimeType) {
            1 -> {
                mBinding.tvExplane.text = getString(R.string.seller_product_vs) + " " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(2, true).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(2, true).time)
                mBinding.tvTimeRange.text = TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(1, true).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(1, true).time)
            }
            2 -> {
                mBinding.tvExplane.text = getString(R.string.seller_product_vs) + " " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(14, true).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(8, true).time)
                mBinding.tvTimeRange.text = TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(7, true).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(1, true).time)
            }
            3 -> {
                mBinding.tvExplane.text = getString(R.string.seller_product_vs) + " " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(28, true).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(15, true).time)
                mBinding.tvTimeRange.text = TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(14, true).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(1, true).time)
            }
            4 -> {
                mBinding.tvExplane.text = getString(R.string.seller_product_vs) + " " + TimeUTCUtils.formatTime(this, TimeUtils.getStartOfLastWeek().time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getEndOfLastWeek().time)
                mBinding.tvTimeRange.text = TimeUTCUtils.formatTime(this, TimeUtils.getStartOfCurrentWeek().time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getAgoDay(1, true).time)
            }
            else -> {
                mBinding.tvExplane.text = getString(R.string.seller_product_vs) + " " + TimeUTCUtils.formatTime(this, TimeUtils.getStartOfWeekAgo(2).time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getEndOfWeekAgo(2).time)
                mBinding.tvTimeRange.text = TimeUTCUtils.formatTime(this, TimeUtils.getStartOfLastWeek().time) + " -- " + TimeUTCUtils.formatTime(this, TimeUtils.getEndOfLastWeek().time)
            }
        }
    }

    /**
     * Ratio color: grey for null (no base to compare), green for growth above zero, red for zero
     * or a decline.
     */
    private fun bindTextColor(value: Double?, tv: TextView?) {
        tv?.let {
            if (value == null) {
                it.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            } else if (value > 0) {
                it.setTextColor(ContextCompat.getColor(this, R.color.s_green_44b))
            } else {
                it.setTextColor(ContextCompat.getColor(this, R.color.red_dd3131))
            }
        }

    }

    /**
     * Fills the conversion tile from one SKU summary record rather than from the daily rows, so
     * its value can differ from the per-day table figures.
     */
    private fun calCRV(tmpProductDashboard: ProductDashboard?) {
        tmpProductDashboard?.let {
            var cvrText = "0%"
            tmpProductDashboard?.visitors_num?.let { visitors ->
                if (visitors > 0) {
                    // Example: 6 buyers and 200 visitors give 600.0 / 200 = 3.0, which is passed
                    // to keep2Deci and followed by "%".
                    cvrText = GNumberFormat.keep2Deci(((tmpProductDashboard?.paid_sale_buyers_num?:0) * 100.0 / visitors)) + "%"
                }
            }
            mBinding.tvPaidCvrData.text = cvrText

            // With no buyers in the previous period, or no visitors in this one, there is no base to
            // compare against, so "-%" is shown in grey.
            if (tmpProductDashboard?.paid_sale_buyers_num_last == null || tmpProductDashboard?.paid_sale_buyers_num_last == 0 || tmpProductDashboard?.visitors_num?.let { it > 0 } != true) {
                mBinding.tvPaidCvrRatio.text = "-%"
                bindTextColor(null, mBinding.tvPaidCvrRatio)
            } else {
                // The current rate divided by the previous rate, minus one. Example: 6 buyers over
                // 200 visitors this period and 4 over 200 last period give 6*200/(200*4) - 1 =
                // 0.5, a 50% rise.
                val resultValue = (tmpProductDashboard?.paid_sale_buyers_num ?: 0) * 1.0 * (tmpProductDashboard?.visitors_num_last!!) / (tmpProductDashboard?.visitors_num!! * tmpProductDashboard?.paid_sale_buyers_num_last!!) - 1
                // Multiplying by 100 and calling toInt truncates toward zero, so 0.129 becomes 12
                // and -0.129 becomes -12.
                mBinding.tvPaidCvrRatio.text = GNumberFormat.getSignedIntValue(((resultValue*100).toInt())) + "%"
                bindTextColor(resultValue, mBinding.tvPaidCvrRatio)
            }
        }
    }

    /**
     * 通过列表计算商品的总指标以及环比
     */
    private fun calStatic() {
        // Sums the current rows for the revenue, quantity and page-view tiles. Null fields count
        // as zero, and an empty or null list gives zero totals.
        var grossRevenue = 0.0
        var paidQty = 0
        var pageViews = 0
        var paidBuyers = 0
        var paidCvr = 0

        currentProductStatic?.forEach {
            grossRevenue += it.paid_sale_gmv?:0.0
            paidQty += it.paid_sale_count?:0
            pageViews += it.visit_count?:0
            paidBuyers += it.paid_sale_buyers_num?.toInt()?:0
            paidCvr += it.visitors_num?.toInt()?:0
        }


        // The revenue tile takes its symbol from the store region's currencySymbol, while the
        // table and marker use storeCurrency. The total is truncated to an int before formatting.
        mBinding.tvGrossRevenueData.text = SellerDataManager.getCurrentStoreRegion()?.currencySymbol + " " + DataBindingUtils.formatMoney(grossRevenue.toInt())
        mBinding.tvPaidQty.text = GNumberFormat.formatNumber(paidQty).toString()
        mBinding.tvPageViews.text = GNumberFormat.formatNumber(pageViews).toString()

        //环比：增长百分比
        currentProductStatic?.let {
            lastProductStatic?.let {
                var lastGrossRevenue = 0.0
                var lastPaidQty = 0
                var lastPageViews = 0
                var lastPaidBuyers = 0
                var lastPaidCvr = 0

                lastProductStatic?.forEach {
                    lastGrossRevenue += it.paid_sale_gmv?:0.0
                    lastPaidQty += it.paid_sale_count?:0
                    lastPageViews += it.visit_count?:0
                    lastPaidBuyers += it.paid_sale_buyers_num?.toInt()?:0
                    lastPaidCvr += it.visitors_num?.toInt()?:0
                }


                // Example: revenue of 150 now against 120 before gives 150/120 - 1 = 0.25, passed
                // on as 25. When the previous total is zero or lower, "-%" is shown in grey.
                if (lastGrossRevenue > 0) {
                    val resultValue = (grossRevenue * 1.0 / (lastGrossRevenue) - 1)
                    mBinding.tvGrossRevenueRatio.text = GNumberFormat.getSignedIntValue(((resultValue*100).toInt())) + "%"
                    bindTextColor(resultValue, mBinding.tvGrossRevenueRatio)
                } else {
                    mBinding.tvGrossRevenueRatio.text = "-%"
                    bindTextColor(null, mBinding.tvGrossRevenueRatio)
                }
                if (lastPaidQty > 0) {
                    val resultValue = (paidQty * 1.0 / (lastPaidQty) - 1)
                    mBinding.tvPaidQtyRatio.text = GNumberFormat.getSignedIntValue(((resultValue*100).toInt())) + "%"
                    bindTextColor(resultValue, mBinding.tvPaidQtyRatio)
                } else {
                    mBinding.tvPaidQtyRatio.text = "-%"
                    bindTextColor(null, mBinding.tvPaidQtyRatio)
                }
                if (lastPageViews > 0) {
                    val resultValue = (pageViews * 1.0 / (lastPageViews) - 1)
                    mBinding.tvPageViewsRatio.text = GNumberFormat.getSignedIntValue(((resultValue*100).toInt())) + "%"
                    bindTextColor(resultValue, mBinding.tvPageViewsRatio)
                } else {
                    mBinding.tvPageViewsRatio.text = "-%"
                    bindTextColor(null, mBinding.tvPageViewsRatio)
                }

            }
        }
    }

    /**
     * Rebuilds the table from scratch and then the chart, so both always show the same metric.
     * Rows are added in reverse list order, while the chart keeps list order.
     */
    private fun resetTable() {
        mBinding.llTableData.removeAllViews()
        setExplain()
        currentProductStatic?.reversed()?.forEach {
            val tmpItemView = InsightTableItemView(this)

            when (quotaType) {
                1 -> tmpItemView.bindData(TimeUTCUtils.formatDateToStrNoTimeZone(this, it.dataTime), storeCurrency + " " + (GNumberFormat.formatNumber(it.paid_sale_gmv?.toInt())))
                2 -> tmpItemView.bindData(TimeUTCUtils.formatDateToStrNoTimeZone(this, it.dataTime), GNumberFormat.formatNumber(it.paid_sale_count).toString())
                3 -> tmpItemView.bindData(TimeUTCUtils.formatDateToStrNoTimeZone(this, it.dataTime), GNumberFormat.formatNumber(it.visit_count).toString())
                else -> {
                    // Per-day conversion rate, in percent. A row with no visitors shows "0%".
                    if ((it.visitors_num ?: 0) > 0) {
                        val result = ((it.paid_sale_buyers_num ?: 0) * 100.0 / (it.visitors_num!!))
                        tmpItemView.bindData(TimeUTCUtils.formatDateToStrNoTimeZone(this, it.dataTime), GNumberFormat.keep2Deci(result) + "%")
                    } else {
                        tmpItemView.bindData(TimeUTCUtils.formatDateToStrNoTimeZone(this, it.dataTime), "0%")
                    }
                }
            }

            mBinding.llTableData.addView(tmpItemView)
        }

        // Called from resetTable so that every tile switch or new current list redraws the chart
        // as well.
        resetChart()

    }

    /**
     * 根据指标类型，重置LineChart图表
     */
    private fun resetChart() {
        // Each row becomes one point whose x is its list index. xValue holds the matching date
        // labels at the same positions.
        val entries: MutableList<Entry> = ArrayList()

        var xValue: MutableList<String> = ArrayList()
        currentProductStatic?.forEachIndexed { index, it ->
            xValue.add(TimeUTCUtils.formatMMDD(this, it.dataTime))

            when (quotaType) {
                // The chart keeps revenue decimals, while the table and marker truncate them.
                1 -> entries.add(Entry(index.toFloat(), it.paid_sale_gmv?.toFloat() ?: 0f))
                2 -> entries.add(Entry(index.toFloat(), it.paid_sale_count?.toFloat() ?: 0f))
                3 -> entries.add(Entry(index.toFloat(), it.visit_count?.toFloat() ?: 0f))
                else -> {
                    // Conversion is plotted in percent units (3.0 means 3%), which is why the left
                    // axis appends "%" for this metric.
                    if ((it.visitors_num ?: 0) > 0) {
                        val result = ((it.paid_sale_buyers_num ?: 0) * 100.0 / (it.visitors_num!!))
                        entries.add(Entry(index.toFloat(), result.toFloat()))
                    } else {
                        entries.add(Entry(index.toFloat(), 0f))
                    }
                }
            }

        }

        // An empty label is used because the legend is disabled below.
        val set1 = LineDataSet(entries, "")
        set1.cubicIntensity = 0.1f

        set1.color = (resources.getColor(R.color.blue_4494f0))

        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.shape_gradient_blue)
        set1.fillAlpha = 30

        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set1)


        val data = LineData(*dataSets.toTypedArray())

        val chartLine = mBinding.chartLine
        chartLine.data = data //数据
        chartLine.setHighlightPerTapEnabled(true)
        chartLine.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chartLine.xAxis.setDrawGridLines(false)

        // The left axis starts at 0, and with granularity 1 the gap between ticks is never below
        // one unit.
        chartLine.getAxisLeft().setAxisMinValue(0f);
        chartLine.getAxisLeft().setGranularity(1f);
        chartLine.getAxisRight().setEnabled(false)
        chartLine.setBackgroundColor(resources.getColor(R.color.color_white))

        // The 3000 ms animation on both axes replays on every rebuild, including each tile switch.
        chartLine.animateXY(3000, 3000)
        chartLine.description.isEnabled = false

        chartLine.data.setDrawValues(false)
        chartLine.legend.isEnabled = false
        // The axis value is rounded to the nearest index to pick a date. Positions outside the
        // list fall back to the first date: 2.4 gives xValue[2], and -1 gives xValue[0].
        chartLine.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(tmpValue: Float): String {
                var tmp: String = ""
                val value = Math.round(tmpValue)
                if (value in 0 until (xValue.size)) {
                    tmp = xValue[value]
                } else {
                    tmp = if (xValue.size > 0) {
                        xValue[0]
                    } else {
                        ""
                    }
                }
                return tmp
            }
        }

        // A single point gets one centered, forced label. Otherwise the chart shows up to 6
        // labels, unforced, so the library may place fewer.
        if (xValue.size == 1) {
            chartLine.xAxis.setCenterAxisLabels(true);
            chartLine.xAxis.setLabelCount(1, true) //x轴只有一个标签显示
        } else {
            chartLine.xAxis.setCenterAxisLabels(false);
            chartLine.xAxis.setLabelCount(if (xValue.size <= 6) xValue.size else 6, false) //x轴标签最多6个
        }


        // Both formatters truncate the axis value to an int, so a 2.5% tick reads "2%".
        if (quotaType == 4) {
            chartLine.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString() + "%"
                }
            }
        } else {
            chartLine.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return GNumberFormat.formatNumberWith1Dot(value.toInt())
                }

            }
        }

        chartLine.marker = markView
        // Clears any earlier highlight so a marker from the previous metric or data is not left on
        // screen.
        chartLine.highlightValue(null);
        chartLine.invalidate();
    }


    /**
     * 指标解释
     */
    fun setExplain() {
        // Puts the bold metric name before its explanation text, which matches the tile selected
        // by quotaType.
        mBinding.tvExplainZhiBiao.text = when (quotaType) {
            1 -> getHtmlText(resources.getString(R.string.seller_gmv), resources.getString(R.string.seller_gross_revenue_explain))
            2 -> getHtmlText(resources.getString(R.string.seller_paid_qty), resources.getString(R.string.seller_paid_qty_explain))
            3 -> getHtmlText(resources.getString(R.string.seller_page_views), resources.getString(R.string.seller_page_view_explain))
            4 -> getHtmlText(resources.getString(R.string.seller_paid_cvr), resources.getString(R.string.seller_paid_crv_explain))
            else -> getHtmlText(resources.getString(R.string.seller_paid_cvr), resources.getString(R.string.seller_paid_crv_explain))
        }
    }

    /**
     * The strings are placed into the markup as they are, so any HTML tags inside the resource
     * text are interpreted.
     */
    fun getHtmlText(startText: String, endText: String): Spanned {
        val htmlText = "<b>$startText:</b> $endText"
        val styledText: Spanned
        styledText = Html.fromHtml(htmlText)
        return styledText
    }

    override fun createObserver() {
        // A new current list refreshes the tiles, the table and the chart. A new previous list
        // only refreshes the tile ratios.
        mViewModel.productStaticList.observe(this) { list ->
            currentProductStatic = list
            calStatic()
            resetTable()
        }

        mViewModel.lastProductStaticList.observe(this) { list ->
            lastProductStatic = list
            calStatic()
        }

        // Only the first record is used. An empty list leaves the conversion tile as cleared by
        // initData.
        mViewModel.skuItemList.observe(this) { list ->
            if (list.size > 0) {
                calCRV(list[0])
            }
        }
    }

    /**
     * A missing extra gives 2 here, unlike the 0 default in initView. initData then clears the
     * tiles and requests again, and the observers rebuild everything when the data arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonCode.rqFilterTimeType && data != null) {
            filterTimeType = data.getIntExtra("timeTypeFilter", 2)
            showCheckTime()
            initData()
        }
    }

    /**
     * Hands the base activity the toolbar from this layout's binding.
     */
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

}
