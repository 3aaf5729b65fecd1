/*
 * Base dialog fragment that ties a view model to the fragment's view. Once the view exists, it
 * obtains VM scoped to this fragment and routes loadingChange to showLoading and dismissLoading.
 * It then calls createObserver before initView.
 */
package com.elrotia.base.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.ext.getVmClazz

/**
 * DialogFragment 基类, in the order of BaseVmActivity: view model, UI events, observers, views.
 */
abstract class BaseVmDialogFragment<VM : BaseViewModel> : DialogFragment() {

    protected lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getVmClazz takes the first type argument of the nearest generic superclass. For a
        // subclass of the Db or Vb variant, that argument is VM.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        mViewModel.loadingChange.observe(viewLifecycleOwner) { isShow ->
            if (isShow) showLoading() else dismissLoading()
        }
        createObserver()
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()
}
