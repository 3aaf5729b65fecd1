/*
 * Base dialog fragment for a view model with data binding. Once its view exists, it connects a
 * tagged LoadPage to the view model's statusChange. showLoading and dismissLoading coordinate
 * through loadingDialog, so at most one loading dialog, hosted by the activity's fragment manager,
 * is tracked at a time.
 */
package com.elrotia.seller.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog

abstract class BaseAppDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbDialogFragment<VM, DB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createLoadPageObserver()
    }


    override fun showLoading(message: String) {
        val activity = activity
        // Without a live host activity, no dialog is shown.
        if (activity == null || activity.isFinishing) return
        // Already shown and not yet dismissed through dismissLoading.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog()
        loadingDialog?.show(activity.supportFragmentManager, "loading")
    }

    override fun dismissLoading() {
        // If dismiss throws, the exception is printed and loadingDialog stays set, so showLoading
        // keeps returning early until a dismiss succeeds.
        try {
            loadingDialog?.dismiss()
            loadingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLoadPageObserver() {
        getLoadPage()?.apply {
            init()
            // The fragment itself is the lifecycle owner, so this observer lasts until the
            // fragment is destroyed, not just its view.
            mViewModel.statusChange.observe(this@BaseAppDialogFragment, {
                this.switchLoadingType(it)
            })
        }
    }

    fun getLoadPage(): LoadPage? {
        return mDataBinding.root.findViewWithTag(getString(R.string.load_page_tag))
    }


}
