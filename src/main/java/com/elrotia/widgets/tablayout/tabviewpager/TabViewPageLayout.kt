package com.elrotia.widgets.tablayout.tabviewpager

import android.content.Context
import android.util.AttributeSet

/**
 * 头部带 Tab 的 ViewPager，即 TabViewPageScrollLayout
 */
open class TabViewPageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabViewPageScrollLayout(context, attrs, defStyleAttr)
