/*
 * Creates a new value under an existing spec and exposes the item the server returns through
 * newSpec for the screen to observe; errors are shown as a toast.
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

class SetSpecModel : BaseViewModel() {
    var newSpec = MutableLiveData<ProductSpecItemBean>()

    /**
     * 创建新的属性值，成功后更新 newSpec
     */
    fun addNewSpec(specId: Int, value: String?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({
            // A missing seller or store id is sent as 0, and a null value as an empty string, so
            // the request body is always built.
            val param = AddSpecRP(
                SellerDataManager.getUserInfo()?.seller?.sellerId?.toLong() ?: 0L,
                SellerDataManager.getCurrentStore()?.storeId?.toLong() ?: 0L,
                value ?: ""
            )
            // specId is passed separately from the body parameters.
            getSellerApiService().addSpec(specId.toLong(), param)
        }, {
            newSpec.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }
}
