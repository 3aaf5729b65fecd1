/*
 * ViewModel that loads a product summary and the store settings for the seller product management
 * screen, publishing each through LiveData. getTotalList starts from fixed paging and status
 * values plus the current store region, adds whichever filter fields are set, and sends the
 * comma-separated listing and SKU IDs as separate lists. getStoreStatus always publishes a value,
 * even on failure.
 */
package com.elrotia.seller.ui.manage.product.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.bean.ProductTotalRPBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class ProductManageModel : BaseViewModel() {

    /**
     * 商品数据概览
     */
    var totalData = MutableLiveData<ProductTotalRPBean>()

    /**
     * 店铺信息
     */
    var storeInfo = MutableLiveData<OrderSettingBean>()

    fun getTotalList(selectFilter: ProductFilterBean?) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["limit"] = "10"
        paramsMap["pagination"] = "1"
        paramsMap["virtualStatus"] = "7"
        // SellerDataManager.currentStoreRegion must be set before this call, or the !! throws a
        // NullPointerException.
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()
        // With a null filter, only the four fixed parameters are sent.
        selectFilter?.let {
            addFilterLimit(paramsMap, it)
        }


        request({ sellerApiService.getProductTotal(paramsMap, getListingIds(selectFilter), getSkuIds(selectFilter)) }, {
            totalData.value = it
        }, {


        })
    }

    /**
     * Splits listingId on commas and trims each part, so " a, b " gives ["a", "b"]; a null or
     * blank field yields null rather than an empty list.
     */
    private fun getListingIds(selectFilter: ProductFilterBean?): List<String>? {
        val ids = mutableListOf<String>()
        selectFilter?.listingId?.split(',')?.forEach {
            ids.add(it.trim())
        }

        if (selectFilter?.listingId?.trim().isNullOrEmpty()) {
            return null
        }
        return ids
    }

    /**
     * Same parsing as getListingIds, applied to skuId.
     */
    private fun getSkuIds(selectFilter: ProductFilterBean?): List<String>? {
        val ids = mutableListOf<String>()
        selectFilter?.skuId?.split(',')?.forEach {
            ids.add(it.trim())
        }

        if (selectFilter?.skuId?.trim().isNullOrEmpty()) {
            return null
        }

        return ids
    }

    fun getStoreStatus(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({
            sellerApiService.getStoreSetting()
        }, {
            storeInfo.value = it
        }, {
            // On failure, observers receive a bean built with null instead of no update.
            storeInfo.value = OrderSettingBean(null)
        }, loadingType)
    }

    /**
     * Writes into paramsMap in place, and getTotalList relies on that, not on the return value.
     * Negative ids and empty strings are skipped.
     */
    private fun addFilterLimit(paramsMap: MutableMap<String, String>, selectFilter: ProductFilterBean): Map<String, String> {
        selectFilter.category?.apply {
            if (this.id >= 0) {
                // Category id 5 becomes {"id":5,"depth":1}.
                paramsMap["categoryNodes"] = "{\"id\":${this.id},\"depth\":1}"
            }
        }
        selectFilter.brand?.apply {
            if (this.id >= 0) {
                paramsMap["brandId"] = this.id.toString()
            }
        }
        selectFilter.storeCategory?.storeCategoryId?.apply {
            if (this >= 0) {
                paramsMap["storeCategoryId"] = this.toString()
            }
        }

        selectFilter.shippingMethod?.apply {
            paramsMap["logisticsMethod"] = this.toString()
        }

        selectFilter.vendorProductId?.apply {
            if (this.isNotEmpty()) {
                paramsMap["vendorId"] = this
            }
        }

        selectFilter.productName?.apply {
            if (this.isNotEmpty()) {
                paramsMap["title"]  = this
            }
        }
        return paramsMap
    }

}
