/*
 * Shows toasts asking the user to fill a field, with the field label lowercased.
 */
package com.elrotia.seller.utils

import android.content.Context
import com.elrotia.seller.R
import com.elrotia.widgets.ToastUtil

object GToastNormalUtils {


    fun noticeFillText( context: Context, resId: Int) {
        // Kotlin lowercase() uses the root locale, so results do not depend on the device
        // language.
        ToastUtil.toast(context.getString(R.string.seller_notice_fill)+context.getString(resId).lowercase())
    }

    fun noticeFillFirstText(context: Context, resId: Int) {

        ToastUtil.toast(context.getString(R.string.seller_please_fill_first)+
                context.getString(resId).lowercase()+context.getString(R.string.seller_please_fill_above))

    }
}
