/*
 * Renders one privilege row with a title, HTML-formatted content and a details link. bindData sets
 * the texts and a click listener that passes one of two help pages to PageManager.toWeb with a
 * localized title, with LanguageUtils picking the page at click time. hideLine hides the divider,
 * which bindData itself never touches.
 */
package com.elrotia.seller.views.performance

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrotia.seller.R
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.manager.PageManager

class PrivilegeItemView : ConstraintLayout {
    /**
     * Inflating with attachToRoot true returns this layout, so this field refers to the view
     * itself.
     */
    var myRootView: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_privilege_item, this, true)
    }

    fun bindData(title: String, content: String) {
        myRootView?.findViewById<TextView>(R.id.tv_title)?.text = title
        myRootView?.findViewById<TextView>(R.id.tv_content)?.text = Html.fromHtml(content)
        myRootView?.findViewById<TextView>(R.id.tv_privilege_details)?.setOnClickListener {
            if (LanguageUtils.isChineseLanguage(context)) {
                PageManager.toWeb(context, "https://helpcenter.example/help-center/detail/2755?cid=3&aid=126", resources.getString(R.string.seller_privfileges_preferred_store))
            } else {
                PageManager.toWeb(context, "https://helpcenter.example/help-center/detail/2756?cid=6&aid=156", resources.getString(R.string.seller_privfileges_preferred_store))
            }
        }
    }

    /**
     * The divider keeps the layout's default visibility unless this is called, and nothing here
     * makes it visible again.
     */
    fun hideLine() {
        myRootView?.findViewById<View>(R.id.view_line)?.visibility = GONE
    }

}
