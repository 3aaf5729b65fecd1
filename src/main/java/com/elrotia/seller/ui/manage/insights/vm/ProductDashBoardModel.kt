/*
 * Loads a product sales dashboard for one region and date window, then enriches it with figures
 * from the preceding window of the same length and with SKU base info. The chain is:
 * getProductList requests the current page, getLastProductList copies each goods id's
 * previous-period figures into the *_last fields, and getSkuList attaches base info and publishes
 * skuItemList. getStaticBySku is a separate chain for one goods id: it fills productStaticList,
 * then getLastStaticBySku fills lastProductStaticList. Callers set currentRegionId,
 * orderFilterPos, serachSkuId and skuFormatError before starting a request, since every builder
 * reads them.
 */
package com.elrotia.seller.ui.manage.insights.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.BesetSellOrderRQ
import com.elrotia.seller.bean.BestSellProductRQ
import com.elrotia.seller.bean.ProductDashboard
import com.elrotia.seller.bean.ProductStaticItem
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GNumberFormat
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.widgets.ToastUtil
import java.text.SimpleDateFormat

class ProductDashBoardModel : BaseViewModel() {
    /**
     * Sent as the request page. hasMore assumes 10 items per page. Nothing in this class
     * increments it, so the caller advances it before calling getProductList again.
     */
    var cPage: Int = 1
    var hasMore = MutableLiveData<Boolean>(true)

    /**
     * Sent through toString() as the region parameter by every request in this class.
     */
    var currentRegionId: Int? = null

    var skuItemList = MutableLiveData<List<ProductDashboard>>()
    var productStaticList = MutableLiveData<List<ProductStaticItem>>()
    var lastProductStaticList = MutableLiveData<List<ProductStaticItem>>()

    /**
     * 0, 1 and 2 each put "desc" in a different slot of BesetSellOrderRQ; null or any other value
     * sends no ordering.
     */
    var orderFilterPos: Int? = null
    var serachSkuId: String? = null

    /**
     * Dereferenced with !! when the search id is not numeric, so it must be set before such a
     * search.
     */
    var skuFormatError: String? = null
    /**
     * Resets paging to page 1 and re-enables hasMore before fetching, so a refresh never continues
     * from a later page.
     */
    fun reloadData(timeType: Int) {
        cPage = 1
        hasMore.value = true
        getProductList(timeType)
    }

    //统计时间特殊处理
    private fun getTimeStampStart(timeType: Int): String {
        // Start of the current window. Paired with getTimeStampEnd, type 2 runs from getAgoDay(7)
        // to getAgoDay(1), type 3 from getAgoDay(14) to getAgoDay(1), and type 1 is the single day
        // getAgoDay(1).
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return when (timeType) {
            1 -> { //近一天
                sdf.format(TimeUtils.getAgoDay(1, true))
            }

            2 -> {//近7天
                sdf.format(TimeUtils.getAgoDay(7, true))
            }

            3 -> {//近14天
                sdf.format(TimeUtils.getAgoDay(14, true))
            }

            4 -> {//本周 周一到今天
                sdf.format(TimeUtils.getStartOfCurrentWeek())
            }

            else -> {//上周 星期1到星期天
                sdf.format(TimeUtils.getStartOfLastWeek())
            }
        }
    }

    /**
     * Types 1 to 4 all end at getAgoDay(1). Only the else branch ends at the end of last week.
     */
    private fun getTimeStampEnd(timeType: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return when (timeType) {
            1 -> { //近一天
                sdf.format(TimeUtils.getAgoDay(1, true))
            }

            2 -> {//近7天
                sdf.format(TimeUtils.getAgoDay(1, true))
            }

            3 -> {//近14天
                sdf.format(TimeUtils.getAgoDay(1, true))
            }

            4 -> {//本周 周一到今天
                sdf.format(TimeUtils.getAgoDay(1, true))
            }

            else -> {//上周 星期1到星期天
                sdf.format(TimeUtils.getEndOfLastWeek())
            }
        }
    }

