/*
 * Gives the view-model dialog fragment a view binding of type VB. onCreateView inflates it, and
 * its root becomes the dialog's content, so mBinding is ready before the base onViewCreated.
 */
package com.elrotia.base.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbDialogFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmDialogFragment<VM>() {

    lateinit var mBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateWithGeneric(inflater, container, false)
        return mBinding.root
    }
}
