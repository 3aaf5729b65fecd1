/*
 * Loads and submits the data for a flash sale edit screen, publishing each result through its own
 * LiveData field. getApplyList fetches a listing and, when a batch apply id is given, chains a
 * second request whose result narrows and fills in the listing's SKUs before the listing is
 * posted. Time slots and rules are fetched separately and need the current store region to be set
 * first. On read failures the LiveData fields are left as they were, while failed register or
 * update calls show a toast.
 */
package com.elrotia.seller.ui.manage.active.flashsale.vm

import androidx.lifecycle.MutableLiveData
import com.gx.glib.utils.TextUtils
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.FlashSaleChangCi
import com.elrotia.seller.bean.FlashSaleDetailRP
import com.elrotia.seller.bean.NewFlashSaleDetailRP
import com.elrotia.seller.bean.NewFlashSaleRP
import com.elrotia.seller.bean.NewFlashSaleRegisterRQ
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class FlashSaleEditModel : BaseViewModel() {
    var listingInfo = MutableLiveData<FlashSaleDetailRP>()
    var newFlashSaleInfo = MutableLiveData<NewFlashSaleDetailRP>()
    var changCiList = MutableLiveData<List<FlashSaleChangCi>>()
    /**
     * Starts as false and is set to true by a successful registerActive or updateActive; nothing
     * in this class resets it.
     */
    var opeSuccess = MutableLiveData(false)
    var flashSaleRule = MutableLiveData<NewFlashSaleRP>()

    fun getFlashSaleDetail(batchApplyId: String?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({
            // A null batchApplyId is sent as an empty string rather than skipping the request.
            getSellerApiService().getNewFlashSaleDetail(batchApplyId.orEmpty(), mutableMapOf<String, String>().apply {
                this["is_return_detail"] = "true"
            })
        }, {
            newFlashSaleInfo.value = it
        }, {

        }, loadingType)
    }

    fun getApplyList(listingId: String, batchApplyId: String?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap = LinkedHashMap<String, String>()
        // Throws if SellerDataManager.currentStoreRegion is null, so the region must be loaded
        // before this call.
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()
        paramsMap["listingId"] = listingId.toString()
        request({ getSellerApiService().getFlashSaleDetail(paramsMap) }, {
            // With a batch id, the second request runs only after the first succeeds, and
            // listingInfo is set only when both succeed; if the second fails, listingInfo keeps
            // its old value.
            if (batchApplyId == null) {
                listingInfo.value = it
            } else {
                request({
                    getSellerApiService().getNewFlashSaleDetail(batchApplyId, mutableMapOf<String, String>().apply {
                        this["is_return_detail"] = "true"
                    })
                }, { newDetail ->
                    newFlashSaleInfo.value = newDetail
                    // Keep only the SKUs registered in the flash sale and copy their price and stock
                    it.flashSale?.skus = it.flashSale?.skus?.filter {
                        // For listing SKUs A, B and C, where the flash sale holds only sku_id B,
                        // skus becomes [B].
                        newDetail.flash_sale_skus?.any { s -> s.sku_id == it.id } == true
                    }?.toMutableList()
                    it.flashSale?.let { f ->
                        f.skus?.forEach { s ->
                            val detail = newDetail.flash_sale_skus?.find { n -> n.sku_id == s.id }
                            // A SKU matched by the filter always has a detail here, so its
                            // activity price is taken from the flash sale.
                            s.activityPrice = detail?.activity_price
                            // Stock is taken from the first positive source in the order fbk, ds,
                            // gs; if getNumber gives 0 for fbk and 5 for ds, virtualStock becomes
                            // 5. If none is positive, virtualStock is left unchanged.
                            if (TextUtils.getNumber(detail?.fbk_stock) > 0) {
                                s.virtualStock = TextUtils.getNumber(detail?.fbk_stock)
                            } else if (TextUtils.getNumber(detail?.ds_stock) > 0) {
                                s.virtualStock = TextUtils.getNumber(detail?.ds_stock)
                            } else if (TextUtils.getNumber(detail?.gs_stock) > 0) {
                                s.virtualStock = TextUtils.getNumber(detail?.gs_stock)
                            }
                        }
                    }

                    listingInfo.value = it
                }, {

                }, loadingType)
            }

        }, {

        }, loadingType)
    }

    fun getChangCiList(startTime: String, endTime: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap: LinkedHashMap<String, String> = LinkedHashMap()
        // The region code is uppercased here but not in getRule.
        paramsMap["region_code"] = SellerDataManager.currentStoreRegion!!.regionCode.toString().uppercase()
        paramsMap["offset"] = "0"
        // Only one page is fetched, starting at offset 0 with up to 1000 slots; any further slots
        // are not requested.
        paramsMap["limit"] = "1000"
        paramsMap["local_date_start"] = startTime
        paramsMap["local_date_end"] = endTime
        request({ getSellerApiService().getChangCiList(paramsMap) }, {
            // Null items leave the previously posted list in place.
            it.items?.let { changCiList.value = it }
        }, {

        }, loadingType)
    }

    fun registerActive(registerRQ: NewFlashSaleRegisterRQ, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ getSellerApiService().registerFlashSale(registerRQ) }, {
            opeSuccess.value = true
        }, {
            // The error message is shown to the user and opeSuccess is not changed.
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    /**
     * Works the same way as registerActive, but sends the request to the existing activeId.
     */
    fun updateActive(activeId: String, registerRQ: NewFlashSaleRegisterRQ, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ getSellerApiService().updateFlashSaleInfo(activeId, registerRQ) }, {
            opeSuccess.value = true
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    fun getRule(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap: LinkedHashMap<String, String> = LinkedHashMap()
        // A null regionCode is sent as an empty string, and the code is not uppercased.
        paramsMap["region_code"] = SellerDataManager.currentStoreRegion!!.regionCode.orEmpty()
        request({ getSellerApiService().getFlashSaleRule(paramsMap) }, {
            flashSaleRule.value = it
        }, {

        }, loadingType)
    }
}
