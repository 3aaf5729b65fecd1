package com.elrotia.base.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elrotia.base.mvvm.base.getStatusBarTop
import com.elrotia.base.mvvm.base.setTopPaddingOrMargin
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.ext.getVmClazz
import com.google.android.material.appbar.MaterialToolbar

/**
 * Fragment 基类, in the order of BaseVmActivity: view model, UI events, observers, views; initData
 * runs once, when the fragment first resumes (a tab loads when it is first shown).
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    @get:JvmName("mActivity")
    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    private var isFirstResume = true

    fun getMActivity(): AppCompatActivity = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstResume = true
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        mViewModel.loadingChange.observe(viewLifecycleOwner) { isShow ->
            if (isShow) showLoading() else dismissLoading()
        }
        // The views first: an observer may fire at once (a Room flow with its first rows) and
        // fill them.
        initView(savedInstanceState)
        createObserver()
        getToolbar()?.let { toolbar -> view.post { toolbar.setTopPaddingOrMargin(view.getStatusBarTop()) } }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            initData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /**
     * 懒加载: the first onResume after the view is created.
     */
    open fun initData() {}

    open fun getToolbar(): MaterialToolbar? = null

    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()
}
