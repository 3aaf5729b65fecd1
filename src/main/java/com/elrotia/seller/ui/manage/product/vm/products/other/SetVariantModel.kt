/*
 * Sends a request that adds a value under a product spec and publishes the returned spec item
 * through newSpec. On failure it shows the error message as a toast instead.
 */
package com.elrotia.seller.ui.manage.product.vm.products.other

import androidx.lifecycle.MutableLiveData

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.AddSpecRP
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class SetVariantModel : BaseViewModel() {

    var newSpec = MutableLiveData<ProductSpecItemBean>()

    fun addNewSpec(specId:Int,value:String?,loadingType:RequestLoadingType= RequestLoadingType.DIALOG_LOADING) {
        // A missing seller or store id is sent as 0, and a null value as an empty string, so the
        // request still goes out without a logged-in seller or a current store.
        request(
            { getSellerApiService().addVariation(specId.toLong(),
                AddSpecRP(SellerDataManager.getUserInfo()?.seller?.sellerId?.toLong()?:0L,SellerDataManager.getCurrentStore()?.storeId?.toLong()?:0L,value?:"")) },
            {
                // Observers of newSpec receive the created item.
                newSpec.value = it
            },
            {
                 ToastUtil.toast(it.errorMsg)
            },
            loadingType

        )
    }

}
