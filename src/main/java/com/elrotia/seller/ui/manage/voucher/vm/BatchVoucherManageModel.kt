/*
 * ViewModel for the batch voucher screens: each method builds request parameters, runs them
 * through request, and publishes the result into a LiveData that the UI observes. On failure it
 * only shows a toast. Deactivation and creation both set opeSuccess to true, so that value alone
 * does not say which call succeeded.
 */
package com.elrotia.seller.ui.manage.voucher.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.BatchVoucherItem
import com.elrotia.seller.bean.CreateVoucherBean
import com.elrotia.seller.bean.VoucherTemplate
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class BatchVoucherManageModel : BaseViewModel() {

    var voucherList: MutableLiveData<List<BatchVoucherItem>> = MutableLiveData() //优惠券管理
    var opeSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var voucherTemplateList: MutableLiveData<List<VoucherTemplate>> =
        MutableLiveData() //优惠券模板

    var hasMore = MutableLiveData<Boolean>(true)//是否有更多
    /**
     * Each call replaces voucherList with one page rather than appending it. The page size of 15
     * is written both here and in the hasMore check.
     */
    fun getVoucherList(status: Int, cPage: Int) {
        val result = mutableMapOf<String, String>()
        result["status"] = status.toString()
        result["pagination"] = cPage.toString()
        result["limit"] = 15.toString()
        // The !! throws if no current store region is set. The same holds in getVoucherTemplate.
        result["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        request({ sellerApiService.getBatchVoucherList(result) }, {
            voucherList.value = it.data
            // With a total of 30, page 2 gives 30 >= 30, so hasMore becomes false; with a total of
            // 31 it stays true.
            if (cPage * 15 >= it.total) {
                hasMore.value = false
            } else {
                hasMore.value = true
            }

        }, {
            it.message?.let { it1 -> ToastUtil.toast(it1) }
        })
    }

    /**
     * 促销活动失效
     */
    fun deactivateVoucher(id: Long, status: Int,loadingType:RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val result = mutableMapOf<String, String>()
        result["status"] = status.toString()
        result["id"] = id.toString()
        // Only this request passes a loading type, which defaults to a dialog loader.
        request({ sellerApiService.deactivateBatchVoucherList(result) }, {
            opeSuccess.value = true
        }, {
            it.message?.let { it1 -> ToastUtil.toast(it1) }
        },loadingType = loadingType)
    }

    /**
     * 优惠券模板
     */
    fun getVoucherTemplate() {
        val result = mutableMapOf<String, String>()
        result["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        request({ sellerApiService.getBatchVoucherTemplateList(result) }, {
            voucherTemplateList.value = it
        }, {
            it.message?.let { it1 -> ToastUtil.toast(it1) }
        })
    }

    /**
     * 创建优惠券
     */
    fun createVoucher(createBean: CreateVoucherBean) {
        request({ sellerApiService.createVoucher(createBean) }, {
            opeSuccess.value = true
        }, {
            // Unlike the other failure handlers, this one reads errorMsg instead of message.
            it.errorMsg?.let { it1 -> ToastUtil.toast(it1) }
        })
    }
}
