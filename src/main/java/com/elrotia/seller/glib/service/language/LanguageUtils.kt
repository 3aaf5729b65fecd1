/*
 * Reports whether the UI language is Chinese from the context's first configured locale, falling
 * back to the JVM default when the list is empty.
 */
package com.elrotia.seller.glib.service.language

import android.content.Context
import java.util.Locale

object LanguageUtils {
    /**
     * 当前界面语言是否为中文（按 context 的资源配置判断）
     */
    @JvmStatic
    fun isChineseLanguage(context: Context): Boolean {
        val locales = context.resources.configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return locale.language == Locale.CHINESE.language
    }
}
