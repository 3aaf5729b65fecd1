/*
 * Returns the given Context's Resources, static for Java callers.
 */
package com.elrotia.base.utils

import android.content.Context
import android.content.res.Resources

object GResourceUtils {
    @JvmStatic
    fun getResource(context: Context): Resources = context.resources
}
