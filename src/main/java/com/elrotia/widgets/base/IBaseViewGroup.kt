/*
 * Contract for view groups that set up their views and toggle loading.
 */
package com.elrotia.widgets.base

import android.util.AttributeSet

interface IBaseViewGroup {
    fun initView(attrs: AttributeSet?)
    fun showLoading()
    fun hideLoading()
}
