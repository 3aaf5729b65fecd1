/*
 * View model for the seller's order dispatch screens: it loads order and sender addresses, updates
 * the sender address, submits DS and GS dispatches, fetches drop-off points and rewrites package
 * waybill numbers. Each method makes one call through request, with a dialog loading type by
 * default, and on success writes into one of the LiveData fields that the screen observes.
 * isOpeSuccess is shared by the sender update and both dispatch calls, so that field alone does
 * not show which one finished. Failures either show the server message as a toast or are ignored.
 */
package com.elrotia.seller.ui.manage.order.vm.other

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.BulkDsBean
import com.elrotia.seller.bean.DeliveryItem
import com.elrotia.seller.bean.DropOffPint
import com.elrotia.seller.bean.DropOffPintsPR
import com.elrotia.seller.bean.NewWayBillItem
import com.elrotia.seller.bean.NewWayBillList
import com.elrotia.seller.bean.OrderAddressRP
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.bean.PackGSBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

/**
 * 修改地址信息
 */
class DispatchModel : BaseViewModel() {
    var orderAddressInfo = MutableLiveData<OrderAddressRP>()
    var senderAddressInfo = MutableLiveData<OrderSenderAddressRP>()
    /**
     * Starts false and is only ever set to true here; no method resets it, so a second success
     * posts the same value again.
     */
    var isOpeSuccess = MutableLiveData(false)
    var updateWaybillNumber = MutableLiveData(false)
    /**
     * Written by both drop-off list methods; a missing list from the server becomes an empty list,
     * so observers never receive null from them.
     */
    var points = MutableLiveData<MutableList<DropOffPint>>()

    fun getAddressInfo(
        saleOrderId: Long?,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // A null order id returns without any request, so orderAddressInfo keeps its previous
        // value.
        if (saleOrderId == null) return
        request({ sellerApiService.getAllAddressInfo(saleOrderId) }, {
            orderAddressInfo.value = it
        }, {
        }, loadingType)
    }

    /**
     * 获取发货人地址信息
     */
    fun getSenderInfo(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.getSenderInfo() }, {
            senderAddressInfo.value = it
        }, {
        }, loadingType)
    }

    /**
     * 更新发货人地址信息
     */
    fun updateSenderInfo(
        senderAddress: OrderSenderAddressRP,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        request({ sellerApiService.updateSenderInfo(senderAddress) }, {
            isOpeSuccess.value = true
        }, {
        }, loadingType)
    }


    fun dispatchDs(
        bulkDsBean: BulkDsBean,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        request({ sellerApiService.dispatchDs(bulkDsBean) }, {
            isOpeSuccess.value = true
        }, {
            // Unlike the address methods, dispatch failures toast the server's errorMsg.
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    fun dispatchGs(
        packGSBean: PackGSBean,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // 多个包裹时原样提交，否则把第一个包裹的信息展开到顶层字段
        val dispatchPackGSBean: PackGSBean = if (packGSBean.deliveryItem != null
            && packGSBean.deliveryItem!!.size > 1
        ) {
            packGSBean.copy()
        } else {
            // Example: with one package, its deliveryId and deliverySerialNum move to the top
            // level and deliveryItem becomes null; with a null or empty list, both top-level
            // fields become null.
            packGSBean.copy(
                deliveryId = packGSBean.deliveryItem?.getOrNull(0)?.deliveryId,
                deliverySerialNum = packGSBean.deliveryItem?.getOrNull(0)?.deliverySerialNum,
                deliveryItem = null
            )
        }
        request({ sellerApiService.dispatchGs(dispatchPackGSBean) }, {
            isOpeSuccess.value = true
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    fun getDropStationList(
        deliveryType: Int,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // The !! throws if no current store region is set, and this happens before any request is
        // made.
        val storeRegion = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        val parms: MutableMap<String, String> = mutableMapOf()
        parms["deliveryType"] = deliveryType.toString()
        parms["storeRegion"] = storeRegion
        request(
            { sellerApiService.getDropPoint(parms) },
            { points.value = it.dropOffPoints ?: arrayListOf() },
            {},
            loadingType
        )
    }

    fun getDropStationAllList(
        deliveryType: Int,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // Sends no filters, unlike getDropStationList, which sends deliveryType and storeRegion.
        val parms: Map<String, String> = emptyMap()
        request(
            { sellerApiService.getDropPoint(parms) },
            { points.value = it.dropOffPoints ?: arrayListOf() },
            {},
            loadingType
        )
    }

    // 更新包裹运单号
    fun updateWaybill(
        orderId: Long,
        waybillList: MutableList<DeliveryItem>,
        updatePos: Int,
        newWaybill: String,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val waitUpdateList = ArrayList<NewWayBillItem>()
        // Every package is sent, not only the changed one, and each deliveryId indexes the
        // ten-name list below, so an id outside 0 to 9 throws. Example: with three packages and
        // updatePos 1, three items are sent and only the second gets newWaybill; an out-of-range
        // updatePos sends no new number.
        waybillList.forEachIndexed { index, item ->
            val updateItem = NewWayBillItem(
                domestic_logistics = getDomesticLogistics(item.deliveryId),
                delivery_serial_num = item.deliverySerialNum
            )
            if (index == updatePos) {
                updateItem.tracking_number = newWaybill
            }
            waitUpdateList.add(updateItem)
        }
        request(
            { sellerApiService.updateDispatchWaybill(orderId, NewWayBillList(waitUpdateList)) },
            {
                // This is a separate flag from isOpeSuccess, so observers can tell a waybill
                // update apart from a dispatch or address success.
                updateWaybillNumber.value = true
            }, {
                ToastUtil.toast(it.errorMsg)
            }, loadingType
        )
    }

    // 按物流类型序号取国内物流公司名称
    private fun getDomesticLogistics(type: Int) = arrayListOf(
        "中通",
        "圆通",
        "申通",
        "韵达",
        "百世",
        "人人",
        "顺丰",
        "京东",
        "其他",
        "燕文物流"
    )[type]
}
