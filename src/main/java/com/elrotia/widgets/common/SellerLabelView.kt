/*
 * A tappable label row with a title, a grey description that can show a hint, an optional message
 * line, a "more" icon, a divider and a required marker. initView reads the CommonLabelView
 * styleable attributes and passes each one to the same setters that callers use later.
 * setClickCallback sends taps on both the more icon and the description to one EmptyCallBack, so
 * both act as a single entry point. Callers set the shown value with setDescription and read it
 * back with getDescription.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.callback.EmptyCallBack
import com.elrotia.widgets.databinding.LayoutSellerLabelBinding

/**
 * seller 卖家 点击文本输入控件
 *
 * */
class SellerLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutSellerLabelBinding>(context, attrs, defStyleAttr) {
    /**
     * Attribute values as read in initView; the setters update the views directly and do not write
     * back here.
     */
    private var title: String? = null
    private var hint: String? = null
    private var description: String? = null
    private var hasDivider: Boolean = false
    private var hasMore: Boolean = true
    private var showRequire: Boolean = false

    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        title = typedArray.getString(R.styleable.CommonLabelView_label_title)
        description = typedArray.getString(R.styleable.CommonLabelView_description)
        hint = typedArray.getString(R.styleable.CommonLabelView_hint)
        // The divider and the more icon default to shown; the required marker defaults to hidden.
        hasDivider = typedArray.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        hasMore = typedArray.getBoolean(R.styleable.CommonLabelView_has_more, true)
        showRequire = typedArray.getBoolean(R.styleable.CommonLabelView_show_require, false)
        typedArray.recycle()
        setTitle(title)
        setDescription(description)
        setHint(hint)
        setHasDivider(hasDivider)
        setHasMore(hasMore)
        setShowRequire(showRequire)
    }

    fun setTextEllipsize(truncateAt: TextUtils.TruncateAt){
        mBinding?.tvLabelGrayDesc?.ellipsize = truncateAt
    }

    private fun setHint(hint: String?) {
        // A null or empty hint sets the hint to an empty string, so no earlier hint remains.
        if (hint != null && hint.isNotEmpty()) {
            mBinding?.tvLabelGrayDesc?.hint = hint
        } else {
            mBinding?.tvLabelGrayDesc?.hint = ""
        }
    }

    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) mBinding?.tvLabelTitle?.text = title
    }

    /**
     * Returns the description view's current text, whether it came from XML or from
     * setDescription.
     */
    fun getDescription(): CharSequence? {
        return mBinding?.tvLabelGrayDesc?.text
    }

    fun setDescription(description: String?) {
        // Null or empty descriptions are ignored, so this cannot clear a description already
        // shown.
        if (!TextUtils.isEmpty(description)) mBinding?.tvLabelGrayDesc?.text = description
    }

    /**
     * Calling this again replaces both listeners with the new callback.
     */
    fun setClickCallback(emptyCallBack: EmptyCallBack) {
        mBinding?.ivLabelMore?.setOnClickListener {
            emptyCallBack.call()
        }
        mBinding?.tvLabelGrayDesc?.setOnClickListener { emptyCallBack.call() }
    }

    fun setShowRequire(showRequire: Boolean) {
        mBinding?.tvRequire?.visibility = if (showRequire) View.VISIBLE else View.GONE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding?.viewDivider?.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    fun setHasMore(hasMore: Boolean) {
        mBinding?.ivLabelMore?.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    fun setShowMessage(message: String) {
        // The message line is made visible here, and no method of this class hides it again.
        mBinding?.tvLabelMessage?.visibility = View.VISIBLE
        mBinding?.tvLabelMessage?.text = message
    }
}
