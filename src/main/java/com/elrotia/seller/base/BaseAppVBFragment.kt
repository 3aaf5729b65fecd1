/*
 * Base fragment that ties a view model's loading and page-status LiveData to a single loading
 * dialog and an optional tagged LoadPage view, and can subscribe itself to EventBus. Setup runs in
 * onViewCreated once the view binding exists. Subclasses can attach extra view models through
 * addLoadingObserve. When eventBusEnable returns true, the EventBus subscription made at setup is
 * ended in onDestroy.
 */
package com.elrotia.seller.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.elrotia.base.mvvm.base.fragment.BaseVmVbFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseAppVBFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * At most one dialog is held here; null means none is showing, which showLoading uses to avoid
     * stacking a second one.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so mBinding and mViewModel are ready; observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        createLoadPageObserver()
        // EventBus
        if (eventBusEnable() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }
    override fun showLoading(message: String) {
        activity?.let {
            if (!it.isFinishing) {
                // Already shown and not yet dismissed through dismissLoading.
                if (loadingDialog != null) return
                loadingDialog = LoadingDialog()
                loadingDialog?.show(it.supportFragmentManager, "loading")
            }
        }
    }

    override fun dismissLoading() {
        // Any exception from dismissing is printed and swallowed, so callers never see it.
        try{
            loadingDialog?.dismiss()
            loadingDialog = null
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * 构建默认的LoadPageObserver
     */
    private fun createLoadPageObserver() {
        getLoadPage()?.apply {
            init()
            mViewModel.statusChange.observe(viewLifecycleOwner) { status: Int ->
                switchLoadingType(status)
            }
        }
    }

    /**
     * Searches the whole binding root for the view tagged with R.string.load_page_tag; a null
     * result means no status observers are set up.
     */
    fun getLoadPage(): LoadPage? = mBinding.root.findViewWithTag(getString(R.string.load_page_tag))

    /**
     * 为subViewModel添加Loading显示状态
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Looked up once before the loop; when it is null, only the loading dialog is wired and
        // status changes of these view models are ignored.
        val loadPage = getLoadPage()
        viewModels.forEach {
            //监听loading状态
            it.loadingChange.observe(viewLifecycleOwner) {
                // All view models share one dialog: a true shows it, and the first false from any
                // of them hides it for all.
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
            //监听分页页面切换
            loadPage?.apply {
                it.statusChange.observe(viewLifecycleOwner) { status: Int ->
                    switchLoadingType(status)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // EventBus
        if (eventBusEnable())
            // Uses the same flag as the registration in onViewCreated.
            EventBus.getDefault().unregister(this)
    }
    /**
     * 是否开启[EventBus]
     */
    open fun eventBusEnable() = false

    protected open fun viewScreenTrack(): Boolean = false

}
