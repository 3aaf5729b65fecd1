/*
 * Tag-shaped button that asks, through the callback, for a new value to be added to one variation;
 * setData wires the click to that spec's id.
 */
package com.elrotia.seller.views.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.callback.VariationCallback

class VariationAddTagView : LinearLayout {
    var callBack: VariationCallback? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        myRootView =
            LayoutInflater.from(context).inflate(R.layout.view_variation_add_tag, this, true)
    }


    fun setCall(callBack: VariationCallback?) {
        this.callBack = callBack
    }

    fun setData(variationItem: ProductSpecBean?) {

        val tv_add_tag = myRootView?.findViewById<TextView>(R.id.tv_add_tag)
        tv_add_tag?.setOnClickListener {

            // The callback is read at click time, so a later setCall still takes effect; a missing
            // spec or id is reported as 0.
            callBack?.addVariationValue(variationItem?.id ?: 0)
        }
    }


    var myRootView: View? = null
}
