/*
 * Renders one criterion row: a title, HTML-formatted content, an optional divider line and a green
 * or red status badge. The layout is inflated once in the constructor, and each bindData call
 * rewrites all four views, so a reused instance can be rebound freely. hideLine can then force the
 * divider off after binding.
 */
package com.elrotia.seller.views.performance

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrotia.seller.R

class CriterialItemView : ConstraintLayout {
    /**
     * Holds the result of inflate with attachToRoot true, which is this layout itself, so every
     * lookup searches its own children.
     */
    var myRootView: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_criterias_item, this, true)
    }

    fun bindData(title: String, content: String, showTopLine: Boolean, status: Boolean) {
        myRootView?.findViewById<TextView>(R.id.tv_title)?.text = title
        myRootView?.findViewById<TextView>(R.id.tv_content)?.text = Html.fromHtml(content)
        myRootView?.findViewById<View>(R.id.view_line)?.visibility = if (showTopLine) VISIBLE else GONE
        // Both branches pad the localized label with four spaces on each side and span the whole
        // padded string, so the background colour forms a block wider than the word. True gives
        // the green meet style and false the red fail style.
        if (status) {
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
    }

    fun hideLine() {
        myRootView?.findViewById<View>(R.id.view_line)?.visibility = GONE
    }

}
