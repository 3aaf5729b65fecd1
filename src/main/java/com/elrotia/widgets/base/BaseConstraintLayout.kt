/*
 * Base ConstraintLayout that builds its child views from the ViewBinding type parameter during
 * construction and offers loading feedback in two ways. The constructor sets default layout
 * params, then runs initView and then initData; initView fills mBinding and looks up mActivity
 * through WidgetsUtils. setLoadingStatus forwards the status to whatever LoadingPartLayout a
 * subclass returns. showLoading and hideLoading share mLoadingDialog to show and dismiss a dialog
 * over the hosting activity.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.loading.LoadingDialog
import com.elrotia.widgets.loading.LoadingPartLayout

abstract class BaseConstraintLayout<VB:ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = -1): ConstraintLayout(context, attrs, defStyleAttr), IBaseViewGroup {

   lateinit var mBinding:VB
       protected set
    protected var mActivity: AppCompatActivity?=null

    /**
     * initView runs from the base constructor, so a subclass override executes before the
     * subclass's own property initializers have run.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        initView(attrs)
        initData()
    }



    override fun initView(attrs: AttributeSet?) {
        var inflater = LayoutInflater.from(context)
        mBinding = inflateWithGeneric(inflater,this,true)
        mActivity = WidgetsUtils.getAppCompActivity(context)

    }

    protected fun initData() {
    }

    fun setLoadingStatus(loadingStatus: Int) {
        getPartLoadingLayout()?.setLoadingStatus(loadingStatus)
    }

    /**
     * Returns null here, so setLoadingStatus does nothing until a subclass supplies its
     * part-loading layout.
     */
    open fun getPartLoadingLayout() : LoadingPartLayout?{
        return null
    }

    private var mLoadingDialog: LoadingDialog?=null
    /**
     * Each call dismisses the previous dialog before replacing the reference.
     * Nothing is shown unless context is itself a non-finishing AppCompatActivity.
     */
    override fun showLoading() {
        hideLoading()
        mLoadingDialog = LoadingDialog()
        mLoadingDialog?.setCancelable(true)
        if (context is AppCompatActivity){
            if (!(context as AppCompatActivity).isFinishing() && mLoadingDialog!= null)
                mLoadingDialog?.show((context as AppCompatActivity).supportFragmentManager, "loading")
        }
    }

    override fun hideLoading() {
        // A dismiss that throws is printed and swallowed, so hideLoading can be called whether or
        // not a dialog is up.
        try {
            mLoadingDialog?.dismiss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
