/*
 * Loads a paged product list for the current store region and applies status changes to it.
 * getListing builds query parameters: a page size of 10, the page number, the region,
 * virtualStatus and optional filter fields. It also sends listing and SKU id lists split from the
 * filter's comma-separated text, then publishes a ListRefreshUiState to listings. The
 * status-change, remove and applyActive calls share that same state. On success each one filters
 * the affected listing out of the current data and may post a ProductTypeEvent on the default
 * EventBus.
 */
package com.elrotia.seller.ui.manage.product.vm.products

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

abstract class AbsProductModel: BaseViewModel() {


    /**
     * getListing replaces or extends this state, and the three action calls remove entries from
     * it.
     */
    var listings = MutableLiveData<ListRefreshUiState<ProductListing>>()

    /**
     * 过滤
     */
    private fun addFilterLimit(paramsMap: MutableMap<String, String>, selectFilter: ProductFilterBean): MutableMap<String, String> {
        // This is the caller's map instance, not a copy, so every key below is written into the
        // map that was passed in.
        val paramsMaps = paramsMap;

        val category = selectFilter.category

        if (null != category) {
            // Negative category ids add nothing. An id of 5 sends categoryNodes as
            // {"id":5,"depth":1}.
            if (category.id >= 0) {
                paramsMaps["categoryNodes"] = "{\"id\":" + category.id + ",\"depth\":1}"
            }
        }
        val storeCategory = selectFilter.storeCategory
        // The parameter is sent only when both the store category and its id are non-null.
        if (null != storeCategory?.storeCategoryId) {
            paramsMaps["storeCategoryId"] = storeCategory?.storeCategoryId.toString()
        }
        val brand = selectFilter.brand
        if (null != brand) {
            paramsMaps["brandId"] = brand.id.toString()
        }
        // Null or empty text adds no key, for both the title and the vendor id.
        if (!TextUtils.isEmpty(selectFilter.productName)) {
            paramsMaps["title"] = selectFilter.productName.toString()
        }
        if (!TextUtils.isEmpty(selectFilter.vendorProductId)) {
            paramsMaps["vendorId"] = selectFilter.vendorProductId.toString()
        }
        if (null != selectFilter.shippingMethod) {
            paramsMaps["logisticsMethod"] = selectFilter.shippingMethod.toString()
        }

        return paramsMaps

    }

    /**
     * Requests page cPage, where 1 is the first page. Without a filter, only paging, region and
     * virtualStatus are sent.
     */
    fun getListing(selectFilter: ProductFilterBean?, virtualStatus: Int, cPage: Int){
        var paramsMap = mutableMapOf<String, String>()

        // This 10 must match the 10 used below to compute hasMore.
        paramsMap["limit"] = "10"
        paramsMap["pagination"] = cPage.toString()
        // Throws if no store region is currently set. The same holds for the status-change and
        // remove calls.
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()

        paramsMap["virtualStatus"] = virtualStatus.toString()
        if (null != selectFilter) {
            paramsMap = addFilterLimit(paramsMap, selectFilter)
        }

        // Load failures post a failure state without a toast, unlike the status and remove calls.
        request({sellerApiService.getProductManage(paramsMap, getListingIds(selectFilter), getSkuIds(selectFilter))},
            {
                if (cPage == 1) {
                    // Page 1 replaces the whole state. With a total of 25, hasMore is 25 > 10,
                    // which is true.
                    listings.value = ListRefreshUiState(true, "", cPage == 1, false, it.total > cPage * 10, false, it.listings)
                } else {
                    // Later pages keep the earlier state and append this page's items. Page 1 must
                    // already have loaded, or the !! throws. With a total of 25, page 3 gives 25 >
                    // 30, so hasMore becomes false.
                    var valueNew = listings.value!!.copy(isSuccess = true, hasMore = it.total > cPage * 10)
                    valueNew?.listData?.addAll(it.listings ?: arrayListOf())
                    listings.value = valueNew
                }
            },
            {
                // The earlier items and hasMore are kept, so the UI still shows what it had. Only
                // the success flag and the message change.
                listings.value = ListRefreshUiState(false, it.errorMsg, cPage == 1, false, listings.value?.hasMore ?: false, false, listings.value?.listData ?: arrayListOf())
            })
    }



    /**
     * Returns null when the filter or its listingId is null, or the trimmed text is empty.
     * Otherwise the text is split on commas and each part is trimmed: " 12, 34 " gives
     * ["12","34"], while "  " gives null.
     */
    internal fun getListingIds(selectFilter: ProductFilterBean?): List<String>? {
        val listingIds = mutableListOf<String>()
        if (null != selectFilter) {
            if (null != selectFilter.listingId) {
                val listingIdArray = selectFilter.listingId!!.split(',')
                for (data in listingIdArray) {
                    listingIds.add(data.trim())
                }
            }
        }
        val listingIdObj = if (null != selectFilter && null != selectFilter.listingId) selectFilter.listingId!!.trim() else null
        return if (TextUtils.isEmpty(listingIdObj)) {
            null
        } else listingIds
    }

    /**
     * Applies the same split, trim and null rules to skuId.
     */
    internal fun getSkuIds(selectFilter: ProductFilterBean?): List<String>? {
        val listingIds = mutableListOf<String>()
        if (null != selectFilter) {
            if (null != selectFilter.skuId) {
                val sku = selectFilter.skuId!!.split(',')
                for (data in sku) {
                    listingIds.add(data.trim())
                }
            }
        }
        val trimmedSkuId = if (null != selectFilter && null != selectFilter.skuId) selectFilter.skuId!!.trim() else null
        return if (TextUtils.isEmpty(trimmedSkuId)) {
            null
        } else listingIds
    }

    /**
     * Sends a single listing id with the new status for the current region.
     */
    fun doActiveOrInactive(goodsListingId: Long, status: Int, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({sellerApiService.changeGoodsStatus(SellerDataManager.currentStoreRegion!!.regionId, status, longArrayOf(goodsListingId))},
            {
                // drop the changed listing from the current list
                val remaining = listings.value?.listData?.filter { it.listingId != goodsListingId }
                listings.value = listings.value?.copy(isSuccess = true, listData = remaining?.toMutableList())
                // Status 1 posts Active and -1 posts Inactive. Any other status still drops the
                // listing from the list but posts no event.
                if(status == 1){
                    EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Active))
                }else if(status == -1){
                    EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Inactive))
                }
            },
            {
                // On failure the list stays unchanged and only a toast is shown.
                ToastUtil.toast(it.errorMsg)
            },
            loadingType)
    }

    /**
     * Removes one listing in the current region, drops it from the list and posts a Remove event.
     */
    fun remove(goodsListingId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({sellerApiService.removeGoods(SellerDataManager.currentStoreRegion!!.regionId, longArrayOf(goodsListingId))},
            {
                val remaining = listings.value?.listData?.filter { it.listingId != goodsListingId }
                listings.value = listings.value?.copy(isSuccess = true, listData = remaining?.toMutableList())
                EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Remove))
            },
            {
                ToastUtil.toast(it.errorMsg)
            },
            loadingType)
    }

    /**
     * Unlike the other actions, this call sends no region. On success it drops the listing and
     * posts an Active event.
     */
    fun applyActive(goodsListingId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({sellerApiService.applyActive(goodsListingId)},
            {
                val remaining = listings.value?.listData?.filter { it.listingId != goodsListingId }
                listings.value = listings.value?.copy(isSuccess = true, listData = remaining?.toMutableList())
                EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Active))
            },
            {
                ToastUtil.toast(it.errorMsg)
            },
            loadingType)
    }

}
