/*
 * Hosts the seller login screen: password login, phone login and registration fragments share one
 * container and are switched by hiding all three and showing one. The intent extras addAccount,
 * userName and is_login_register pick the starting fragment and decide whether the current session
 * is logged out first. A login result flows through ViewModel LiveData in a chain. With one store
 * it runs store login, then store regions, then saves everything and opens the main page. With
 * several stores it opens store selection; with none it loads the registration progress and then
 * the store list. tmpSellerInfo carries the registration progress from the registerProcess
 * observer to the storeListData observer.
 */
package com.elrotia.seller.ui.user.login.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.databinding.ActivityLoginBinding
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.login.vm.LoginViewModel
import com.elrotia.seller.utils.MultiLanguageUtils
import com.elrotia.widgets.ToastUtil

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class LoginActivity:BaseAppViewBindingActivity<LoginViewModel,ActivityLoginBinding>() {
    /**
     * Created eagerly with the activity. After a restore, initView swaps in the instances the
     * FragmentManager restored, found by tag.
     */
    private var passwordFragment: LoginPasswordFragment? = LoginPasswordFragment()
    private var phoneFragment: LoginPhoneFragment? = LoginPhoneFragment()
    private var registerFragment: RegisterPhoneFragment? = RegisterPhoneFragment()
    private var isAddAccount = false
    var defaultUserName = ""
    /**
     * The tags here must match the ones initView looks up after a restore. All three start hidden
     * until changeFra shows one.
     */
    private fun addAllFragments() {
        supportFragmentManager.beginTransaction().add(R.id.fl_container, phoneFragment!!, "PhoneLoginFragment")
            .add(R.id.fl_container, passwordFragment!!, "PasswordLoginFragment")
            .add(R.id.fl_container, registerFragment!!, "RegisterFragment")
            .hide(phoneFragment!!).hide(passwordFragment!!)
            .hide(registerFragment!!).commit()
    }


    /**
     * Set by the registerProcess observer just before getStoreList. It is read with !! in the
     * storeListData observer, so a store list must not arrive before it is set.
     */
    private var tmpSellerInfo: SellerInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only on a fresh start. On recreation, including the recreate() after a language change,
        // the FragmentManager restores the fragments, and adding them again would stack duplicates
        // in fl_container.
        if (savedInstanceState == null) {
            addAllFragments()
        } else {
            // Falls back to the instance created with the activity if no fragment with this tag
            // was restored.
            passwordFragment = supportFragmentManager.findFragmentByTag("PasswordLoginFragment") as? LoginPasswordFragment ?: passwordFragment
            phoneFragment = supportFragmentManager.findFragmentByTag("PhoneLoginFragment") as? LoginPhoneFragment ?: phoneFragment
            registerFragment = supportFragmentManager.findFragmentByTag("RegisterFragment") as? RegisterPhoneFragment ?: registerFragment
        }
        //是否是添加账号；添加账号时不调用logout()
        isAddAccount = intent.getBooleanExtra("addAccount", false)
        // Adding an account keeps the current session and opens password login with the supplied
        // user name as default.
        if (isAddAccount) {
            defaultUserName = intent.getStringExtra("userName") ?: ""
            startPasswordLogin()
        } else {
            // A normal login clears the session first, then opens either registration or password
            // login.
            SellerDataManager.logout()
            if (intent.getBooleanExtra("is_login_register", false)) {
                startRegisterFragment()
            } else {
                startPasswordLogin()
            }
        }
        // The language switch is offered only outside add-account mode.
        if (isAddAccount) {
            mBinding.spinnerLanguage.visibility = View.GONE
        } else {
            mBinding.spinnerLanguage.visibility = View.VISIBLE
            initLanguage()
        }
    }

    /**
     * 初始化语言
     */
    fun initLanguage() {
        //加载切换语言的spinner
        val supportLanguageList = MultiLanguageUtils.getSupportLanguageList()
        // Spinner positions follow the order of the supported language list; index 0 is treated as
        // Chinese and index 1 as the other language.
        mBinding.spinnerLanguage.attachDataSource(supportLanguageList.map { it.name })
        if (LanguageUtils.isChineseLanguage(this)) {
            mBinding.spinnerLanguage.selectedIndex = 0
        } else {
            mBinding.spinnerLanguage.selectedIndex = 1
        }
        // Picking an item clears the stored user info, applies language code "1" for index 0 and
        // "2" for anything else, then recreates the activity so the new locale takes effect.
        mBinding.spinnerLanguage.setOnSpinnerItemSelectedListener { _, _, newIndex, _ ->
            //切换语言。清除存储中的用户信息
            SellerDataManager.setUserInfo(null)
            if (newIndex == 0) {
                MultiLanguageUtils.changeLanguageWithoutRestart(this@LoginActivity, "1")
            } else {
                MultiLanguageUtils.changeLanguageWithoutRestart(this@LoginActivity, "2")
            }
            recreate()
        }
    }


    /**
     * No toolbar is used on this screen.
     */
    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    /**
     * The whole root view receives the status bar insets.
     */
    override fun getViewsForStatusInsets(): MutableList<View> {
        return mutableListOf(mBinding.root)
    }

    override fun createObserver() {
        getMViewModel().registerProcess.observe(this) {
            // With no ID number saved, registration resumes at step 3, using the company variant
            // when sellerType is 2. Sellers with region id 2 get a toast instead.
            if (it.basicInfo?.idNumber == null) {
                if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
                    ToastUtil.toast(getString(R.string.seller_can_not_preview_qualification))
                    return@observe
                }
                if (it.basicInfo?.sellerType?.toInt() == 2) {
                    PageManager.toRegisterStep3ByCompany(this, it)
                } else {
                    PageManager.toRegisterStep3(this, it)
                }

            } else {
                // Step 4 is needed when no bank name is saved and settlement was not explicitly
                // skipped: the info is null, or skipSettlementInfo is false or null. Otherwise the
                // progress is kept and the store list decides the next page.
                if (it.settlementInfo?.bankName == null && (it.settlementInfo == null || it.settlementInfo?.skipSettlementInfo == false || it.settlementInfo?.skipSettlementInfo == null)) {
                     if(SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
                            ToastUtil.toast(getString(R.string.seller_can_not_preview_qualification))
                            return@observe
                        }
                        if (it.basicInfo?.sellerType?.toInt() == 2) {
                            PageManager.toRegisterStep4ByCompany(this, it)
                        } else {
                            PageManager.toRegisterStep4(this, it)
                        }
                    } else {
                        this.tmpSellerInfo = it
                        this@LoginActivity.getMViewModel().getStoreList()
                }
            }
        }
        getMViewModel().loginData.observe(this) {

            //保存
            it.accessToken = it.token
            // The token is provisionally valid for 7 days from now, stored in seconds, so now plus
            // 604,800. A successful store login later replaces it.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, 7)
            it.accessTokenTimeout = cal.timeInMillis / 1000
            // Exactly one store: save the user, check that the token is non-empty and storeId is
            // above 0, then log into that store directly.
            if (it.stores?.size == 1) {
                SellerDataManager.setUserInfo(it)
                val storesBean = it.stores!![0]
                if (it.token == null || it.token!!.isEmpty() || storesBean.storeId <= 0) {
                    ToastUtil.toast("Login fail:token or storeId is null")
                } else {
                    SellerDataManager.saveCurrentStore(storesBean)
                    getMViewModel().loginStore(it.token!!, storesBean.storeId)
                }
            } else if ((it.stores?.size ?: 0) > 1) {
                //多店铺
                SellerDataManager.setUserInfo(it)
                // More than one store: the user chooses a store on another page.
                PageManager.toSelectStore(this, true)
            } else {
                //不存在店铺
                if (isAddAccount) {
                    //添加账号时 没有任何店铺就是 直接提醒没有店铺
                    GDialogUtils.showNoticeDialog(this, getString(R.string.seller_can_not_add_account))
                } else {
                    //不存在店铺(注册过程)
                    SellerDataManager.setUserInfo(it)
                    // No stores, or a null list: adding an account cannot continue, while a normal
                    // login resumes registration through registerProcess.
                    getMViewModel().findRegisterProcess()
                }
            }
        }

        getMViewModel().loginStoreData.observe(this) {
            // An empty store token means store selection failed; otherwise the regions for that
            // store are fetched with it.
            if (it.token == null || it.token!!.isEmpty()) {
                //select store error
                ToastUtil.toast("Login fail:select store error")
            } else {

                getMViewModel().storeRegions(it.token!!)
            }
        }

        getMViewModel().storeRegions.observe(this) {
            // An empty region list fails the login. Otherwise the store-scoped tokens and timeouts
            // overwrite the provisional ones on the login bean.
            if (it.localizedSubsidiaries.isNullOrEmpty()) {
                ToastUtil.toast("Login fail:get store regions fail")
            } else {
                ToastUtil.toast("Login success")
                val loginBean = getMViewModel().loginData.value
                val loginStoreBean = getMViewModel().loginStoreData.value
                if (loginBean != null) {
                    if (loginStoreBean != null) {
                        loginBean.accessToken = loginStoreBean.token
                        loginBean.accessTokenTimeout = loginStoreBean.accessTokenTimeout
                        loginBean.refreshToken = loginStoreBean.refreshToken
                        loginBean.refreshTokenTimeout = loginStoreBean.refreshTokenTimeout
                    }
                    SellerDataManager.saveStoreRegions(it)
                    //设置当前选中的站点
                    val currentStoreRegion =
                        it.localizedSubsidiaries!!.find { item -> item.isBaseStation } ?: it.localizedSubsidiaries!![0]
                    SellerDataManager.saveCurrentStoreRegion(currentStoreRegion)
                    SellerDataManager.saveUserInfo(loginBean)
                    // Posted only after the regions, the current region and the user info are
                    // saved, so subscribers see the new store.
                    EventBus.getDefault().post(StoreChangeEvent())
                    PageManager.toMain(this)
                    finish()
                }
            }
        }

        // Any existing store leads to store selection. Without one, a saved bank name resumes at
        // step 5, else at step 4. The activity finishes in every case.
        getMViewModel().storeListData.observe(this, {
            if ((it.items?.size ?: 0) > 0) {
                PageManager.toSelectStore(this, true)
            } else {
                //没有创建店铺的这里
                if (!TextUtils.isEmpty(tmpSellerInfo?.settlementInfo?.bankName)) {
                    PageManager.toRegisterStep5(this, tmpSellerInfo!!)
                } else {
                    if (tmpSellerInfo?.basicInfo?.sellerType?.toInt() == 2) {
                        PageManager.toRegisterStep4ByCompany(this, tmpSellerInfo!!)
                    } else {
                        PageManager.toRegisterStep4(this, tmpSellerInfo!!)
                    }
                }
            }
            finish()
        })
    }

    fun startRegister(newPhoneNumber: String?) {
        startRegisterFragment()
        // The register fragment is shown first, then given the new phone number.
        registerFragment?.changeBindPhone(newPhoneNumber)
    }

    fun isAddAccount(): Boolean {
        return isAddAccount
    }

    fun startPasswordLogin() {
        // Reads the field once, so a null fragment is skipped rather than shown.
        val fragment = passwordFragment
        if (fragment != null) {
            changeFra(fragment)
        }
    }

    private fun changeFra(fra: Fragment) {
        // Requires all three fragment fields to be non-null, because the !! would throw otherwise.
        supportFragmentManager.beginTransaction().hide(passwordFragment!!)
            .hide(phoneFragment!!).hide(registerFragment!!).show(fra).commit()
    }

    fun startPhoneLogin(newPhoneNumber: String?) {
        val fragment = phoneFragment
        if (fragment != null) {
            changeFra(fragment)
            // The phone login fragment also receives the number passed in, which may be null.
            fragment.bindPhoneNumber(newPhoneNumber)
        }
    }

    fun startRegisterFragment() {
        val fragment = registerFragment
        if (fragment != null) {
            changeFra(fragment)
        }
    }


}
