/*
 * Lets a seller switch to another saved account and then into one of its stores. Saved accounts
 * are shown as rows. Tapping a row either logs in again with the stored password or opens the
 * add-account page. The login result then drives a chain of observers: pick a store, log into that
 * store, fetch its regions, and finally save the session and open the main page. Each step runs
 * only when the LiveData of the step before it emits a usable value, and the final step reads the
 * cached loginData and loginStoreData values from the ViewModel.
 */
package com.elrotia.seller.ui.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.databinding.ActivitySwitchAccountBinding
import com.elrotia.seller.dialog.ListDialogFragment
import com.elrotia.seller.dialog.OnDialogItemClickListener
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.AccountBean
import com.elrotia.seller.ui.login.viewmodel.SwitchAccountViewModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

class SwitchAccountActivity : BaseAppViewBindingActivity<SwitchAccountViewModel, ActivitySwitchAccountBinding>() {

    /**@getToolbar 获取ToolBar*/
    override fun getToolbar(): MaterialToolbar = mBinding.toolsBar

    /**
     * The add-account row passes an empty user name, so the add-account page opens with no account
     * filled in. The account history is loaded once here and shown through the accountList
     * observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.llAddAccount.setOnClickListener {
            PageManager.toAddAccount(this, "")
        }
        mViewModel.loadHistoryAccountList()
    }

    /**
     * Rows are appended to llCountryList, one per account. The row whose userId matches the stored
     * user gets the login-status marker and no click listener, so tapping the active account does
     * nothing. Any other row logs in directly with loginType "1" when a password is saved. Without
     * a saved password, it opens the add-account page with that user name.
     */
    fun addExistAccountWidget(accountList: List<AccountBean>){
        for (item in accountList){
            val view = View.inflate(this, R.layout.item_switch_account, null)
            view.findViewById<TextView>(R.id.tv_user_name).text = item.userName
            mBinding.llCountryList.addView(view)
            val userInfo = SellerDataManager.getUserInfo()
            if (userInfo != null && item.userId == userInfo.userId) {
                view.findViewById<TextView>(R.id.tv_login_status).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.tv_login_status).visibility = View.GONE
                view.setOnClickListener {
                    if (!item.password.isNullOrEmpty()) {
                        mViewModel.login(mapOf("loginType" to "1", "account" to item.userName, "password" to item.password))
                    } else {
                        PageManager.toAddAccount(this, item.userName)
                    }
                }
            }
        }
    }

    /**
     * Before the dialog is built, isCheck is set on every store. It is true only for the store
     * whose storeId equals the saved current store's, and false for all stores when none is saved.
     */
    fun showStoreChoice(token: String, stores: List<StoresBean>){
        for (store in stores){
            val currentStore = SellerDataManager.getCurrentStore()
            if (currentStore != null && currentStore.storeId == store.storeId){
                store.isCheck = true
            } else {
                store.isCheck = false
            }
        }
        val dialog = ListDialogFragment.newStoreInstance(this, stores)
        dialog.show(this.supportFragmentManager, "store_list")
        dialog.setOnItemClickListener(object : OnDialogItemClickListener{
            override fun onClick(id: String) {
                // The dialog reports the picked id as a string, so it is compared with
                // storeId.toString(). For example, "42" matches storeId 42. An id with no match is
                // ignored.
                val storeItem = stores.firstOrNull { id == it.storeId.toString() }
                storeItem?.let {
                    // The store login is started before the chosen store is saved as current. Its
                    // result comes back through the loginStoreData observer.
                    mViewModel.loginStore(token, it.storeId)
                    SellerDataManager.saveCurrentStore(it)
                }
            }
        })
    }

    /**@createObserver 创建观察者*/
    override fun createObserver() {
        mViewModel.accountList.observe(this) {
            addExistAccountWidget(it)
        }
        mViewModel.loginData.observe(this) {
            // With exactly one store, it is chosen automatically, but only if a token exists and
            // its storeId is above zero. With two or more stores, the user picks one. A null or
            // empty store list ends the flow with a toast.
            if (it.stores != null && it.stores!!.size == 1) {
                val store = it.stores!![0]
                if (!it.token.isNullOrEmpty() && store.storeId > 0) {
                    SellerDataManager.saveCurrentStore(store)
                    mViewModel.loginStore(it.token!!, store.storeId)
                } else {
                    ToastUtil.toast("Login fail:token or storeId is null")
                }
            } else if (it.stores != null && it.stores!!.size > 1) {
                if (!it.token.isNullOrEmpty()) {
                    showStoreChoice(it.token!!, it.stores!!)
                } else {
                    ToastUtil.toast("Login fail:token is null")
                }
            } else {
                ToastUtil.toast("No store information was found on this account")
            }
        }
        mViewModel.loginStoreData.observe(this) {
            // The store-level token from this response, not the account token, is used to request
            // the store regions.
            if (!it.token.isNullOrEmpty()) {
                mViewModel.storeRegions(it.token!!)
            } else {
                ToastUtil.toast("Login fail:select store error")
            }
        }
        // This is the last step of the chain. An empty or null region list stops the flow here, so
        // no session data is saved.
        mViewModel.storeRegions.observe(this) { storeRegion ->
            if (storeRegion.localizedSubsidiaries.isNullOrEmpty()) {
                ToastUtil.toast("Login fail:get store regions fail")
            } else {
                ToastUtil.toast("Login success")
                val loginData = mViewModel.loginData.value
                val loginStoreData = mViewModel.loginStoreData.value
                val userInfo = LoginBean()
                loginData?.let {
                    // The store-level tokens and timeouts overwrite the account-level ones on the
                    // cached login object. Both saved copies below therefore carry the store
                    // session.
                    if (loginStoreData != null) {
                        it.accessToken = loginStoreData.token
                        it.accessTokenTimeout = loginStoreData.accessTokenTimeout
                        it.refreshToken = loginStoreData.refreshToken
                        it.refreshTokenTimeout = loginStoreData.refreshTokenTimeout
                    }
                    userInfo.accessToken = it.accessToken
                    userInfo.accessTokenTimeout = it.accessTokenTimeout
                    userInfo.refreshToken = it.refreshToken
                    userInfo.refreshTokenTimeout = it.refreshTokenTimeout
                    userInfo.userId = it.userId
                    SellerDataManager.setUserInfo(userInfo)
                    SellerDataManager.saveStoreRegions(storeRegion)
                    // Prefer the base station region, otherwise fall back to the first one
                    SellerDataManager.saveCurrentStoreRegion(storeRegion.localizedSubsidiaries!!.firstOrNull { list -> list.isBaseStation } ?: (storeRegion.localizedSubsidiaries!![0]))
                    SellerDataManager.saveUserInfo(it)
                    // The change event is posted before the main page opens. Calling finish
                    // removes this screen, so pressing back from the main page does not return
                    // here.
                    EventBus.getDefault().post(StoreChangeEvent())
                    PageManager.toMain(this)
                    this.finish()
                }
            }
        }
    }
}
