/*
 * A settings-style row that shows a title, a gray description or hint, and an optional required
 * mark, divider and more arrow. initView reads the XML attributes once into the fields and applies
 * them through the same public setters that callers use later. Those setters do not write back to
 * the fields afterwards.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutCommonLabelBinding

class CommonLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutCommonLabelBinding>(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var description: String? = null
    private var hint: String? = null
    private var hasDivider: Boolean = false
    private var hasMore: Boolean = true
    private var showRequire: Boolean = false
    private var titleColor = 0

    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        title = ta.getString(R.styleable.CommonLabelView_label_title)
        description = ta.getString(R.styleable.CommonLabelView_description)
        hint = ta.getString(R.styleable.CommonLabelView_hint)
        // The divider is shown unless the attribute turns it off, even though the field starts as
        // false.
        hasDivider = ta.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        hasMore = ta.getBoolean(R.styleable.CommonLabelView_has_more, true)
        showRequire = ta.getBoolean(R.styleable.CommonLabelView_show_require, false)
        // A missing title_color gives 0, which setLabelTitleColor treats as keeping the layout's
        // color.
        titleColor = ta.getInt(R.styleable.CommonLabelView_title_color, 0)
        ta.recycle()
        setTitle(title)
        setDescription(description)
        setHint(hint)
        setHasDivider(hasDivider)
        setHasMore(hasMore)
        setShowRequire(showRequire)
        setLabelTitleColor(titleColor)
    }

    private fun setHint(it: String?) {
        if (it != null && it.isNotEmpty()) {
            mBinding.tvLabelGrayDesc.hint=it
        }else{
            mBinding.tvLabelGrayDesc.hint=""
        }
    }

    /**
     * A null or empty title leaves the current one in place, unlike setDescription and setHint,
     * which clear their text.
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvLabelTitle.text = title
        }
    }


    fun getDescription():CharSequence{
        return mBinding.tvLabelGrayDesc.text
    }

    fun setDescription(description: String?) {
        if (!TextUtils.isEmpty(description)) {
            mBinding.tvLabelGrayDesc.text = description
        } else {
            mBinding.tvLabelGrayDesc.text = ""
        }
    }

    fun setRedDescription(redText: String, afterText: String) {
        // Joins the two parts with one space and colors only the first part red. For redText
        // Required and afterText field, the text is Required field, with red over indices 0 to 8.
        // EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted at either edge.
        val spannableString = SpannableString("$redText $afterText")
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            redText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvLabelGrayDesc.text = spannableString
    }


    fun setLabelTitleColor(titleColor: Int) {
        // Because 0 means unset, a fully transparent color cannot be applied through this method.
        if (titleColor != 0) {
            mBinding.tvLabelTitle.setTextColor(titleColor)
        }
    }

    fun setShowRequire(showRequire: Boolean) {
        mBinding.tvRequire.visibility = if (showRequire) View.VISIBLE else View.GONE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding.viewDivider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    fun setHasMore(hasMore: Boolean) {
        mBinding.ivLabelMore.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    fun removeLRMargin(){
        removeLRMarginReal(mBinding.llContainer)
        removeLRMarginReal(mBinding.ivLabelMore)
    }

    private fun removeLRMarginReal(tmpView: View) {
        // Zeroes the left and right margins but keeps top and bottom, then reassigns the params so
        // the view lays out again. The cast throws if the view's parent does not use margin
        // params.
        val params = tmpView.layoutParams as MarginLayoutParams
        params.setMargins(0, params.topMargin, 0, params.bottomMargin)
        tmpView.layoutParams = params
    }

}
