/*
 * Exposes the saved account history from SellerDataManager as LiveData, on top of the login view
 * model's behaviour, for an account-switching screen.
 */
package com.elrotia.seller.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.AccountBean
import com.elrotia.seller.ui.user.login.vm.LoginViewModel

class SwitchAccountViewModel : LoginViewModel() {

    var accountList: MutableLiveData<List<AccountBean>> = MutableLiveData()

    fun loadHistoryAccountList() {
        // Setting value requires the main thread; observers receive whatever list
        // SellerDataManager currently holds.
        accountList.value = SellerDataManager.accountList
    }
}
