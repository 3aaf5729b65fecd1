/*
 * Prepares image URLs for Glide. Matching host URLs get a ".webp" suffix or a Referer header
 * wrapped in a GlideUrl. The two loaders strip a trailing ".webp" and build request builders with
 * a placeholder. Results are typed Any? because they are either a plain string or a GlideUrl.
 */
package com.elrotia.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

/**
 * 图片地址处理：.webp 后缀转换与 Referer 请求头
 */
object GlideUtils {
    fun useWebpPicUrl(originalUrl: String?): Any? {
        val result: Any? = originalUrl
        // Rewriting happens only when the URL contains both "kili" and "http". Any other URL,
        // including null, is returned unchanged.
        val suffix = if (originalUrl?.contains("kili") == true && originalUrl?.contains("http") == true) {
            when {
                originalUrl?.lowercase(Locale.ENGLISH)?.endsWith("jpg") == true -> ".webp"
                originalUrl?.lowercase(Locale.ENGLISH)?.endsWith("png") == true -> ".webp"
                originalUrl?.lowercase(Locale.ENGLISH)?.endsWith("jpeg") == true -> ".webp"
                else -> ""
            }
        } else ""
        if (suffix.isNotEmpty()) return getRefererPicUrl(originalUrl + suffix)
        return result
    }

    fun getRefererPicUrl(originalUrl: String?): Any? {
        // Only URLs containing "kili" are wrapped with the Referer header. Others, including null,
        // pass through as they are.
        return if (originalUrl?.contains("kili") == true) {
            // 带 Referer 请求头加载
            val picHeaders = LazyHeaders.Builder()
                .addHeader("Referer", "https://android.shop.example")
                .build()
            GlideUrl(originalUrl, picHeaders)
        } else {
            originalUrl
        }
    }

    fun loadNoWebpAsBitmap(
        ctx: Context?, imageUrl: String?, defImage: Int = R.mipmap.ic_placeholder_default
    ): RequestBuilder<Bitmap> {
        // A null URL becomes an empty string before the request is built.
        var picUrl = imageUrl ?: ""
        picUrl = if (picUrl.endsWith(".webp")) {
            // This removes the five characters of ".webp", so "x.jpg.webp" loads as "x.jpg".
            picUrl.substring(0, picUrl.length - 5)
        } else {
            picUrl
        }
        // A null context throws here, because of the non-null assertion.
        return Glide.with(ctx!!)
            .asBitmap()
            .load(getRefererPicUrl(picUrl))
            .apply(RequestOptions().placeholder(defImage))
    }

    fun loadNoWebp(
        ctx: Context?, imageUrl: String?, defImage: Int
    ): RequestBuilder<Drawable> {
        var picUrl = imageUrl ?: ""
        picUrl = if (picUrl.endsWith(".webp")) {
            picUrl.substring(0, picUrl.length - 5)
        } else {
            picUrl
        }
        return Glide.with(ctx!!).load(getRefererPicUrl(picUrl)).apply(RequestOptions().placeholder(defImage))
    }
}
