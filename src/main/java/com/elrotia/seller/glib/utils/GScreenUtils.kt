/*
 * Converts dp to pixels by the display density, so 8 dp at density 2.75 gives 22 px.
 */
package com.elrotia.seller.glib.utils

import android.content.Context

object GScreenUtils {
    /**
     * dp 转 px
     */
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
