/*
 * Base activity for screens that pair a view model with a data-binding layout. During initView it
 * links a tagged LoadPage to the view model's statusChange, records the activity in
 * KtxActivityManger, optionally registers with EventBus, sets the status bar style and applies
 * system insets to the binding root. showLoading and dismissLoading share the loadingDialog field,
 * so only one dialog is tracked at a time. onDestroy removes the EventBus registration and the
 * manager entry.
 */
package com.elrotia.seller.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import com.elrotia.base.mvvm.base.activity.BaseVmDbActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.ext.lifecycle.KtxActivityManger
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseAppActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * Set by showLoading and cleared by dismissLoading; while set, showLoading returns early.
     */
    private var loadingDialog: LoadingDialog? = null


    /**
     * Return true to be registered in initView and unregistered in onDestroy; both calls read this
     * flag, so it must return the same value each time.
     */
    open fun eventBusEnable(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //页面初始化View
        createLoadPageObserver()

        KtxActivityManger.pushActivity(this)

        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (eventBusEnable() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setAndroidNativeLightStatusBar(isLightToolbar())
        val view = mDataBinding.root
        applySystemInsets(view)
    }

    override fun showLoading(message: String) {
        // The message argument is not used.
        if (isFinishing) return
        // Already shown and not yet dismissed through dismissLoading.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog()
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // Everything except uiMode is taken from the base context's current configuration. For
            // example, a request for night mode with a different font scale keeps night mode but
            // uses the base font scale.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the field lets the next showLoading create a new dialog; with nothing shown
        // this is a no-op.
        loadingDialog = null
    }

    /**
     * Does nothing if the layout has no view with the load_page_tag tag. Otherwise it initialises
     * the page and passes every statusChange value to switchLoadingType.
     */
    private fun createLoadPageObserver() {
        getLoadPage()?.apply {
            init()
            mViewModel.statusChange.observe(this@BaseAppActivity, {
                this.switchLoadingType(it)
            })
        }
    }

    fun getLoadPage(): LoadPage? {
        // Finds the view whose tag equals the load_page_tag string; returns null if there is none.
        return mDataBinding.root.findViewWithTag(getString(R.string.load_page_tag))
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item triggers back navigation; every other item goes to menuItemSelected.
        // Either way the superclass supplies the return value.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            menuItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    open fun menuItemSelected(item: MenuItem) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this)
        }

        // Removes the entry that initView pushed.
        KtxActivityManger.popActivity(this)
    }

}
