/*
 * Base FrameLayout that inflates the data-binding layout id from layout() into itself during
 * construction and keeps the binding in mDataBinding. The binding's lifecycle owner is set right
 * after inflation and again in onAttachedToWindow. A view still being constructed has no parent
 * tree in which to find an owner. showLoading and hideLoading share mLoadingDialog to show and
 * dismiss a dialog on the hosting activity.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog

/**
 *@description frameLayout基类
 */

abstract class BaseFrameLayout<DB:ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = -1):FrameLayout(context, attrs, defStyleAttr), IBaseViewGroup {

    protected lateinit var mDataBinding:DB

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        initView(attrs)
        initData()
    }

    override fun initView(attrs: AttributeSet?) {
        // An id of zero or below skips inflation and leaves mDataBinding uninitialized, which is
        // why onAttachedToWindow checks isInitialized first.
        if (layout()> 0){
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),layout(),this,true)
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (::mDataBinding.isInitialized) {
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    protected abstract fun layout(): Int

    protected fun initData() {
    }

    private var mLoadingDialog: LoadingDialog?=null
    override fun showLoading() {
        mLoadingDialog = LoadingDialog()
        mLoadingDialog!!.setCancelable(true)
        // The dialog is shown only when context is itself a non-finishing AppCompatActivity;
        // otherwise the new instance is just kept.
        if (context is AppCompatActivity){
            if (!(context as AppCompatActivity).isFinishing())
                mLoadingDialog!!.show((context as AppCompatActivity).supportFragmentManager, "loading")
        }
    }

    override fun hideLoading() {
        try {
            mLoadingDialog?.dismiss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
