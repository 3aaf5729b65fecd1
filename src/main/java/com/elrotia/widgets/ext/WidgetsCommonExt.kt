/*
 * Small helpers for pixel conversion, screen size, clipboard copy and trimmed EditText text. Each
 * Context extension has a plain top-level twin. @JvmName gives the twin a distinct JVM name,
 * because both would otherwise compile to the same static method signature.
 */
package com.elrotia.widgets.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.elrotia.widgets.ToastUtil

/**
 * dp 转 px（四舍五入）
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Int): Int = context.dp2px(dp)

@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)

@JvmName("dp2pxOfView")
fun dp2px(view: View, dp: Int): Int = view.context.dp2px(dp)

/**
 * The Int versions add 0.5 and truncate, so 5dp at density 1.5 gives 7.5 + 0.5 and then 8. This
 * version keeps the fraction and returns 7.5.
 */
fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

/**
 * 屏幕宽高（像素）
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * 复制文字到剪贴板
 */
fun Context.copyToClipboard(context: Context, text: String) {
    // The clipboard comes from the context argument, not from the receiver, and the clip label is
    // null.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

@JvmName("copyToClipboardOf")
fun copyToClipboard(receiver: Context, context: Context, text: String) = receiver.copyToClipboard(context, text)

/**
 * 复制文字到剪贴板并提示 [successText]
 */
fun Context.copyToClipboardWithSuccess(context: Context, text: String, successText: String) {
    // Resolves to the receiver's extension above, which again uses the context argument;
    // successText is then passed to ToastUtil.toast.
    copyToClipboard(context, text)
    ToastUtil.toast(successText)
}

/**
 * 输入内容去掉首尾空白后是否为空
 */
fun EditText.isTrimEmpty(): Boolean = text.toString().trim().isEmpty()

/**
 * 输入内容（去掉首尾空白）
 */
fun EditText.textString(): String = text.toString().trim()
