/*
 * A seller profile row built like CommonLabelView that reads the same styleable, adds a red dot
 * flag and can replace the description text with a round image loaded by Glide. initView applies
 * the attributes once through the public setters. setDescriptionDistinctSet switches the
 * description color depending on whether the text equals the seller_widget_set string.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutCommonSellerLabelBinding

class CommonSellerLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutCommonSellerLabelBinding>(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var description: String? = null
    private var hint: String? = null
    private var hasDivider: Boolean = false
    private var hasMore: Boolean = true
    private var showRequire: Boolean = false
    private  var hasRedDot: Boolean = false
    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        title = ta.getString(R.styleable.CommonLabelView_label_title)
        description = ta.getString(R.styleable.CommonLabelView_description)
        hint = ta.getString(R.styleable.CommonLabelView_hint)
        hasDivider = ta.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        hasMore = ta.getBoolean(R.styleable.CommonLabelView_has_more, true)
        showRequire = ta.getBoolean(R.styleable.CommonLabelView_show_require, false)
        // The red dot flag is declared in the CommonLabelView styleable, although only this view
        // reads it.
        hasRedDot = ta.getBoolean(R.styleable.CommonLabelView_has_red_dot, false)
        ta.recycle()
        setTitle(title)
        setDescription(description)
        setHint(hint)
        setHasDivider(hasDivider)
        setHasMore(hasMore)
        setShowRequire(showRequire)
        setRedDot(hasRedDot)
    }

    private fun setHint(it: String?) {
        if (it != null && it.isNotEmpty()) {
            mBinding.tvLabelGrayDesc.hint=it
        }else{
            mBinding.tvLabelGrayDesc.hint=""
        }
    }

    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvLabelTitle.text = title
        }
    }

    fun setImage(imageUrl: String?,defaultRes: Int){
        // The description is hidden and the image shown before the URL is checked, so a null or
        // empty URL swaps in the image view without requesting any load.
        mBinding.tvLabelGrayDesc.visibility=View.GONE
        mBinding.ivPic.visibility=View.VISIBLE
        if (!TextUtils.isEmpty(imageUrl)) {
            // A URL containing .gif anywhere, even in a query string, is loaded as an animated
            // GIF, and every other URL takes the default bitmap path. In both cases the
            // placeholder shows while loading and the same resource replaces a failed load.
            if (imageUrl!!.contains(".gif")) {
                Glide.with(context)
                    .asGif()
                    .load(imageUrl)
                    .error(defaultRes)
                    .circleCrop()
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(defaultRes)
                    .into(mBinding.ivPic)
            } else {
                Glide.with(context)
                    .load(imageUrl)
                    .error(defaultRes)
                    .circleCrop()
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(defaultRes)
                    .into(mBinding.ivPic)
            }
        }
    }

    fun getDescription():CharSequence{
        return mBinding.tvLabelGrayDesc.text
    }

    fun setDescription(description: String?) {
        // Unlike CommonLabelView, an empty description leaves the old text here; removeDescription
        // is the way to clear it.
        if (!TextUtils.isEmpty(description)) {
            mBinding.tvLabelGrayDesc.text = description
        }
    }

    fun setDescriptionDistinctSet(description: String?) {
        // The color is chosen before the empty check, so a null or empty value still sets the
        // non-red color while keeping the old text.
        if (resources.getString(R.string.seller_widget_set)==description){
            mBinding.tvLabelGrayDesc.setTextColor(resources.getColor(R.color.red_ff6047))
        }else{
            mBinding.tvLabelGrayDesc.setTextColor(resources.getColor(R.color.color_150000))
        }
        if (!TextUtils.isEmpty(description)) {
            mBinding.tvLabelGrayDesc.text = description
        }
    }

    fun removeDescription(){
        mBinding.tvLabelGrayDesc.setText("")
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
        // Keeps the top and bottom margins. The cast throws ClassCastException if the parent's
        // layout params carry no margins.
        val params = tmpView.layoutParams as MarginLayoutParams
        params.setMargins(0, params.topMargin, 0, params.bottomMargin)
        tmpView.layoutParams = params
    }

    fun setRedDot(hasRedDot: Boolean) {
        mBinding.viewRedDot.visibility = if (hasRedDot) View.VISIBLE else View.GONE
    }
}
