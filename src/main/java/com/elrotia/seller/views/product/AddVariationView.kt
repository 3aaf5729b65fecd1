/*
 * Compound view that inflates the add-variation layout into itself when built; the one-argument
 * constructor passes null attributes to the two-argument one, which does the inflating.
 */
package com.elrotia.seller.views.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elrotia.seller.R

class AddVariationView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_add_variation, this, true)

    }
}
