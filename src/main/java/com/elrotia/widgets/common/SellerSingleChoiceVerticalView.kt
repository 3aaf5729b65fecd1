/*
 * A labelled three-way radio choice whose buttons map to integer codes: no is 0, yes is 1, part is
 * 2. initView applies the title, divider and required marker from the shared CommonLabelView
 * attributes. setSelectIndex and getSelectIndex translate between the codes and the checked
 * button.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutSellerSingleChoiceVerticalBinding

class SellerSingleChoiceVerticalView : BaseConstraintLayout<LayoutSellerSingleChoiceVerticalBinding> {

    private var title: String? = null
    private var hasDivider = false
    private var showRequire = false
    /**
     * Read from has_more (default true) but only stored.
     */
    private var hasMore = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The divider defaults to visible and the required marker to hidden when the attributes are
     * absent.
     */
    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        title = array.getString(R.styleable.CommonLabelView_label_title)
        hasDivider = array.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        hasMore = array.getBoolean(R.styleable.CommonLabelView_has_more, true)
        showRequire = array.getBoolean(R.styleable.CommonLabelView_show_require, false)
        array.recycle()

        setTitle(title)
        setHasDivider(hasDivider)
        setShowRequire(showRequire)
    }

    /**
     * An empty or null title keeps the layout's existing text rather than clearing or hiding it.
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvLabelTitle.text = title
        }
    }

    fun setShowRequire(showRequire: Boolean) {
        mBinding.tvRequire.visibility = if (showRequire) View.VISIBLE else View.GONE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding.viewDivider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    // 0 = no, 1 = yes, 2 = part; anything else falls back to "no"
    fun setSelectIndex(index: Int?) {
        // A null index also takes the else branch, so setSelectIndex(null) checks "no".
        when (index) {
            0 -> mBinding.rbNo.isChecked = true
            1 -> mBinding.rbYes.isChecked = true
            2 -> mBinding.rbPart.isChecked = true
            else -> mBinding.rbNo.isChecked = true
        }
    }

    /**
     * With no button checked, this returns 0, the same as "no", so callers cannot tell an
     * unanswered field from an explicit no. setSelectIndex(7) followed by getSelectIndex() also
     * gives 0.
     */
    fun getSelectIndex(): Int {
        return when(mBinding.radioGroup.checkedRadioButtonId){
            R.id.rb_yes -> 1
            R.id.rb_no -> 0
            R.id.rb_part -> 2
            else -> 0
        }
    }
}
