/*
 * Loads the data for a seller's home dashboard and publishes each result through its own LiveData
 * field for the screen to observe. Every public method starts one or more calls through the
 * `request` helper with success and error callbacks. Most methods read `currentRegionId`, so it
 * should be set before they are called. Some calls chain: `getBestSellProduct` feeds its top
 * sellers into a second SKU lookup, and `getJixiaoConfig` passes its config list to the
 * performance call that follows. `getOverview` adds up the totals from several response entries
 * before it publishes a single `StoreOverview`.
 */
package com.elrotia.seller.ui.manage.home.vm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.Constant
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.bean.BestSellProduct
import com.elrotia.seller.bean.BestSellProductRQ
import com.elrotia.seller.bean.BestSellProductSku
import com.elrotia.seller.bean.HomeAfterSaleTotalBean
import com.elrotia.seller.bean.HomeNoticeBean
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.OrderTotalBean
import com.elrotia.seller.bean.ProductTotalRPBean
import com.elrotia.seller.bean.StoreOverview
import com.elrotia.seller.bean.StoreOverviewRQ
import com.elrotia.seller.bean.StorePerformanceConfigItem
import com.elrotia.seller.bean.StorePerformanceMerge
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

class HomeManageModel : BaseViewModel() {
    /**
     * Region used by most requests. If it is null, `toString()` sends the text "null", except in
     * `getActiveSign`, which falls back to 0.
     */
    var currentRegionId: Int? = null
    var activeList: MutableLiveData<List<ActiveSignBean>?> = MutableLiveData<List<ActiveSignBean>?>()
    var totalData: MutableLiveData<ProductTotalRPBean?> = MutableLiveData<ProductTotalRPBean?>()
    /**
     * Holds up to three best-selling SKUs, ordered by paid sales. An empty list means there were
     * no sales to show.
     */
    var besetSellSkuList: MutableLiveData<MutableList<BestSellProductSku>?> = MutableLiveData<MutableList<BestSellProductSku>?>()
    var noticeList: MutableLiveData<MutableList<HomeNoticeBean>?> = MutableLiveData<MutableList<HomeNoticeBean>?>()
    var orderTotalBean: MutableLiveData<OrderTotalBean?> = MutableLiveData<OrderTotalBean?>()
    var aftersaleTotalBean: MutableLiveData<HomeAfterSaleTotalBean?> = MutableLiveData<HomeAfterSaleTotalBean?>()
    var totalOverview: MutableLiveData<StoreOverview?> = MutableLiveData<StoreOverview?>()
    var storeInfo: MutableLiveData<OrderSettingBean?> = MutableLiveData<OrderSettingBean?>()
    var storePerformance: MutableLiveData<StorePerformanceMerge?> = MutableLiveData<StorePerformanceMerge?>()


    /**
     * On error this posts `OrderSettingBean(null)` instead of leaving the value unchanged, so
     * observers still get a callback and can leave the loading state.
     */
    fun getStoreStatus(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request(
            block = {
                sellerApiService.getStoreSetting()
            },
            onSuccess = {
                storeInfo.value = it
            },
            onError = {
                storeInfo.value = OrderSettingBean(null)
            },
            loadingType
        )
    }

    /**
     * Asks for the first three active entries (skip 0, limit 3) for the current region. A null
     * `bigDiscountSales` or a failed request both post an empty list, so the observer always
     * receives a list.
     */
    fun getActiveSign(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val params = mapOf(
            "skip" to "0",
            "limit" to "3",
            "regionId" to (currentRegionId ?: 0).toString(),
            "isExcludeFuture" to "true"
        )
        request(
            block = {
                sellerApiService.getActiveSign(params)
            },
            onSuccess = {
                activeList.value = it.bigDiscountSales ?: ArrayList()
            },
            onError = {
                activeList.value = ArrayList()
            },
            loadingType
        )
    }

    /**
     * This method takes its region from `SellerDataManager`, not from `currentRegionId`. The
     * window runs from 90 days ago to today, and both ends are formatted as UTC strings.
     */
    fun getOrderTotalList() {
        var params: MutableMap<String, String> = mutableMapOf()
        params["regionId"] = SellerDataManager.getCurrentStoreRegion()?.regionId.toString()
        params["startTime"] = TimeUtils.formatUtcTimeStr(TimeUtils.getAgoDay(90, true))
        params["endTime"] = TimeUtils.formatUtcTimeStr(TimeUtils.getAgoDay(0, false))
        // A response with a null `orderCount` leaves the previous value in place, and errors are
        // ignored.
        request(
            block = {
                sellerApiService.getOrderTotalMore(params)
            },
            onSuccess = {
                it.orderCount?.let { data ->
                    orderTotalBean.value = data
                }
            },
            onError = {
            }
        )
    }

