/*
 * Gives BaseVmFragment a data binding of type DB. onCreateView inflates the binding and returns
 * its root for the fragment to attach. The base onViewCreated then creates VM and calls the
 * subclass hooks.
 */
package com.elrotia.base.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    /**
     * Assigned in onCreateView, before initView and createObserver run.
     */
    lateinit var mDataBinding: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = inflateWithGeneric(inflater, container, false)
        return mDataBinding.root
    }
}
