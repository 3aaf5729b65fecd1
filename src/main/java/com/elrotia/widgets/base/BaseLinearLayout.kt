/*
 * Base LinearLayout that inflates the data-binding layout id from layout() into itself while
 * constructing and exposes the binding as mDataBinding with a protected setter. showLoading first
 * calls hideLoading, so a dialog from an earlier call is dismissed before its reference is
 * replaced. It then shows a fresh LoadingDialog on the hosting activity.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog

abstract class BaseLinearLayout<DB:ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = -1):LinearLayout(context, attrs, defStyleAttr), IBaseViewGroup {

    lateinit var mDataBinding:DB
        protected set

    init {
        // A parent that adds this view with its own params replaces these MATCH_PARENT by
        // WRAP_CONTENT defaults.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        initView(attrs)
        initData()
    }

    override fun initView(attr: AttributeSet?) {
        if (layout()> 0){
            // Before the view is attached it has no parent, so findViewTreeLifecycleOwner can only
            // find an owner set on this view itself.
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout(), this, true)
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner();
        }
    }

    private var mLoadingDialog: LoadingDialog?=null
    override fun showLoading() {
        hideLoading()
        mLoadingDialog = LoadingDialog()
        mLoadingDialog!!.setCancelable(true)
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

    protected abstract fun layout(): Int

    protected fun initData() {

    }
}