    /**
     * Turns the `dateType` code into a start and end date in yyyy-MM-dd form. Codes 4 and 6 also
     * set `date_type` to "week" or "month". Any code outside 1–6 is treated like 1, meaning today
     * only.
     */
    fun getOverview(dateType: Int) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        var startDate: Date
        var endDate: Date
        var newDatetype = ""
        when (dateType) {
            1 -> { // 今日
                startDate = TimeUtils.getAgoDay(0, true)
                endDate = TimeUtils.getAgoDay(0, true)
            }

            2 -> {// 昨日
                startDate = TimeUtils.getAgoDay(1, true)
                endDate = TimeUtils.getAgoDay(1, true)
            }

            3 -> {// 本周
                startDate = TimeUtils.getStartOfCurrentWeek()
                endDate = TimeUtils.getEndOfCurrentWeek()
            }

            4 -> {// 上周
                startDate = TimeUtils.getStartOfLastWeek()
                endDate = TimeUtils.getEndOfLastWeek()
                newDatetype = "week"
            }

            5 -> {// 本月
                startDate = TimeUtils.getStartOfCurrentMonth()
                endDate = TimeUtils.getAgoDay(0, true)
            }

            6 -> {//上个月
                startDate = TimeUtils.getStartOfLastMonth()
                endDate = TimeUtils.getEndOfLastMonth()
                newDatetype = "month"
            }

            else -> {// 今日
                startDate = TimeUtils.getAgoDay(0, true)
                endDate = TimeUtils.getAgoDay(0, true)
            }
        }
        TimeUtils.getAgoDay(0, true)
        // This accumulator starts at zero and collects the sums across every key of the response.
        var base = StoreOverview(0, 0, 0)
        var params = StoreOverviewRQ(dateFormat.format(startDate), dateFormat.format(endDate), currentRegionId.toString())
        if (newDatetype.isNotEmpty()) {
            params.date_type = newDatetype
        }

