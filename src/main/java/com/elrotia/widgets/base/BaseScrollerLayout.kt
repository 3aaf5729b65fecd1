/*
 * Inflates a data-binding layout into this scrolling container during construction and offers a
 * cancelable loading dialog plus an optional in-place loading layout. Because init calls initView,
 * layout() runs before subclass properties are set, so it must not depend on them.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog
import com.elrotia.widgets.loading.LoadingPartLayout
import com.elrotia.widgets.nestedscrolling.ConsecutiveScrollerLayout

abstract class BaseScrollerLayout<DB : ViewDataBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    ConsecutiveScrollerLayout(context, attrs, defStyleAttr), IBaseViewGroup {

    /**
     * Assigned only when layout() is positive; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mDataBinding: DB

    private var mLoadingDialog: LoadingDialog? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView(attrs)
        initData()
    }

    protected fun initData() {

    }

    protected abstract fun layout(): Int

    override fun initView(attrs: AttributeSet?) {
        if (layout() > 0) {
            // Attaches the inflated root as a child of this layout.
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout(), this, true) as DB
            // May be null, which leaves the binding without a lifecycle owner.
            val lifecycleOwner = findViewTreeLifecycleOwner()
            mDataBinding.lifecycleOwner = lifecycleOwner
        }
    }

    fun setLoadingStatus(loadingStatus: Int) {
        // Does nothing unless a subclass overrides getPartLoadingLayout.
        getPartLoadingLayout()?.setLoadingStatus(loadingStatus)
    }

    override fun showLoading() {
        // Dismisses any earlier dialog before the reference is replaced.
        hideLoading()
        mLoadingDialog = LoadingDialog()
        mLoadingDialog?.isCancelable = true
        val activity = context
        // Outside a live AppCompatActivity, the dialog is created but never shown.
        if (activity is AppCompatActivity) {
            if (!activity.isFinishing && mLoadingDialog != null) {
                mLoadingDialog?.show(activity.supportFragmentManager, "loading")
            }
        }
    }

    override fun hideLoading() {
        // Exceptions from dismiss are printed, not propagated.
        try {
            mLoadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getPartLoadingLayout(): LoadingPartLayout? {
        return null
    }

}
