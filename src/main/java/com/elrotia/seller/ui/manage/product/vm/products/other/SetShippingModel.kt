/*
 * Holds the warehouse list and shipping-type list that a shipping settings screen observes, each
 * filled by one network call. Warehouses go through the shared request helper, which writes the
 * result to the LiveData or toasts the error. Shipping types are fetched with a blocking call on
 * an IO coroutine, then published on the main dispatcher.
 */
package com.elrotia.seller.ui.manage.product.vm.products.other

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ShippingTypeBean
import com.elrotia.seller.bean.WareHouseBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.ext.setSuccessLoading
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetShippingModel : BaseViewModel() {
    var wareHouseList = MutableLiveData<List<WareHouseBean>>()
    var shippingTypeList = MutableLiveData<List<ShippingTypeBean>>()

    fun getWarehouses(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // The current store region must be set before calling, since its regionId selects which
        // warehouses are returned.
        request({ getSellerApiService().getAllWarehouse(SellerDataManager.getCurrentStoreRegion()!!.regionId) }, {
            wareHouseList.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    /**
     * 获取运费类型：在 IO 线程同步请求，再切回主线程更新
     */
    fun getShippingType(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                getSellerApiService().getShippingTypeList().execute()
            } catch (e: Exception) {
                // Any exception collapses to null, so a failed call yields an empty list with no
                // toast, and loading is still marked as successful.
                null
            }
            // LiveData.value may only be assigned on the main thread, hence the switch back from
            // IO.
            viewModelScope.launch(Dispatchers.Main) {
                shippingTypeList.value = response?.body()?.result ?: arrayListOf()
                setSuccessLoading(loadingType)
            }
        }
    }


}
