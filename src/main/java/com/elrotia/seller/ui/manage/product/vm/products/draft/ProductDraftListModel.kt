/*
 * Loads a seller's product drafts ten per page and publishes them through draftList, and deletes
 * drafts on request. Query parameters come from the page number, the current store region and an
 * optional DraftFilterBean. Page 1 starts a new list state, while later pages build on the state
 * already held in draftList, so page 1 must succeed before any later page is requested.
 */
package com.elrotia.seller.ui.manage.product.vm.products.draft

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.DraftFilterBean
import com.elrotia.seller.bean.DraftItemBean
import com.elrotia.seller.bean.DraftRemoveRQBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class ProductDraftListModel : BaseViewModel() {

    //草稿列表
    var draftList = MutableLiveData<ListRefreshUiState<DraftItemBean>>()

    //删除草稿成功
    var opeSuccess = MutableLiveData(false)

    /**
     * cPage counts from 1; SellerDataManager.currentStoreRegion must be non-null or the call
     * throws.
     */
    fun getDraftList(cPage: Int, filter: DraftFilterBean?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap = mutableMapOf<String, String>()
        // For example, cPage 3 gives skip 20 with size 10.
        val skip = (cPage - 1) * 10
        val limit = "10"
        paramsMap["skip"] = skip.toString()
        paramsMap["size"] = limit
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()
        paramsMap["client"] = "Android"

        filter?.let {
            it.category?.let { category ->
                paramsMap["firstCategoryId"] = category.id.toString()
            }
            // Each date bound is converted by TimeUtils before it is sent, and a missing bound is
            // left out of the query.
            it.fromDate?.let { fromTime ->
                paramsMap["updatedTimeStart"] = TimeUtils.formatUtcTimeStr(
                    TimeUtils.autoCompleteFirstSecond(fromTime)
                )
            }
            it.toDate?.let { toTime ->
                paramsMap["updatedTimeEnd"] = TimeUtils.formatUtcTimeStr(
                    TimeUtils.autoCompleteLastSecond(toTime)
                )
            }
            // Null or empty draftId and keyword are left out instead of being sent blank.
            if (!TextUtils.isEmpty(it.draftId)) {
                paramsMap["draftId"] = it.draftId ?: ""
            }
            if (!TextUtils.isEmpty(it.keyword)) {
                paramsMap["keyword"] = it.keyword ?: ""
            }
        }
        request(
            { sellerApiService.getDraftList(paramsMap) },
            {
                // Page 1 reports more data when the total exceeds one page, so a total of 10 gives
                // hasMore false.
                if (1 == cPage) {
                    draftList.value = ListRefreshUiState(
                        isSuccess = true,
                        hasMore = it.total != null && it.total!! > 10,
                        listData = it.data
                    )
                } else {
                    // hasMore compares the total with the rows loaded so far: a total of 25 is
                    // true at page 2 (25 > 20) and false at page 3 (25 > 30).
                    var state = draftList.value!!.copy(
                        isSuccess = true,
                        hasMore = (it.total ?: 0) > cPage * 10
                    )
                    // New rows are appended to the listData carried over by copy; if that list is
                    // null, nothing is added.
                    it.data?.let { temp ->
                        state.listData?.addAll(temp)
                    }
                    draftList.value = state
                }
            },
            {
                // On failure, loaded rows are kept and only isSuccess is cleared; with no prior
                // state, an empty failed state is created.
                draftList.value = draftList.value?.copy(isSuccess = false)
                    ?: ListRefreshUiState(isSuccess = false, hasMore = false, listData = null)
            },
            loadingType = loadingType,
        )
    }

    /**
     * Wraps the single id in a one-element list for the delete request; on success opeSuccess
     * becomes true, and failure is ignored.
     */
    fun removeDraft(draftId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request(
            {
                sellerApiService.deleteDraft(
                    DraftRemoveRQBean(arrayListOf(draftId).toMutableList())
                )
            },
            {
                opeSuccess.value = true
            },
            {},
            loadingType = loadingType
        )
    }
}
