/*
 * Loads store dashboard figures for a chosen date range and publishes them through two LiveData
 * fields. getOverview maps the dateType code to start and end dates and builds one
 * StoreOverviewRQ. It sends that request to the first endpoint, whose JSON object is keyed per
 * entry; each key becomes a DashboardOverview, and paid GMV and paid orders are summed into a
 * TotalDashboardOverview. Only after that succeeds is the second endpoint called with the same
 * request, adding visitors, paid buyers and conversion rate to the total.
 */
package com.elrotia.seller.ui.manage.insights.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.bean.DashboardOverview
import com.elrotia.seller.bean.StoreOverviewRQ
import com.elrotia.seller.bean.TotalDashboardOverview
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import java.text.SimpleDateFormat
import java.util.Date

class DashBoardModel : BaseViewModel() {

    //选择的区域ID
    var currentRegionId: Int? = null;
    /**
     * Set once per successful first call, with one DashboardOverview per key in the response, in
     * keySet order.
     */
    var overviewList: MutableLiveData<List<DashboardOverview>> = MutableLiveData();
    /**
     * Set only after both requests succeed, so observers of the total wait for the second call.
     */
    var totalOverview: MutableLiveData<TotalDashboardOverview> = MutableLiveData();

    fun getOverview(dateType: Int) {
        var formatter = SimpleDateFormat("yyyy-MM-dd")
        var start: Date
        var end: Date
        val today = TimeUtils.getAgoDay(0, true);
        // Codes 1 to 4 share the same end argument and differ only in the start argument (1, 7, 14
        // or 30); 5 and 6 use week and month helpers; 0 and any other code both take getAgoDay(0,
        // true) for start and end.
        when (dateType) {
            1 -> {
                start = TimeUtils.getAgoDay(1, true);
                end = TimeUtils.getAgoDay(1, false);
            }
            2 -> {
                start = TimeUtils.getAgoDay(7, true);
                end = TimeUtils.getAgoDay(1, false);
            }
            3 -> {
                start = TimeUtils.getAgoDay(14, true);
                end = TimeUtils.getAgoDay(1, false);
            }
            4 -> {
                start = TimeUtils.getAgoDay(30, true);
                end = TimeUtils.getAgoDay(1, false);
            }
            5 -> {
                start = TimeUtils.getStartOfLastWeek();
                end = TimeUtils.getEndOfLastWeek();
            }
            6 -> {
                start = TimeUtils.getStartOfLastMonth()
                end = TimeUtils.getEndOfLastMonth()
            }
            0 -> {
                start = TimeUtils.getAgoDay(0, true);
                end = TimeUtils.getAgoDay(0, true);
            }
            else -> {
                start = TimeUtils.getAgoDay(0, true);
                end = TimeUtils.getAgoDay(0, true);
            }
        }
        var currentStore = SellerDataManager.getCurrentStore()


        // Dates go out as yyyy-MM-dd strings, and a missing current store sends region "0".
        var rq = StoreOverviewRQ(formatter.format(start), formatter.format(end), (currentStore?.regionId ?: 0).toString())
        var tmpOverviewList: MutableList<DashboardOverview> = mutableListOf()
        val tmpOverview = TotalDashboardOverview();
        request({ sellerApiService.getStoreOverview(rq) }, {
            it.keySet().forEach { key ->
                var overview = DashboardOverview(key);
                val asJsonObject = it.getAsJsonObject(key);
                if (asJsonObject.has("paid_gmv")){
                    val paid_gmv = asJsonObject.get("paid_gmv")
                    if (paid_gmv.isJsonPrimitive && paid_gmv.asJsonPrimitive.isNumber){
                        // GMV is truncated to Int for each key before summing, so 12.7 and 3.9 add
                        // up to 15 rather than 16.
                        overview.paid_gmv=paid_gmv.asDouble.toInt()
                        tmpOverview.totalGrossRevenue+=paid_gmv.asDouble.toInt()
                    }
                }
                if (asJsonObject.has("paid_buyers_num")){
                    val paid_buyers_num = asJsonObject.get("paid_buyers_num")
                    if (paid_buyers_num.isJsonPrimitive && paid_buyers_num.asJsonPrimitive.isNumber){
                        overview.paid_buyers_num=paid_buyers_num.asInt;
                    }
                }
                if (asJsonObject.has("paid_orders_num")){
                    val paid_orders_num = asJsonObject.get("paid_orders_num")
                    if (paid_orders_num.isJsonPrimitive && paid_orders_num.asJsonPrimitive.isNumber){
                        overview.paid_orders_num=paid_orders_num.asInt
                        tmpOverview.paidOrders+=paid_orders_num.asInt
                    }
                }
                if (asJsonObject.has("visitors_num")){
                    val visitors_num = asJsonObject.get("visitors_num")
                    if (visitors_num.isJsonPrimitive && visitors_num.asJsonPrimitive.isNumber){
                        overview.visitors_num=visitors_num.asInt
                    }
                }

                // A null or zero visitor count gives a rate of 0.0 and avoids dividing by zero.
                if (overview.visitors_num != null && overview.visitors_num!! >0){
                    // The 0.1 factors cancel, so 3 buyers and 60 visitors give 0.3 / 6.0 = 0.05.
                    overview.paid_cvr= (0.1*(overview.paid_buyers_num?:0))/(0.1*(overview.visitors_num?:0))
                }else{
                    overview.paid_cvr=0.0
                }


                tmpOverviewList.add(overview)
            }
            // The list is published before the second request starts, so the per-entry view can
            // update while the total is still pending.
            overviewList.value = tmpOverviewList;


            // Nested in the first success callback, so it runs only after the first call succeeds,
            // and it adds to the tmpOverview that callback filled.
            request({ sellerApiService.getStoreUniqueOverview(rq) }, {
                if (it.has("visitors_num")){
                    val visitors_num = it.get("visitors_num")
                    if (visitors_num.isJsonPrimitive && visitors_num.asJsonPrimitive.isNumber){
                        val visitors_num:Int = it.get("visitors_num").asInt
                        val paid_buyers_num = it.get("paid_buyers_num").asInt
                        tmpOverview.visitors=visitors_num
                        tmpOverview.paidBuyer=paid_buyers_num
                        if (visitors_num>0){
                            tmpOverview.paidCVR= (0.1*paid_buyers_num)/(0.1*visitors_num)
                        }else{
                            tmpOverview.paidCVR=0.0
                        }

                    }

                }
                // Published even when visitors_num is missing or not a number; the total then
                // holds only the figures summed from the first response.
                totalOverview.value = tmpOverview;
            }, {
                Log.e("tags", "error ${it.message}")
            })

        }, {
            // A failure of the first call is only logged, so neither LiveData changes and the
            // second request is never sent.
            Log.e("tags", "error ${it.message}")
        })


    }
}
