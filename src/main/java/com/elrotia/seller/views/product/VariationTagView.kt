/*
 * Chip that shows one value of a variation, with an optional delete icon that reports both the
 * variation id and the value id to the callback.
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
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.callback.VariationCallback

class VariationTagView : LinearLayout {

    var callBack: VariationCallback? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        myRootView =
            LayoutInflater.from(context).inflate(R.layout.view_variation_tag, this, true)
    }


    fun setCall(callBack: VariationCallback?) {
        this.callBack = callBack

    }

    fun setData(canEdit: Boolean, variationId: Int, variationItem: ProductSpecItemBean?) {


        // When editing is off, the icon is hidden and this call attaches no listener, so the chip
        // raises no deletion.
        if (canEdit) {
            myRootView?.findViewById<ImageView>(R.id.iv_delete)?.apply {
                visibility = VISIBLE
                // Both ids fall back to 0 when missing; callBack is read at click time, not when
                // the listener is set.
                setOnClickListener { callBack?.deleteVariationValue(variationId, variationItem?.id ?: 0) }
            }

        } else {
            myRootView?.findViewById<ImageView>(R.id.iv_delete)?.visibility = GONE
        }



        val tv_tag = myRootView?.findViewById<TextView>(R.id.tv_tag)
        tv_tag?.text = variationItem?.value ?: ""


    }

    var myRootView: View? = null


}
