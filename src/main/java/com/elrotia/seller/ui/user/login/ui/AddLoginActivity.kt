/*
 * Drives a multi-step seller login screen by reacting to three view-model results in sequence. A
 * login result with exactly one store triggers a store login. A result with several stores shows a
 * store-picker fragment instead. A successful store login triggers a region fetch, and a non-empty
 * region list finally persists the session, picks a region, broadcasts a store change and opens
 * the main page. Password, phone and store-list screens all share one container and are swapped by
 * replacement.
 */
package com.elrotia.seller.ui.user.login.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.databinding.ActivityLoginBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.StoreListFragment
import com.elrotia.seller.ui.user.login.vm.LoginViewModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

class AddLoginActivity : BaseAppViewBindingActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Both fragments are built once per activity instance and reused each time the user switches
     * between password and phone login.
     */
    private val passwordFragment = LoginPasswordFragment()
    private val phoneFragment = LoginPhoneFragment()
    private var storeListFragment: StoreListFragment? = null
    /**
     * Empty unless the activity was opened with the addAccount extra and a userName extra.
     */
    var defaultUserName = ""
    override fun createObserver() {
        // Branches on the store count: exactly one store logs in directly, more than one asks the
        // user to choose, and null or empty fails.
        mViewModel.loginData.observe(this) { loginBean ->
            if (loginBean.stores != null && loginBean.stores!!.size == 1) {
                //只绑定了一个store
                val storesBean = loginBean.stores!![0]
                // A store id of zero or below counts as invalid, as does a null or empty token.
                if (loginBean.token != null && loginBean.token!!.isNotEmpty() && storesBean.storeId > 0) {
                    SellerDataManager.saveCurrentStore(storesBean)
                    mViewModel.loginStore(loginBean.token!!, storesBean.storeId)
                } else {
                    ToastUtil.toast("Login fail:token or storeId is null")
                }
            } else if (loginBean.stores != null && loginBean.stores!!.size > 1) {
                //绑定了多个store
                if (loginBean.token != null) {
                    startStoreList(loginBean.token, loginBean.stores!!)
                } else {
                    ToastUtil.toast("Login fail:token is null")
                }
            } else {
                ToastUtil.toast("No store information was found on this account")
            }
        }
        // This token is the store-scoped one and is used for the region request.
        mViewModel.loginStoreData.observe(this) {
            if (it.token != null && it.token!!.isNotEmpty()) {
                mViewModel.storeRegions(it.token!!)
            } else {
                ToastUtil.toast("Login fail:select store error")
            }
        }
        mViewModel.storeRegions.observe(this) {
            if (it.localizedSubsidiaries != null && it.localizedSubsidiaries!!.isNotEmpty()) {
                ToastUtil.toast("Login success")
                // These read the latest values of the earlier observables, so the region result is
                // combined with whatever login and store-login data they currently hold.
                val login = mViewModel.loginData.value
                val loginStore = mViewModel.loginStoreData.value
                val loginCache = LoginBean()
                // If no login value is held, nothing is saved and the screen stays open, with only
                // the success toast shown.
                if (login != null) {
                    loginStore?.let {
                        // Store-scoped tokens from the store login replace the account-level ones
                        // before anything is saved.
                        login.accessToken = it.token
                        login.accessTokenTimeout = it.accessTokenTimeout
                        login.refreshToken = it.refreshToken
                        login.refreshTokenTimeout = it.refreshTokenTimeout
                    }
                    loginCache.accessToken = login.accessToken
                    loginCache.accessTokenTimeout = login.accessTokenTimeout
                    loginCache.refreshToken = login.refreshToken
                    loginCache.refreshTokenTimeout = login.refreshTokenTimeout
                    loginCache.userId = login.userId
                    SellerDataManager.setUserInfo(loginCache)
                    SellerDataManager.saveStoreRegions(it)
                    // Prefer the base-station region, otherwise the first one
                    SellerDataManager.saveCurrentStoreRegion(
                        it.localizedSubsidiaries!!.find { it.isBaseStation }
                            ?: it.localizedSubsidiaries!![0]
                    )
                    SellerDataManager.saveUserInfo(login)
                    EventBus.getDefault().post(StoreChangeEvent())
                    PageManager.toMain(this)
                    finish()
                }
            } else {
                ToastUtil.toast("Login fail:get store regions fail")
            }
        }
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When adding an account, the password form opens directly and the language spinner is
        // hidden.
        if (intent.getBooleanExtra("addAccount", false)) {
            defaultUserName = intent.getStringExtra("userName") ?: ""
            startPasswordLogin()
            mBinding.spinnerLanguage.visibility = View.GONE
        }
    }


    fun startPasswordLogin() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, passwordFragment)
        // Allowing state loss lets the swap run even after the activity state is saved, but the
        // change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    fun startPhoneLogin() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, phoneFragment)
        transaction.commitAllowingStateLoss()
    }

    fun startStoreList(token: String?, stores: ArrayList<StoresBean>) {
        // Throws if the token is null, so callers must check it first, as the multi-store branch
        // does.
        storeListFragment = StoreListFragment.newInstance(token!!, stores)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, storeListFragment!!)
        transaction.commitAllowingStateLoss()
    }

}
