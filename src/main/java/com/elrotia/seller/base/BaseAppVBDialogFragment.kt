/*
 * Dialog fragment base built on a plain ViewBinding (mBinding) instead of data binding. It shows
 * at most one tracked loading dialog on the host activity's fragment manager. After the view is
 * created, it sends the view model's statusChange values to a LoadPage found by tag.
 */
package com.elrotia.seller.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.elrotia.base.mvvm.base.fragment.BaseVmVbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog

abstract class BaseAppVBDialogFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbDialogFragment<VM, VB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createLoadPageObserver()
    }


    override fun showLoading(message: String) {
        val activity = activity
        // No dialog is shown without a live host activity.
        if (activity == null || activity.isFinishing) return
        // Already shown and not yet dismissed through dismissLoading.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog()
        loadingDialog?.show(activity.supportFragmentManager, "loading")
    }

    override fun dismissLoading() {
        // A failed dismiss prints the exception and leaves loadingDialog set, which blocks later
        // showLoading calls.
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
            // Observed with the fragment as owner, so it lasts until the fragment is destroyed.
            mViewModel.statusChange.observe(this@BaseAppVBDialogFragment, {
                this.switchLoadingType(it)
            })
        }
    }

    fun getLoadPage(): LoadPage? {
        // Returns null when the binding root has no view tagged load_page_tag.
        return mBinding.root.findViewWithTag(getString(R.string.load_page_tag))
    }


}
