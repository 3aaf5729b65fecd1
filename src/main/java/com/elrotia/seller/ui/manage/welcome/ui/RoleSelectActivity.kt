/*
 * Lets the user pick between login and registration and switch the app language. Both buttons open
 * the login screen, and registration adds the "is_login_register" flag. Choosing a language clears
 * the stored user info, changes the language and recreates the activity, which rebuilds the
 * spinner.
 */
package com.elrotia.seller.ui.manage.welcome.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityRoleSelectBinding
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.login.ui.LoginActivity
import com.elrotia.seller.utils.MultiLanguageUtils

class RoleSelectActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityRoleSelectBinding>() {

    override fun getToolbar(): Nothing? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // This setup runs in onCreate, so it runs again after every recreate() triggered by a
        // language change.
        super.onCreate(savedInstanceState)

        initLanguage()
        initListener()
    }

    override fun getViewsForStatusInsets(): List<View> {
        return mutableListOf(mBinding.spinnerLanguage)
    }

    private fun initListener() {
        mBinding.btLogin.setOnClickListener {
            PageManager.toLogin(this)
            // Both buttons finish this screen after starting the next, so back does not return to
            // role selection.
            finish()
        }
        mBinding.btRegister.setOnClickListener {
            // Registration reuses LoginActivity; only the boolean extra distinguishes it from a
            // plain login.
            var intent = Intent(this,LoginActivity::class.java)
            intent.putExtra("is_login_register",true)
            startActivity(intent)
            finish()
        }

    }

    fun initLanguage() {
        // The list order must match the index rules below: Chinese selects index 0, any other
        // language selects 1, and the listener passes "1" for position 0 and "2" for any other.
        mBinding.spinnerLanguage.attachDataSource(MultiLanguageUtils.getSupportLanguageList().map { it.name })
        if (LanguageUtils.isChineseLanguage(this)) {
            mBinding.spinnerLanguage.setSelectedIndex(0)
        } else {
            mBinding.spinnerLanguage.setSelectedIndex(1)
        }
        mBinding.spinnerLanguage.setOnSpinnerItemSelectedListener { parent, view, position, id ->

            SellerDataManager.setUserInfo(null)
            if (position == 0) {
                MultiLanguageUtils.changeLanguageWithoutRestart(this, "1")
            } else {
                MultiLanguageUtils.changeLanguageWithoutRestart(this, "2")
            }
            // Recreating reloads this screen in the new language, and onCreate re-attaches the
            // list and reselects the index.
            recreate()

        }
    }

    override fun createObserver() {

    }
}
