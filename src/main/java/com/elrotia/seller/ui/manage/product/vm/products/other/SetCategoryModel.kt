/*
 * Loads the product categories for the current store's region and publishes them through LiveData,
 * while also keeping the same list in a plain field that can be read without observing.
 */
package com.elrotia.seller.ui.manage.product.vm.products.other

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class SetCategoryModel : BaseViewModel() {
    var categoryList = MutableLiveData<List<ProductSub>>()
    var categoryAllData: List<ProductSub>? = mutableListOf()

    fun getCategoryAl(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        var categoryParamsMap = mutableMapOf<String, String>()
        // Needs a current store region to be set first, since the !! throws when it is null.
        categoryParamsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()
        request({ sellerApiService.getAllCategory(categoryParamsMap) }, {
            categoryList.value = it.categories
            categoryAllData = it.categories
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }
}
