/*
 * Builds paged review queries for the current store region from optional filter settings, calls
 * the seller API, and publishes each outcome as a list refresh state for an observing screen.
 * Paging is driven by currentPage, which callers set before each call. The page size of 10 appears
 * both in the request and in the hasMore check. Replies are posted separately, and on success they
 * are announced through newCommentInfo.
 */
package com.elrotia.seller.ui.manage.comment.vm

import androidx.lifecycle.MutableLiveData
import com.gx.glib.utils.TextUtils
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.NewCommentBean
import com.elrotia.seller.bean.StoreCommentFilterBean
import com.elrotia.seller.bean.StoreGoodsCommentItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class ReviewListModel : BaseViewModel() {
    var reviewList: MutableLiveData<ListRefreshUiState<StoreGoodsCommentItemBean>> = MutableLiveData()
    /**
     * Page number sent with the next query; a value of 1 marks the result as a refresh. Callers
     * must advance or reset it themselves.
     */
    var currentPage = 1
    var newCommentInfo = MutableLiveData<NewCommentBean>()

    fun getGoodsCommentList(
        filterData: StoreCommentFilterBean?,
        hasSellerReplied: String?,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val paramsMap = mutableMapOf<String, String>()
        // Star ratings are collected into a separate list that is passed beside the map, not as
        // map entries.
        val scoreList = arrayListOf<String>()
        paramsMap["page"] = currentPage.toString()
        paramsMap["limit"] = "10"
        // A store region must already be set; otherwise the !! throws before any request is made.
        paramsMap["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        // A null value leaves out the reply filter entirely; any other value is sent unchanged.
        hasSellerReplied?.let {
            paramsMap["hasSellerReplied"] = it.toString()
        }
        filterData?.run {
            if (hasContentImageOrVideo) {
                paramsMap["hasImg"] = "1"
            }
            if (hasContentText) {
                paramsMap["hasContent"] = "1"
            }

            if (hasStar1) {
                scoreList.add("1")
            }
            if (hasStar2) {
                scoreList.add("2")
            }
            if (hasStar3) {
                scoreList.add("3")
            }
            if (hasStar4) {
                scoreList.add("4")
            }
            if (hasStar5) {
                scoreList.add("5")
            }

            if (TextUtils.isNotEmpty(orderNumber)) {
                paramsMap["saleOrderId"] = orderNumber!!
            }
            if (TextUtils.isNotEmpty(listingId)) {
                paramsMap["listingId"] = listingId!!
            }
            if (TextUtils.isNotEmpty(skuId)) {
                paramsMap["skuId"] = skuId!!
            }
            // The time range is sent only when both bounds exist; a single bound is silently
            // dropped.
            if (startTime != null && endTime != null) {
                paramsMap["commentTimeStart"] = TimeUtils.formatUtcTimeStr(startTime!!)
                paramsMap["commentTimeEnd"] = TimeUtils.formatUtcTimeStr(endTime!!)
            }

        }
        request({ sellerApiService.getStoreGoodsComments(paramsMap, scoreList) }, {
            val list = it.comments
            val total = it.total
            // For example, page 2 with a total of 25 gives 20 < 25, so hasMore is true; page 3
            // gives 30 < 25, so it is false. A null total counts as 0.
            reviewList.value = ListRefreshUiState(
                isSuccess = true,
                errMessage = "",
                isRefresh = currentPage == 1,
                listDataIsEmpty = list.isNullOrEmpty(),
                hasMore = currentPage * 10 < (total ?: 0),
                dataListIsSameRefresh = list.isNullOrEmpty() && currentPage == 1,
                listData = it.comments
            )
        }, {
            // A failure reports an empty list with no further pages, and on page 1 it is flagged
            // the same way as an empty refresh.
            reviewList.value = ListRefreshUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = currentPage == 1,
                listDataIsEmpty = true,
                hasMore = false,
                dataListIsSameRefresh = currentPage == 1,
                listData = null
            )
        }, loadingType)
    }

    fun addReply(
        cPost: Int, commentId: String, commentContent: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        request({ sellerApiService.addComment(commentId, commentContent) }, {
            // cPost is echoed back so the observer can match the reply to its item. The content
            // shown is the text that was sent, not a server response.
            newCommentInfo.value = NewCommentBean(cPost, commentContent)
        }, {
            // errors are ignored
        }, loadingType)
    }
}
