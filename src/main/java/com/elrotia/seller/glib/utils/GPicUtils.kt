/*
 * Image helpers: a suffix test for paths and URLs, and saving a bitmap to the shared Pictures
 * collection through MediaStore. Below Android 10 it uses the legacy insert; from Android 10 on it
 * writes a PNG stream.
 */
package com.elrotia.seller.glib.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

object GPicUtils {
    private val IMAGE_SUFFIXES = listOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")

    /**
     * 按文件名后缀判断路径或链接是否为图片（忽略 ? 和 # 之后的部分，不区分大小写）
     */
    fun isImageFile(path: String): Boolean {
        // Example: /a/photo.JPG?w=200#top becomes photo.JPG, whose suffix jpg matches. A name with
        // no dot, or with a dot only in a folder, gives false.
        val name = path.substringBefore('?').substringBefore('#').substringAfterLast('/')
        return name.contains('.') && name.substringAfterLast('.').lowercase() in IMAGE_SUFFIXES
    }

    /**
     * 把图片存进系统相册（Pictures 目录），返回是否成功
     */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean {
        val name = "IMG_${System.currentTimeMillis()}"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null) != null
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        // When the stream cannot be opened or compress fails, the inserted entry is deleted, so no
        // empty image is left in the album.
        if (!saved) resolver.delete(uri, null, null)
        return saved
    }
}
