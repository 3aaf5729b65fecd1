package com.elrotia.widgets.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩：按最大宽高等比缩小，再以给定格式和质量写入目标目录
 */
class Compressor(context: Context) {
    private var maxWidth = 612
    private var maxHeight = 816
    private var quality = 80
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator + "images"

    fun setMaxWidth(maxWidth: Int): Compressor = apply { this.maxWidth = maxWidth }

    fun setMaxHeight(maxHeight: Int): Compressor = apply { this.maxHeight = maxHeight }

    fun setQuality(quality: Int): Compressor = apply { this.quality = quality }

    fun setCompressFormat(compressFormat: Bitmap.CompressFormat): Compressor =
        apply { this.compressFormat = compressFormat }

    fun setDestinationDirectoryPath(path: String): Compressor = apply { destinationDirectoryPath = path }

    /**
     * 读取 [uri] 的图片压缩后写入 [fileName]；读不出图片时返回 null
     */
    fun compressToFile(context: Context, uri: Uri, fileName: String): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
        }
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null
        return compressToFile(context, bitmap, fileName)
    }

    /**
     * 把 [bitmap] 缩放到最大宽高以内后写入 [fileName]
     */
    fun compressToFile(context: Context, bitmap: Bitmap?, fileName: String): File? {
        if (bitmap == null) return null
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
            )
        } else bitmap
        val dir = File(destinationDirectoryPath)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        FileOutputStream(file).use { scaled.compress(compressFormat, quality, it) }
        return file
    }

    private fun sampleSize(width: Int, height: Int): Int {
        var sample = 1
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        return sample
    }
}
