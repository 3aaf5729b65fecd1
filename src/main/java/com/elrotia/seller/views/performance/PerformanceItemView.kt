/*
 * Renders one performance metric row that compares the store's value with a target, with the same
 * green or red status badge as the criterion rows. bindData fills the texts and attaches two click
 * listeners: one passes a language-dependent help page to PageManager.toWeb, and the other toasts
 * the notice string. Because that listener reads noticeStr at click time, bindNotice may be called
 * before or after bindData.
 */
package com.elrotia.seller.views.performance

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrotia.seller.R
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.widgets.ToastUtil

class PerformanceItemView : ConstraintLayout {
    var myRootView: View? = null
    /**
     * Set only through bindNotice and null until then; while it is null or empty, tapping the
     * question icon does nothing.
     */
    var noticeStr: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_performance_item, this, true)
    }

    /**
     * showShadow drives the divider line's visibility, not a shadow. Each call replaces any
     * listeners set by an earlier call.
     */
    fun bindData(title: String, storeValue: String, targetValue: String, showShadow: Boolean, status: Boolean) {
        myRootView?.findViewById<TextView>(R.id.tv_title)?.text = title
        // A missing store value arrives as "null%" and is shown as a dash placeholder
        if ("null%" == storeValue) {
            myRootView?.findViewById<TextView>(R.id.tv_my_store_value)?.text = "——"
        } else {
            myRootView?.findViewById<TextView>(R.id.tv_my_store_value)?.text = storeValue
        }

        myRootView?.findViewById<TextView>(R.id.tv_target_value)?.text = targetValue
        myRootView?.findViewById<View>(R.id.view_line)?.visibility = if (showShadow) VISIBLE else GONE
        if (status) {
            // Both spans cover the full padded string, so the coloured background reaches past the
            // label; for example, a four-letter label gives a twelve-character span.
            val string = "    ${resources.getString(R.string.seller_meet)}    "
            val split = SpannableString(string)
            split.setSpan(BackgroundColorSpan(context.resources.getColor(R.color.s_green_light_44b)), 0, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            split.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.s_green_44b)), 0, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            myRootView?.findViewById<TextView>(R.id.tv_status)?.text = split
        } else {
            val string = "    ${resources.getString(R.string.seller_fail)}    "
            val split = SpannableString(string)
            split.setSpan(BackgroundColorSpan(context.resources.getColor(R.color.s_red_light_e146)), 0, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            split.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.s_red_e146)), 0, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            myRootView?.findViewById<TextView>(R.id.tv_status)?.text = split
        }
        myRootView?.findViewById<TextView>(R.id.tv_to_improve)?.setOnClickListener {
            // The page is chosen on each click, so a language change after binding takes effect
            // without rebinding. Both branches pass the same localized title.
            if (LanguageUtils.isChineseLanguage(context)) {
                PageManager.toWeb(context, "https://helpcenter.example/help-center/detail/2753?cid=3&aid=126", resources.getString(R.string.seller_improve_performance))
            } else {
                PageManager.toWeb(context, "https://helpcenter.example/help-center/detail/2754?cid=6&aid=156", resources.getString(R.string.seller_improve_performance))
            }
        }
        myRootView?.findViewById<ImageView>(R.id.iv_question)?.setOnClickListener {
            // isEmpty covers both null and an empty string, which makes the following non-null
            // assertion hold.
            if (!TextUtils.isEmpty(noticeStr)) {
                ToastUtil.toast(noticeStr!!)
            }
        }
    }

    fun bindNotice(str: String) {
        this.noticeStr = str
    }
}
