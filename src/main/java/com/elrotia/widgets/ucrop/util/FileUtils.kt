package com.elrotia.widgets.ucrop.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /**
     * Uri 对应的本地文件路径：file:// 直接取路径；content:// 复制到缓存目录后返回副本路径
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: (System.currentTimeMillis().toString() + ".jpg")
        val file = File(context.cacheDir, name)
        val copied = context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
            true
        } ?: false
        return if (copied) file.absolutePath else null
    }
}