        request(
            block = {
                sellerApiService.getStoreOverview(params)
            },
            onSuccess = {
                for (key in it.keySet()) {
                    // Each top-level key is expected to hold an object, and each of the three
                    // metrics is added only when it is a JSON number. For example, two entries
                    // with paid_gmv 10.7 and 5.2 add 10 + 5, giving a totalGMV of 15.
                    val jsonObj = it.getAsJsonObject(key)
                    if (jsonObj.has("paid_gmv")) {
                        var value = jsonObj.get("paid_gmv")
                        if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                            // Converting the double to Int cuts off the fractional part of each
                            // entry before it is added.
                            var newvalue = value.asDouble.toInt()
                            base.apply {
                                totalGMV = (totalGMV ?: 0) + newvalue
                            }
                        }
                    }
                    if (jsonObj.has("visitors_num")) {
                        val values = jsonObj.get("visitors_num")
                        if (values.isJsonPrimitive && values.asJsonPrimitive.isNumber) {
                            var newvalue = values.asInt
                            base.apply {
                                totalVisitors = (totalVisitors ?: 0) + newvalue
                            }
                        }
                    }
                    if (jsonObj.has("paid_orders_num")) {
                        var values = jsonObj.get("paid_orders_num")
                        if (values.isJsonPrimitive && values.asJsonPrimitive.isNumber) {
                            var newvalue = values.asInt
                            base.apply {
                                totalPaid = (totalPaid ?: 0) + newvalue
                            }
                        }
                    }
                }
                if (listOf<Int>(3, 5).contains(dateType)) {
                    // 本周/本月的访客数另行请求去重后的数据
                    request(
                        block = {
                            sellerApiService.getStoreUniqueOverview(params)
                        },
                        onSuccess = {
                            if (it.has("visitors_num")) {
                                var values = it.get("visitors_num")
                                if (values.isJsonPrimitive && values.asJsonPrimitive.isNumber) {
                                    var newvalue = values.asInt
                                    base.totalVisitors = newvalue
                                }
                            }
                            totalOverview.value = base
                        },
                        onError = {
                            Log.e("tags", "error ${it.message}")
                        }
                    )
                } else {
                    // All other date codes post the summed totals straight away.
                    totalOverview.value = base
                }
            },
            onError = {
                Log.e("tags", "error ${it.message}")
            }
        )
    }

    // 请求路径: aftersale/v1/${regionCode}/seller/getOrderNum
    fun getAfterSaleList(regionCode: String?) {
        request(
            block = {
                var regionName = regionCode ?: "KE"
                regionName = regionName.uppercase()
                sellerApiService.getAfterSaleTotal(Constant.BASE_AFTER_SALE_URL + "aftersale/v1/$regionName/seller/getOrderNum")
            },
            onSuccess = {
                aftersaleTotalBean.value = it
            },
            onError = {
            }
        )
    }


    // 根据地区获取商品统计
    fun getTotalList() {
        var params: MutableMap<String, String> = mutableMapOf()
        params["limit"] = "10"
        params["pagination"] = "1"
        params["virtualStatus"] = "7"
        params["regionId"] = currentRegionId.toString()
        request(
            block = {
                sellerApiService.getProductTotal(params, null, null)
            },
            onSuccess = {
                totalData.value = it
            },
            onError = {

            }
        )
    }

    /**
     * The params map is sent empty because the whole query is already in the URL. Only the
     * category id differs, and it depends on whether the context's language is Chinese.
     */
    fun getNotice(context: Context) {
        val params: MutableMap<String, String> = mutableMapOf()
        var url: String = ""
        // 按语言选择公告分类
        url = if (LanguageUtils.isChineseLanguage(context)) {
            Constant.BASE_CMS_URL + "build-servers/helpcenter/get-article-list?page=1&limit=3&sellerAnnouncement=1&category_id=1029"
        } else {
            Constant.BASE_CMS_URL + "build-servers/helpcenter/get-article-list?page=1&limit=3&sellerAnnouncement=1&category_id=1028"
        }
        request(
            block = {
                sellerApiService.getNoticeList(url, params)
            },
            onSuccess = {
                noticeList.value = it.list
            },
            onError = {
            }
        )
    }

    /**
     * Covers the window from 7 days ago to today. Products are sorted by `paid_sale_count` in
     * descending order, and the first three with a positive count are kept. For example, counts
     * [5, 0, 9, 2] sort to [9, 5, 2, 0], which keeps 9, 5 and 2. Counts [4, 0, 0] keep only 4.
     */
    fun getBestSellProduct() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val startDate = TimeUtils.getAgoDay(7, true)
        val endDate = TimeUtils.getAgoDay(0, true)
        var params: BestSellProductRQ = BestSellProductRQ(dateFormat.format(startDate), dateFormat.format(endDate), currentRegionId.toString())
        request(
            block = {
                sellerApiService.getBestSellProduct(params)
            },
            onSuccess = {
                var list: MutableList<BestSellProduct> = ArrayList()
                var sortList = it.list.sortedByDescending {
                    it.paid_sale_count
                }
                sortList.forEachIndexed { index, data ->
                    if (index < 3) {
                        if (data.paid_sale_count > 0) {
                            list.add(data)
                        }
                    }
                }
                if (list.isNotEmpty()) {
                    getBesetSellProductList(list)
                } else {
                    besetSellSkuList.value = ArrayList()
                }
            },
            onError = {
            }
        )
    }

    /**
     * Looks up SKU details for the kept products, with their `goods_id` values joined by commas.
     * Each returned SKU whose `sku_id` matches a `goods_id` gets that product's paid count, and an
     * unmatched SKU gets null.
     */
    private fun getBesetSellProductList(skuList: MutableList<BestSellProduct>?) {
        var skuIds: String = skuList?.map { it.goods_id }?.joinToString(",") ?: ""
        val params: MutableMap<String, String> = mutableMapOf()
        params["region_id"] = currentRegionId.toString()
        params["sku_ids"] = skuIds
        params["platform"] = "app"
        request(
            block = {
                sellerApiService.getSkuBaseInfo(params)
            },
            onSuccess = {
                var skus: MutableList<BestSellProductSku> = it.toMutableList()
                skus.forEach { data ->
                    var goods = skuList?.firstOrNull { data.sku_id == it.goods_id }
                    data.paid_sale_count = goods?.paid_sale_count
                }
                skus = skus.sortedByDescending {
                    it.paid_sale_count
                }.toMutableList()
                besetSellSkuList.value = skus
            },
            onError = {
            }
        )
    }

    /**
     * Fetches the performance config first and then calls `getJixiao` with it, so the merged
     * result always carries a config list. If this call fails, performance is never requested.
     */
    fun getJixiaoConfig() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["region_id"] = currentRegionId.toString()
        request(
            block = {
                sellerApiService.getStorePerformanceConfig(params)
            },
            onSuccess = {
                getJixiao(it)
            },
            onError = {
            }
        )
    }


    // 获取绩效
    private fun getJixiao(configList: List<StorePerformanceConfigItem>) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["region_id"] = currentRegionId.toString()
        request(
            block = {
                sellerApiService.getStorePerformance(params)
            },
            onSuccess = {
                // 开店天数大于0时才带上绩效数据
                if (it?.days_since_store_approved != null && (it.days_since_store_approved ?: 0) > 0) {
                    storePerformance.value = StorePerformanceMerge(configList, it)
                } else {
                    storePerformance.value = StorePerformanceMerge(configList, null)
                }
            },
            onError = {
                ToastUtil.toast(it.errorMsg)
            }
        )
    }
}
