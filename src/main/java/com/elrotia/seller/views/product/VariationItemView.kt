/*
 * Renders one variation inside a FlowLayout: its name, a delete icon, its selected values as
 * VariationTagView chips and, optionally, a trailing add chip. Clicks from the icon and the chips
 * all go to the shared VariationCallback. setCall must come before setData, because each chip is
 * handed the callback held at that moment.
 */
package com.elrotia.seller.views.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.callback.VariationCallback
import com.elrotia.widgets.flow.FlowLayout

class VariationItemView : LinearLayout {
    var callBack: VariationCallback? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        myRootView =
            LayoutInflater.from(context).inflate(R.layout.view_variation_item, this, true)
    }


    fun setCall(callBack: VariationCallback) {
        this.callBack = callBack

    }

    fun setData(canRemove: Boolean, canAdd: Boolean, variationItem: ProductSpecBean?) {

        val ivDelete = myRootView?.findViewById<ImageView>(R.id.iv_delete)
        // The icon shows only when removal is allowed and the spec is not marked required; a null
        // isRequired counts as not required.
        if (canRemove && variationItem?.isRequired != true) {

            ivDelete?.apply {
                visibility = VISIBLE
                setOnClickListener { callBack?.deleteVariation(variationItem?.id ?: 0) }
            }

        } else {
            ivDelete?.visibility = GONE
        }
        val tvTitle = myRootView?.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = variationItem?.name ?: ""

        val flVariation = myRootView?.findViewById<FlowLayout>(R.id.fl_variation)
        variationItem?.values?.forEach { s ->


            if (s.isSelected == true) {
                val tv = VariationTagView(context)
                tv.setCall(callBack)
                tv.setData(s.canRemove, variationItem?.id ?: 0, s)

                flVariation?.addView(tv)
            }

        }
        if (canAdd) {

            // Added after the value chips, so it sits last in the row.
            val vt = VariationAddTagView(context)
            vt.setCall(callBack)
            vt.setData(variationItem)

            flVariation?.addView(vt)
        }


    }


    var myRootView: View? = null


}
