/*
 * Base fragment for view-model and data-binding screens. After onViewCreated it binds a tagged
 * LoadPage to the view model's statusChange and optionally registers with EventBus.
 * addLoadingObserve routes loading and status changes from further view models into the shared
 * loading dialog and page. Its observers use viewLifecycleOwner, so they stop when the view is
 * destroyed even if the fragment survives.
 */
package com.elrotia.seller.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.elrotia.base.mvvm.base.fragment.BaseVmDbFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseAppFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createLoadPageObserver()
        //注册EventBus
        if (eventBusEnable() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun showLoading(message: String) {
        val activity = activity
        if (activity == null || activity.isFinishing) return
        // While a dialog is tracked, further calls are ignored.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
            loadingDialog?.show(activity.supportFragmentManager, "loading")
        }
    }

    override fun dismissLoading() {
        try {
            // If dismiss throws, the field stays set and later showLoading calls do nothing.
            loadingDialog?.dismiss()
            loadingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLoadPageObserver() {
        getLoadPage()?.apply {
            init()
            mViewModel.statusChange.observe(viewLifecycleOwner, {
                this.switchLoadingType(it)
            })
        }
    }

    val loadPage: LoadPage? @JvmName("loadPage") get() = getLoadPage()

    fun getLoadPage(): LoadPage? {
        return mDataBinding.root.findViewWithTag(getString(R.string.load_page_tag))
    }

    protected open fun viewScreenTrack(): Boolean {
        return false
    }

    /**
     * The LoadPage is looked up once, before the loop. With two view models, a true from either
     * one shows the dialog, and a false from either one dismisses it even if the other is still
     * loading. statusChange is forwarded only when a tagged page exists.
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        val loadPage = getLoadPage()
        for (item in viewModels) {
            item.loadingChange.observe(viewLifecycleOwner, Observer {
                if (it) {
                    this.showLoading()
                } else {
                    this.dismissLoading()
                }
            })
            loadPage?.let {
                item.statusChange.observe(viewLifecycleOwner, Observer {
                    loadPage.switchLoadingType(it)
                })
            }

        }

    }

    open fun eventBusEnable(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must match the registration made in onViewCreated.
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this)
        }
    }


}