    /**
     * Start of the comparison window, which sits right before the current one with the same span.
     * For type 2 the offsets are 14..8 against 7..1; for type 3 they are 28..15 against 14..1; for
     * type 1 it is day 2 against day 1.
     */
    private fun getLastTimeStampStart(timeType: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return when (timeType) {
            1 -> { //近一天
                sdf.format(TimeUtils.getAgoDay(2, true))
            }

            2 -> {//近7天
                sdf.format(TimeUtils.getAgoDay(14, true))
            }

            3 -> {//近14天
                sdf.format(TimeUtils.getAgoDay(28, true))
            }

            4 -> {//本周 周一到今天
                sdf.format(TimeUtils.getStartOfLastWeek())
            }

            else -> {//上周 星期1到星期天
                sdf.format(TimeUtils.getStartOfWeekAgo(2))
            }
        }
    }

    /**
     * Type 4 compares this week so far with all of last week. The else branch compares last week
     * with the week before it.
     */
    private fun getLastTimeStampEnd(timeType: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return when (timeType) {
            1 -> { //近一天
                sdf.format(TimeUtils.getAgoDay(2, true))
            }

            2 -> {//近7天
                sdf.format(TimeUtils.getAgoDay(8, true))
            }

            3 -> {//近14天
                sdf.format(TimeUtils.getAgoDay(15, true))
            }

            4 -> {//本周 周一到今天
                sdf.format(TimeUtils.getEndOfLastWeek())
            }

            else -> {//上周 星期1到星期天
                sdf.format(TimeUtils.getEndOfWeekAgo(2))
            }
        }
    }

    fun getProductList(
        timeType: Int,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val startTime = getTimeStampStart(timeType)
        val endTime = getTimeStampEnd(timeType)

        var rq = BestSellProductRQ(startTime, endTime, currentRegionId.toString())
        rq.page = cPage
        // Chooses the ordering from orderFilterPos: 1 fills the first slot, 0 the second, and 2
        // the third.
        rq.order_by = when (orderFilterPos) {
            1 -> {
                BesetSellOrderRQ("desc", null, null)
            }

            2 -> {
                BesetSellOrderRQ(null, null, "desc")
            }

            0 -> {
                BesetSellOrderRQ(null, "desc", null)
            }

            else -> {
                null
            }
        }

        // A null or empty search clears the goods filter, so the whole ranked list is requested.
        if (TextUtils.isEmpty(serachSkuId)) {
            rq.goods_id = null
        } else {
            // A non-numeric id shows a toast and returns before any request, so loading state and
            // lists stay as they were.
            if (!GNumberFormat.isNumber(serachSkuId!!)) {
                ToastUtil.toast(skuFormatError!!)
                return
            }
            // Sends a single-element id list.
            rq.goods_id = arrayListOf(serachSkuId?.toLong())
        }
        request(
            this,
            { getSellerApiService().getProductDashboard(rq) },
            {
                //获取前一个时间段数据
                if (!it.list.isEmpty()) {
                    // The comparison request is made only when this page has items. An empty page
                    // publishes an empty list at once and skips enrichment.
                    val lastStartTime = getLastTimeStampStart(timeType)
                    val lastEndTime = getLastTimeStampEnd(timeType)
                    getLastProductList(lastStartTime, lastEndTime, it.list)
                } else {
                    skuItemList.value = arrayListOf()
                }


                // Example: with total_count 25, page 2 gives 25 > 20, so hasMore is true; page 3
                // gives 25 > 30, so it is false. A null total also ends paging.
                if (it.total_count != null && it.total_count!! > cPage * 10) {
                    hasMore.value = true
                } else {
                    hasMore.value = false
                }
            }, { it.message?.let { message -> ToastUtil.toast(message) } },
            loadingType = loadingType
        )
    }

