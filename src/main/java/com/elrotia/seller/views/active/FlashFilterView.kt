/*
 * A filter chip. It inflates its layout into itself, setShowText sets the label, and changeStatus
 * swaps the container background between a red border when checked and a gray borderless shape
 * otherwise.
 */
package com.elrotia.seller.views.active

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrotia.seller.R

class FlashFilterView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var myRootView: View?

    init {
        // Because attachToRoot is true, inflate returns this view itself, so later lookups search
        // this view's own children.
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_flash_filter_view, this, true);
    }

    fun setShowText(str: String) {
        myRootView?.findViewById<TextView>(R.id.tv_add_tag)?.text = str;
    }

    fun changeStatus(isChecked: Boolean) {
        val ll = myRootView?.findViewById<LinearLayout>(R.id.ll_tag_container);
        ll?.apply {
            background = this@FlashFilterView.context.resources.getDrawable(if (isChecked) R.drawable.shape_et_red_border else R.drawable.shape_et_gray_no_border);
        }
    }
}
