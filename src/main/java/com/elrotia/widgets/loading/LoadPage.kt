/*
 * Provides a FrameLayout overlay that shows a loading view, a network-error view, a no-data view,
 * or none of them. init inflates the three layouts once, binds them, adds them as children and
 * hides them. Before init, every setter and state switch does nothing because the bindings are
 * still null. All state setters go through switchLoadingType(index), which maps enum ordinals to
 * the one child that is visible. Clicks on the error frame, its retry text or the no-data frame
 * reach onClick and call the GetDataListener, while the empty button uses its own listener.
 */
package com.elrotia.widgets.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.ViewLoadingBinding
import com.elrotia.widgets.databinding.ViewLoadingNetErrorBinding
import com.elrotia.widgets.databinding.ViewLoadingNoDataBinding

class LoadPage(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
constructor(context: Context) : this(context, null, -1)
constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

/**
 * switchLoadingType(Int) relies on these ordinals: 0 is loading, 1 is error and 2 is no data,
 * while STATE_HIDE (3) falls to the else branch. Reordering the constants changes which view
 * appears.
 */
enum class StatusType {
STATE_LOADING, STATE_LOAD_ERROR, STATE_NO_DATA, STATE_HIDE
}

private var loadingView: ViewLoadingBinding? = null
private var netErrorView: ViewLoadingNetErrorBinding? = null
private var noDataView: ViewLoadingNoDataBinding? = null

private var currentStatus = StatusType.STATE_HIDE
private var getDataListener: GetDataListener? = null
private var mEmptyClickListener: OnClickListener? = null

private var isInit: Boolean = false//是否第一次初始化了

fun interface GetDataListener {
    fun onGetData()
}

fun init() {
    if (!isInit) {

        val loadingFrameView = inflate(context, R.layout.view_loading, null)
        val netErrorFrameView = inflate(context, R.layout.view_loading_net_error, null)
        val noDataFrameView = inflate(context, R.layout.view_loading_no_data, null)

        loadingView = DataBindingUtil.bind(loadingFrameView)
        noDataView = DataBindingUtil.bind(noDataFrameView)
        // A listener set before init is applied here; later calls apply it directly.
        noDataView?.btnEmpty?.setOnClickListener(mEmptyClickListener)
        netErrorView = DataBindingUtil.bind(netErrorFrameView)

        netErrorView?.tvTryAgain?.setOnClickListener(this)
        // Besides the retry text, the whole error and no-data frames send taps to onClick, so
        // tapping anywhere on them requests the data again.
        netErrorFrameView.setOnClickListener(this)
        noDataFrameView.setOnClickListener(this)

        // Children are drawn in the order they are added, so the no-data view sits on top; after
        // any switch, at most one of them is visible.
        addView(loadingView?.root)
        addView(netErrorView?.root)
        addView(noDataView?.root)

        loadingView?.root?.visibility = View.GONE
        noDataView?.root?.visibility = View.GONE
        netErrorView?.root?.visibility = View.GONE

        isInit = true
    }
}

fun showNoDataTitle() {
    noDataView?.tvNoDataDesc?.visibility = View.VISIBLE
}

fun setErrorText(errorText: String) {
    netErrorView?.tvNoNetDesc?.text = errorText
}

fun setGetDataListener(getDataListener: GetDataListener?) {
    this.getDataListener = getDataListener
}

fun setEmptyButtonListener(clickListener: OnClickListener?) {
    mEmptyClickListener = clickListener
    noDataView?.btnEmpty?.setOnClickListener(clickListener)
}

fun switchLoadingType(statusType: LoadPage.StatusType) {
    switchLoadingType(statusType.ordinal)
}

/**
 * color is a color resource id, resolved separately for this layout and for each child.
 */
fun setLoadingBackground(color: Int) {
    setBackgroundColor(context.resources.getColor(color))
    loadingView?.root?.setBackgroundColor(context.resources.getColor(color))
    noDataView?.root?.setBackgroundColor(context.resources.getColor(color))
    netErrorView?.root?.setBackgroundColor(context.resources.getColor(color))
}

/**
 * Each branch sets all three children, so at most one is visible. For example, index 1 shows only
 * the error view, and any value outside 0..2 hides everything.
 */
fun switchLoadingType(index: Int) {
    when (index) {
        0 -> {
            loadingView?.root?.visibility = View.VISIBLE
            noDataView?.root?.visibility = View.GONE
            netErrorView?.root?.visibility = View.GONE
        }
        1 -> {
            loadingView?.root?.visibility = View.GONE
            noDataView?.root?.visibility = View.GONE
            netErrorView?.root?.visibility = View.VISIBLE
        }
        2 -> {
            loadingView?.root?.visibility = View.GONE
            noDataView?.root?.visibility = View.VISIBLE
            netErrorView?.root?.visibility = View.GONE
        }
        else -> setHideView()
    }
}

private fun setHideView() {
    loadingView?.root?.visibility = View.GONE
    noDataView?.root?.visibility = View.GONE
    netErrorView?.root?.visibility = View.GONE
}

fun setNoDataText(text: String?) {
    noDataView?.tvNoDataDesc?.text = text
}

fun setNoDataBtnText(text: String?) {
    noDataView?.btnEmpty?.text = text
}

fun setNoDataImage(resourceId: Int) {
    noDataView?.ivNoData?.setImageResource(resourceId)
}

fun setNoDataImageVisible(visible: Int) {
    noDataView?.ivNoData?.visibility = visible
}

fun setNoDataButtonVisible(visible: Int) {
    noDataView?.btnEmpty?.visibility = visible
}

/**
 * Works like setLoadingBackground but leaves this layout's own background unchanged.
 */
fun setLoadViewBackgroundColor(color: Int) {
    loadingView?.root?.setBackgroundColor(resources.getColor(color))
    netErrorView?.root?.setBackgroundColor(resources.getColor(color))
    noDataView?.root?.setBackgroundColor(resources.getColor(color))
}

fun setLoadingState() {
    switchLoadingType(StatusType.STATE_LOADING.ordinal)
}

/**
 * @param errorText：错误提示,非必填
 */
fun setNetErrorState(errorText: String? = null) {
    // Only non-empty text replaces the message, so a call without text keeps whatever setErrorText
    // set last.
    if (!errorText.isNullOrEmpty())
        setErrorText(errorText)
    switchLoadingType(StatusType.STATE_LOAD_ERROR.ordinal)
}

fun setNoDataState() {
    switchLoadingType(StatusType.STATE_NO_DATA.ordinal)
}

fun setHideState() {
    switchLoadingType(StatusType.STATE_HIDE.ordinal)
}

/**
 * v is ignored, so the retry text and both frames all trigger the same reload; nothing happens
 * when no listener is set.
 */
override fun onClick(v: View) {
    if (getDataListener != null)
        getDataListener?.onGetData()
}

}
