/*
 * Gives BaseVmFragment a view binding of type VB. onCreateView inflates it and returns its root.
 * Each recreated view replaces mBinding, so a binding kept from an earlier view still points at
 * the old views.
 */
package com.elrotia.base.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    /**
     * Assigned in onCreateView, before initView and createObserver run.
     */
    lateinit var mBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateWithGeneric(inflater, container, false)
        return mBinding.root
    }
}
