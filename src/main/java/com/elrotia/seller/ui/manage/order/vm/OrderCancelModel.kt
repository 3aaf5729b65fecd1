/*
 * Loads the cancellation reasons for an order from a region-specific after-sale URL and publishes
 * them through reason; if the request fails, a fallback reason built from string resources is
 * published instead.
 */
package com.elrotia.seller.ui.manage.order.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.bean.CancelOrderReason
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

open class OrderCancelModel : BaseViewModel() {

    var reason: MutableLiveData<CancelOrderReason> = MutableLiveData()

    fun getCancelReason(context: Context, orderSn: String?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // For a null or empty order number, nothing is requested and reason is never updated.
        if (TextUtils.isEmpty(orderSn)) return
        val subsidiariesBean = SellerDataManager.getStoreRegions()?.localizedSubsidiaries?.find {
            // currentStoreRegion!! is only evaluated when the subsidiaries list has entries, and
            // it throws if no store region is set.
            it.regionId == SellerDataManager.currentStoreRegion!!.regionId
        }
        // If no subsidiary matches, the template writes "null" into the region segment of the
        // path.
        val reasonUrl = "${Constant.BASE_AFTER_SALE_URL}aftersale/v1/${subsidiariesBean?.regionCode}/seller/applyReasonInfo"
        request({ sellerApiService.getCancelOrderReason(reasonUrl, orderSn!!) }, { reason.value = it }, {
            reason.value = CancelOrderReason(context.getString(R.string.seller_cancel_reason), context.getString(R.string.seller_cancel_reason), 9, null)
        }, loadingType)
    }
}
