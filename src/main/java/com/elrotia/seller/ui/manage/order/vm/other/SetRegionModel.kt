/*
 * Supports picking an order's region: one request loads the child areas under a parent id into
 * areaList, another loads limit info for a region into regionLimitInfo. Both default to a dialog
 * loader and toast the server's error message on failure. The two LiveData fields are filled
 * independently, so a screen observes whichever it needs.
 */
package com.elrotia.seller.ui.manage.order.vm.other

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.bean.RegionInfoBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.widgets.ToastUtil

class SetRegionModel : BaseViewModel() {
    var areaList = MutableLiveData<List<OrderSenderArea>>()
    var regionLimitInfo = MutableLiveData<List<RegionInfoBean>>()


    /**
     * 获取地址支持列表
     */
    fun getAreaList(parentId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ getSellerApiService().getAreaList(parentId) }, {
            // Assigned without a null check, unlike the other models here, so each response
            // replaces the previous list as it stands.
            areaList.value = it.areas
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    /**
     * 获取地址支持长度
     */
    fun getAreaLength(regionId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val tempMap = mutableMapOf<String, String>()
        // The single region id travels as a string under regionIds; each call replaces
        // regionLimitInfo with that region's result.
        tempMap["regionIds"] = regionId.toString()
        request({ getSellerApiService().getRegionsInfo(tempMap) }, {
            regionLimitInfo.value = it.regions
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }
}
