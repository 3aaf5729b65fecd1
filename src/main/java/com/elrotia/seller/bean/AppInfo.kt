/*
 * Mutable record of an app's name, icon, package name and path, version, and isSD/isUser flags;
 * every field has a default.
 */
package com.elrotia.seller.bean

import android.graphics.drawable.Drawable

data class AppInfo(
    var name: String? = null,
    var icon: Drawable? = null,
    var packageName: String? = null,
    var packagePath: String? = null,
    var versionName: String? = null,
    var versionCode: Int = 0,
    var isSD: Boolean = false,
    var isUser: Boolean = false
)
