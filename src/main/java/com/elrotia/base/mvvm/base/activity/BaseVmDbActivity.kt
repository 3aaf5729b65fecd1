/*
 * Activity base for DataBinding layouts: initDataBind inflates a DB through inflateWithGeneric and
 * returns its root as the content view. setViewInsets pushes the toolbar and any view tagged with
 * title_bar_tag below the status bar. layoutId returns 0 only to satisfy the abstract member,
 * because a binding view is always supplied.
 */
package com.elrotia.base.mvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elrotia.base.R
import com.elrotia.base.mvvm.base.getStatusBarTop
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.setTopPaddingOrMargin
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

/**
 * @desc  Activity 基类
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    /**
     * Assigned in initDataBind, which the parent's onCreate calls before init, so it is ready in
     * initView and later.
     */
    protected lateinit var mDataBinding: DB

    // 返回带有 DataBinding 的根布局视图
    override fun initDataBind(): View {
        // 初始化 DataBinding
        mDataBinding = inflateWithGeneric(layoutInflater)
        return mDataBinding.root
    }

    // 初始化视图（可以被重写来自定义初始化过程）
    override fun initView(savedInstanceState: Bundle?) {
        // 在这里设置 Toolbar 透明等操作
        setTransparentToolbar()
    }

    // 设置需要被 WindowInsets 处理的视图（通常不需要重写）
    override fun setViewInsets() {
        getToolbar()?.setTopPaddingOrMargin(mDataBinding.root.getStatusBarTop())
        mDataBinding.root.findViewWithTag<View>(getString(R.string.title_bar_tag))?.setTopPaddingOrMargin(mDataBinding.root.getStatusBarTop())
    }

    override fun layoutId(): Int = 0
}
