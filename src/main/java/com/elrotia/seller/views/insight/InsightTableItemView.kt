/*
 * Shows one table row of two text cells for insight data. The layout is inflated into the view at
 * construction, and bindData sets the left and right text, overwriting any earlier values.
 */
package com.elrotia.seller.views.insight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrotia.seller.R

class InsightTableItemView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    var mRootView: View? = LayoutInflater.from(context).inflate(R.layout.view_item_table_insight, this, true)


    /**
     * 绑定数据
     */
    fun bindData(leftText: String, rightText: String) {
        // After inflate, mRootView is this view itself, so the lookups find the row's own cells.
        mRootView?.run {
            // 左侧文字
            findViewById<TextView>(R.id.tv_left)?.let { mLeftView ->
                mLeftView.text = leftText
            }
            // 右侧文字
            findViewById<TextView>(R.id.tv_right)?.let { mRightView ->
                mRightView.text = rightText
            }
        }
    }
}
