/*
 * Labelled drop-down row: initView reads the title, divider and required-mark attributes from the
 * shared CommonLabelView styleable and sends every spinnerList selection to the current callback.
 * The callback lives in one field that both the spinnerCallback property and setSpinnerCallback
 * write, so the last call wins. Each data setter attaches a list and then routes the initial
 * selection through setSelectSpinnerPos.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.elrotia.widgets.R
import com.elrotia.widgets.SpinnerCallback
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutSellerSpinnerBinding

/**
 * seller 下拉选择控件：标题 + 下拉框。
 * setSpinnerData 在列表前加一项“请选择”，回调的位置 0 表示未选择、i + 1 表示 data[i]；
 * setSpinnerDataWithNoDefault 不加默认项，回调的位置即 data 的下标。
 */
class SellerSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutSellerSpinnerBinding>(context, attrs, defStyleAttr) {

    private var mSpinnerCallback: SpinnerCallback? = null

    @set:JvmName("updateSpinnerCallback")
    var spinnerCallback: SpinnerCallback?
        get() = mSpinnerCallback
        set(value) {
            mSpinnerCallback = value
        }

    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        val title = typedArray.getString(R.styleable.CommonLabelView_label_title)
        val hasDivider = typedArray.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        val showRequire = typedArray.getBoolean(R.styleable.CommonLabelView_show_require, false)
        typedArray.recycle()
        // An empty or missing title attribute leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) mBinding.tvLabelTitle.text = title
        mBinding.viewDivider.visibility = if (hasDivider) View.VISIBLE else View.GONE
        mBinding.tvRequire.visibility = if (showRequire) View.VISIBLE else View.GONE
        // The position passed on is the raw index in the attached list, so after setSpinnerData it
        // is one past the matching data index.
        mBinding.spinnerList.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            mSpinnerCallback?.clickCallback(position)
        }
    }

    fun setSpinnerCallback(callback: SpinnerCallback?) {
        mSpinnerCallback = callback
    }

    /**
     * [pos] 为 data 中默认选中的下标，-1 表示选中“请选择”
     */
    fun setSpinnerData(data: List<String>?, pos: Int) {
        val list = ArrayList<String>()
        list.add(context.getString(R.string.seller_widget_please_select))
        data?.let { list.addAll(it) }
        mBinding.spinnerList.attachDataSource(list)
        // Only indexes inside data are shifted past the placeholder. With three items, list.size -
        // 1 is 3, so pos 2 selects list index 3, while pos -1 or pos 3 selects index 0.
        setSelectSpinnerPos(if (pos in 0 until list.size - 1) pos + 1 else 0)
    }

    fun setSpinnerDataWithNoDefault(data: List<String>, pos: Int) {
        mBinding.spinnerList.attachDataSource(data)
        setSelectSpinnerPos(pos)
    }

    /**
     * [pos] 为下拉列表中的位置（与回调的位置一致）
     */
    fun setSelectSpinnerPos(pos: Int) {
        // A negative position is ignored and leaves the current selection as it was.
        if (pos >= 0) mBinding.spinnerList.selectedIndex = pos
    }

    fun getSelectSpinnerPos(): Int = mBinding.spinnerList.selectedIndex
}
