/*
 * Loads system notifications for the current store's region, 20 per page, and publishes every
 * outcome as a list refresh state through systemMsgList. Callers set currentPage before calling
 * getSystemList, and the page number picks the skip offset. Marking a message read calls the
 * server and then announces the change as a MessageReadStatusEvent on the EventBus.
 */
package com.elrotia.seller.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.MessageReadStatusEvent
import com.elrotia.seller.bean.MessageSystemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import org.greenrobot.eventbus.EventBus

class MsgSystemListViewModel : BaseViewModel() {

    val systemMsgList = MutableLiveData<ListRefreshUiState<MessageSystemBean.MessageSystemListBean>>()
    /**
     * Pages start at 1, and skip is (currentPage - 1) * 20, so page 3 skips 40 items. This class
     * never changes the value, so callers must advance or reset it.
     */
    var currentPage: Int = 1
    fun getSystemList(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // If no store is selected, regionId goes into the map as a null value.
        var map = mutableMapOf(
            "regionId" to SellerDataManager.currentStore?.regionId?.toString(),
            "limit" to "20",
            "skip" to ((currentPage - 1) * 20).toString()
        )
        request({ sellerApiService.getMessageSystemList(map) }, {
            // More pages remain while the skipped items plus the items on this page are below total; 20
            // items on page 2 with total 45 gives 40 < 45.
            systemMsgList.value = ListRefreshUiState(
                true,
                "",
                currentPage == 1,
                it?.notifications.isNullOrEmpty(),
                !it?.notifications.isNullOrEmpty() && it != null && (currentPage - 1) * 20 + it.notifications!!.size < it.total,
                it?.notifications.isNullOrEmpty() && currentPage == 1,
                it?.notifications
            )
        }, {
            // A failed load still emits a state, carrying the error message and a null list, so
            // observers learn of failures through the same LiveData.
            systemMsgList.value = ListRefreshUiState(
                false,
                it.errorMsg,
                currentPage == 1,
                true,
                false,
                currentPage == 1, null
            )
        }, loadingType)

    }

    /**
     * Only a successful update posts the read event. The empty error handler drops failures.
     */
    fun updateSystemMessageStatus(id: Int) {
        request({ sellerApiService.updateSystemMessageStatus(id.toLong()) }, {
            EventBus.getDefault().post(MessageReadStatusEvent(id, true))
        }, {})
    }
}
