/*
 * Extension helpers for nullable dispatch, for reading status and navigation bar heights in
 * pixels, and for pushing a view's top or bottom edge by a given amount. Bar heights come from the
 * view's root window insets first and fall back to the platform dimension resource. The
 * padding/margin helpers then apply such a height, choosing padding or margin from the view's
 * layout height.
 */
package com.elrotia.base.mvvm.base

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 判断是否NULL
 */
fun <T : Any> T?.notNull(notNullAction: ((T) -> Unit), nullAction1: () -> Unit) {
    // The receiver is passed in as non-null T, and nullAction1 runs only when the receiver is
    // null.
    if (this != null) notNullAction.invoke(this) else nullAction1.invoke()
}

@SuppressLint("ObsoleteSdkInt")
fun getStatusBarHeight(): Int {
    return try {
        val resources = BaseApp.getInstance().resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        resources.getDimensionPixelSize(resourceId)
    } catch (_: Exception) {
        0
    }
}

/**
 * 状态栏高度，优先取WindowInsets
 */
@SuppressLint("ObsoleteSdkInt")
fun View.getStatusBarTop(): Int {
    try {
        // Insets are null while the view is not attached, which also leads to the resource
        // fallback.
        val insets = ViewCompat.getRootWindowInsets(this)
        val height = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        // 如果拿不到值，回退到旧方法
        if (height == 0) {
            // A zero inset, for example when the status bar is hidden, still returns the resource
            // height rather than 0.
            val resources = BaseApp.getInstance().resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }
        return height
    } catch (e: Exception) {
        e.printStackTrace()
        return 0
    }
}

/**
 * 导航栏高度，仅在SDK 35及以上计算，其余返回0
 */
fun View.getNavigateBarHeight(): Int {
    try {
        // Below API 35 the result is always 0, whatever the device shows.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val insets = ViewCompat.getRootWindowInsets(this)
            val height = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

            // 如果拿不到值，回退到尝试获取 dimens
            if (height == 0) {
                val resources = BaseApp.getInstance().resources
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                resources.getDimensionPixelSize(resourceId)
            } else {
                height
            }
        } else {
            0
        }
    } catch (e: Exception) {
        return 0
    }
}

// 顶部pd或者margin
fun View.setTopPaddingOrMargin(top: Int) {
    // A non-positive value leaves the view untouched, so passing a zero bar height is a no-op.
    if (top > 0) {
        // View的高度是wrap_content或者match_parent，就padding；其他情况，设置margin
        if ((layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            || (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT)
        ) {
            // This replaces the existing top padding rather than adding to it. Example: a
            // WRAP_CONTENT view with top padding 8 and top=60 ends with padding 60.
            this.setPadding(paddingLeft, top, paddingRight, paddingBottom)
        } else if (layoutParams != null) {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
            // Reassigning the same params makes the view request a new layout, so the changed
            // margin takes effect. A fixed height such as 200px takes this branch.
            layoutParams = layoutParams
        }
    }
}

// 底部pd或者margin
fun View.setBottomPaddingOrMargin(bottom: Int) {
    // Mirrors the top helper: zero or a negative value does nothing.
    if (bottom > 0) {
        // View的高度是wrap_content或者match_parent，就padding；其他情况，设置margin
        if ((layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            || (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT)
        ) {
            this.setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        } else if (layoutParams != null) {
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottom
            // Reassigned for the same reason as in the top variant: a new layout pass must pick up
            // the margin.
            layoutParams = layoutParams
        }
    }
}
