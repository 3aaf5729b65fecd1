/*
 * Loads a listing's SKUs for quick editing and saves either per-SKU changes or one price applied
 * to the whole listing. Screens observe skuList for loaded SKUs and opeSuccess, which is set true
 * after any successful save. Each request reads SellerDataManager.currentStoreRegion with !!, so a
 * store region must already be set or the call throws. Failures show the server's error message in
 * a toast.
 */
package com.elrotia.seller.ui.manage.product.vm.products

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ProductSkuBean
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.bean.UpdateSkuPriceBean
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * quick edit product model
 */
class ProductQuickEditModel : BaseViewModel() {
    var skuList: MutableLiveData<List<ProductSkuBean>?> = MutableLiveData()
    var opeSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    fun saveNewData(goodsListingId: Long?, newSkuList: List<ProductSkuBean>?, virtualState: Int?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val bean = UpdateSkuPriceBean(goodsListingId, SellerDataManager.currentStoreRegion!!.regionId.toString(), virtualState, newSkuList)
        this.request({ sellerApiService.updateSkuPrice(bean) }, {
            opeSuccess.value = true
            // A null newSkuList gives null here and falls to the else branch. If any SKU has
            // status 1 and virtualState is 2, Active is posted. If no SKU has status 1 and
            // virtualState is 1, Inactive is posted. Every other combination posts no event.
            val anyBean = newSkuList?.any { it.status == 1 }
            if (anyBean != null && anyBean) {
                if (virtualState != null && virtualState == 2) {
                    EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Active))
                }
            } else {
                if (virtualState != null && virtualState == 1) {
                    EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Inactive))
                }
            }

        }, { ToastUtil.toast(it.errorMsg) }, loadingType)
    }

    fun getSkuList(goodsListingId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["listingId"] = goodsListingId.toString()
        paramsMap["lang"] = "en"
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()

        this.request({ sellerApiService.getSkusManage(paramsMap) }, {
            // map is used only for its side effect: each SKU gets its specName before the list is
            // published to observers.
            it.skus?.map { k ->
                k.specName = getSpecName(k.specKeyValue, it.specs)
            }
            skuList.value = it.skus
        }, { ToastUtil.toast(it.errorMsg) }, loadingType)
    }

    // specKeyValue holds "specId:valueId" pairs separated by '|'
    private fun getSpecName(specKeyValue: String, specList: List<ProductSpecBean>?): String {
        // Names are appended in the order of specKeyValue's pairs, each followed by a space. For
        // "3:7|4:9", where spec 3 value 7 is "Red" and spec 4 value 9 is "L", the result is "Red L
        // " with a trailing space. Pairs with no match add nothing.
        var nameStr = ""
        val nameSKus = specKeyValue.split('|')
        nameSKus.map { key ->
            specList?.map { spec ->
                val split = key.split(":")
                spec.values?.map { it1 ->
                    if (spec.id.toString() == split[0] && it1.id.toString() == split[1]) {
                        nameStr += "${it1.value} "
                    }
                }
            }
        }
        return nameStr
    }

    fun batchModifyPrice(goodsListingId: Long, listPrice: String, salePrice: String, virtualState: Int?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap: MutableMap<String, String> = mutableMapOf()
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()

        paramsMap["listPrice"] = listPrice
        paramsMap["salePrice"] = salePrice
        paramsMap["listingId"] = goodsListingId.toString()
        // A null virtualState leaves virtualStatus out of the request entirely.
        if (virtualState != null) {
            paramsMap["virtualStatus"] = virtualState.toString()
        }
        this.request({ sellerApiService.batchModify(paramsMap) }, { opeSuccess.value = true }, { ToastUtil.toast(it.errorMsg) }, loadingType)
    }
}
