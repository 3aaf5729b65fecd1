/*
 * Base activity that wires its view model to a single loading dialog and an optional tagged
 * LoadPage view, and records itself in KtxActivityManger for its lifetime. It can also subscribe
 * itself to EventBus. initView does the setup after super builds the binding, then applies status
 * bar styling and system insets to the root. onDestroy ends the EventBus subscription and removes
 * the activity from the manager. Subclasses handle toolbar items other than home through
 * menuItemSelected.
 */
package com.elrotia.seller.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import com.elrotia.base.mvvm.base.activity.BaseVmVbActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.ext.lifecycle.KtxActivityManger
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseAppViewBindingActivity<VM : BaseViewModel, DB : ViewBinding> : BaseVmVbActivity<VM, DB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        createLoadPageObserver()
        // Paired with popActivity in onDestroy, so the manager holds this activity only while it
        // is alive.
        KtxActivityManger.pushActivity(this)
        // EventBus
        if (eventBusEnable() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setAndroidNativeLightStatusBar(isLightToolbar())
        applySystemInsets(mBinding.root)
    }

    override fun showLoading(message: String) {
        // Only one dialog at a time: a call while loadingDialog is set does nothing, and nothing
        // is shown once the activity is finishing.
        if (!isFinishing && loadingDialog == null) {
            loadingDialog = LoadingDialog()
            loadingDialog!!.show(supportFragmentManager, "loading")
        }
    }
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Keeps only the requested uiMode and takes every other field from the base context's
            // configuration, so a night-mode override still applies while locale or font scale
            // stay as the base resources have them.
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
    override fun dismissLoading() {
        if (!isFinishing) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * 构建默认的LoadPageObserver
     */
    private fun createLoadPageObserver() {
        getLoadPage()?.apply {
            init()
            // The activity is the lifecycle owner here, so status updates stop when it is
            // destroyed.
            mViewModel.statusChange.observe(this@BaseAppViewBindingActivity) { status: Int ->
                switchLoadingType(status)
            }
        }
    }

    /**
     * The JvmName makes Java callers see loadPage() instead of a second getLoadPage(), which would
     * clash with the function below.
     */
    val loadPage: LoadPage? @JvmName("loadPage") get() = getLoadPage()

    /**
     * Returns null when no view under the root carries the R.string.load_page_tag tag;
     * createLoadPageObserver then sets nothing up.
     */
    fun getLoadPage(): LoadPage? = mBinding.root.findViewWithTag(getString(R.string.load_page_tag))

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts as back, and any other item goes to menuItemSelected; in
        // both cases the result from super is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            menuItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * OnOptionsItemSelected
     */
    open fun menuItemSelected(item: MenuItem) {}

    override fun onDestroy() {
        super.onDestroy()
        // EventBus
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this)
        }
        KtxActivityManger.popActivity(this)
    }

    /**
     * 是否开启[EventBus]
     */
    open fun eventBusEnable() = false
}
