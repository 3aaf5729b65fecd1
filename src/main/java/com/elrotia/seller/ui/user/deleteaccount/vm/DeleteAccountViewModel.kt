/*
 * Holds the state for a seller account-closure screen. Each public method sends one
 * sellerApiService call through request and writes the outcome into a LiveData that the UI
 * observes. Closing an account and cancelling a closure each publish a read-only Boolean that is
 * true on success and false on failure. Closure info, store settings and staff are mutable
 * LiveData. No call order is enforced, and every failure except one in getStoreStatus shows its
 * error message as a toast.
 */
package com.elrotia.seller.ui.user.deleteaccount.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.AccountClosureBean
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.StaffBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.widgets.ToastUtil

class DeleteAccountViewModel : BaseViewModel() {
    var closureInfo = MutableLiveData<AccountClosureBean>()
    /**
     * Only this class writes the backing value, so observers see nothing but the outcomes of
     * closureAccount.
     */
    private val _closureAccountResult = MutableLiveData<Boolean>()
    val closureAccountResult: LiveData<Boolean> get() = _closureAccountResult
    private val _cancelClosureAccountResult = MutableLiveData<Boolean>()
    val cancelClosureAccountResult: LiveData<Boolean> get() = _cancelClosureAccountResult
    var storeInfo = MutableLiveData<OrderSettingBean>()
    var staff = MutableLiveData<StaffBean.StaffListBean>()


    fun closureAccount(paramsMap: Map<String, String?>) {
        request(
            { sellerApiService.accountClosure(paramsMap) },
            {
                _closureAccountResult.value = true
            }, {
                _closureAccountResult.value = false
                ToastUtil.toast(it.errorMsg ?: "")
            }
        )
    }

    fun getClosureAccountInfo() {
        request(
            { sellerApiService.getAccountClosure() },
            { closureInfo.value = it },
            { ToastUtil.toast(it.errorMsg ?: "") }
        )
    }

    fun cancelClosureAccount(paramsMap: Map<String, String>) {
        request(
            { sellerApiService.cancelAccountClosure(paramsMap) }, {
                _cancelClosureAccountResult.value = true
            }, {
                _cancelClosureAccountResult.value = false
                ToastUtil.toast(it.errorMsg ?: "")
            }
        )
    }

    /**
     * The default shows a dialog while loading. Callers can pass another loading type for a
     * quieter refresh.
     */
    fun getStoreStatus(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request(
            { sellerApiService.getStoreSetting() },
            {
                storeInfo.value = it!!
            },
            {
                // On failure this posts an empty OrderSettingBean instead of showing a toast, so
                // observers still get a value.
                storeInfo.value = OrderSettingBean(null)
            },
            loadingType = loadingType
        )
    }

    /**
     * Keeps only the first staff entry. An empty or missing list sets staff to null.
     */
    fun getStaffInfo() {
        request(
            { sellerApiService.getStaffList() },
            { staff.value = it.staffs?.firstOrNull() },
            { ToastUtil.toast(it.errorMsg ?: "") }
        )
    }
}