    fun getLastProductList(
        startTime: String,
        endTime: String,
        skuList: List<ProductDashboard>,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {

        var rq = BestSellProductRQ(startTime, endTime, currentRegionId.toString())
        // Restricts the comparison query to the ids on the current page, so the previous-period
        // data lines up with the shown items.
        rq.goods_id = skuList.map { it.goods_id }.toMutableList()
        request(
            this,
            { getSellerApiService().getProductDashboard(rq) },
            {
                //goods_id相同,把前一时间段的数据写到对应的last字段
                it.list.forEach { lastItem ->
                    skuList?.find { it.goods_id == lastItem.goods_id }
                        ?.paid_sale_gmv_last =
                        lastItem.paid_sale_gmv
                    // Each field copy searches skuList again by goods_id. Items with no entry in
                    // the previous-period response keep their existing *_last values.
                    skuList?.find { it.goods_id == lastItem.goods_id }
                        ?.visit_count_last =
                        lastItem.visit_count
                    skuList?.find { it.goods_id == lastItem.goods_id }
                        ?.visitors_num_last =
                        lastItem.visitors_num
                    skuList?.find { it.goods_id == lastItem.goods_id }
                        ?.paid_sale_buyers_num_last =
                        lastItem.paid_sale_buyers_num
                    skuList?.find { it.goods_id == lastItem.goods_id }
                        ?.paid_sale_count_last =
                        lastItem.paid_sale_count
                }
                // Runs even when the previous period returned nothing, so base info is still
                // loaded and the list is still published.
                getSkuList(skuList)
            }, { it.message?.let { message -> ToastUtil.toast(message) } },
            loadingType = loadingType
        )
    }

    private fun getSkuList(
        skuList: List<ProductDashboard>?,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // Joins the ids with commas, for example "101,102". A null list sends an empty string.
        var ids = skuList?.map { it.goods_id }?.joinToString(
            ","
        ) ?: ""
        val mapParams: MutableMap<String, String> =
            LinkedHashMap()
        mapParams["region_id"] = currentRegionId.toString()
        mapParams["sku_ids"] = ids
        mapParams["platform"] = "app"

        request(
            this,
            {
                getSellerApiService().getSkuBaseInfo(mapParams)
            },
            {
                //遍历，匹配，获取基本信息并赋值
                it.forEach {
                    // Matches on goods_id == sku_id. Unmatched items keep their existing skuInfo.
                    skuList?.find { item -> item.goods_id == it.sku_id }?.let { item ->
                        item.skuInfo = it
                    }
                }
                // Publishes the same list objects that the two earlier steps mutated, so observers
                // see every enrichment at once.
                skuItemList.value = skuList
            },
            { it.message?.let { message -> ToastUtil.toast(message) } },
            loadingType = loadingType
        )
    }

    //通过SKU 查询，时间状态
    fun getStaticBySku(
        timeType: Int,
        goodsId: Long,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // Builds one entry per date key from the response object and stores the key in dataTime.
        // The order follows the object's key iteration.
        var resultList = arrayListOf<ProductStaticItem>()
        val mapParams: MutableMap<String, String> =
            LinkedHashMap()
        val startTime = getTimeStampStart(timeType)
        val endTime = getTimeStampEnd(timeType)
        mapParams["start_date"] = startTime
        mapParams["end_date"] = endTime
        mapParams["goods_id"] = goodsId.toString()
        mapParams["region_id"] = currentRegionId.toString()
        request(
            this,
            {
                getSellerApiService().getGoodsStatic(mapParams)
            },
            { map ->
                map.keySet().forEach {
                    val dateObject = map.getAsJsonObject(it)
                    val result = Gson().fromJson(dateObject, ProductStaticItem::class.java)
                    result.dataTime = it
                    resultList.add(result)
                }
                productStaticList.value = resultList
                // Starts the previous-period fetch only after the current one succeeds. Both
                // failure handlers are empty, so an error leaves the lists unchanged without a
                // message.
                getLastStaticBySku(timeType, goodsId)
            },
            { },
            loadingType
        )
    }


    //通过时间之前的，时间状态
    private fun getLastStaticBySku(
        timeType: Int,
        goodsId: Long,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // Same parsing as getStaticBySku, but with the comparison window from the getLast* date
        // helpers.
        var resultList = arrayListOf<ProductStaticItem>()
        val mapParams: MutableMap<String, String> =
            LinkedHashMap()
        val startTime = getLastTimeStampStart(timeType)
        val endTime = getLastTimeStampEnd(timeType)
        mapParams["start_date"] = startTime
        mapParams["end_date"] = endTime
        mapParams["goods_id"] = goodsId.toString()
        mapParams["region_id"] = currentRegionId.toString()
        request(
            this,
            {
                getSellerApiService().getGoodsStatic(mapParams)
            },
            { map ->
                map.keySet().forEach {
                    val dateObject = map.getAsJsonObject(it)
                    val result = Gson().fromJson(dateObject, ProductStaticItem::class.java)
                    result.dataTime = it
                    resultList.add(result)
                }
                lastProductStaticList.value = resultList
            },
            { },
            loadingType
        )
    }

}
