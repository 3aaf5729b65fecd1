/*
 * Fetches the exchange rate from the seller API and publishes it through LiveData for an observing
 * screen; by default the request shows a loading dialog.
 */
package com.elrotia.seller.ui.manage.product.vm.products.other

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ExchangeRate
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.widgets.ToastUtil

class SetOtherVariantModel : BaseViewModel() {

    var exchangeRate = MutableLiveData<ExchangeRate>()

    fun getExchangeRate(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.exchangeRate() }, {
            // This is set only on success, so a failed request shows a toast and leaves the
            // previous rate in place.
            exchangeRate.value = it
        }, { ToastUtil.toast(it.errorMsg) },loadingType)
    }

}
