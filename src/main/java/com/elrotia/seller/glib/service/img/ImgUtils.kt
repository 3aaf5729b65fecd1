/*
 * Checks whether an image file's four corner pixels are near white. It decodes the file twice:
 * first only its size, then a bitmap downsampled by a power of two, which is read and then
 * recycled.
 */
package com.elrotia.seller.glib.service.img

import android.graphics.BitmapFactory
import android.graphics.Color

object ImgUtils {
    /**
     * 图片四个角的像素是否都接近白色：每个通道与 255 相差不超过 tolerance。图片读不出时为 false。
     */
    @JvmStatic
    fun areCornersWhite(path: String, tolerance: Int): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // 角上的颜色不随缩放改变，缩小到边长不超过 512 再读
        var sample = 1
        // Example: a 3000×2000 image halves until 3000/8 = 375, so sample is 8. When the decoded
        // sizes are not positive, the loop never runs and sample stays 1.
        while (bounds.outWidth / sample > 512 || bounds.outHeight / sample > 512) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return false
        // w and h are the last column and row, so the four reads are the exact corners.
        val w = bitmap.width - 1
        val h = bitmap.height - 1
        val white = listOf(bitmap.getPixel(0, 0), bitmap.getPixel(w, 0), bitmap.getPixel(0, h), bitmap.getPixel(w, h)).all {
            255 - Color.red(it) <= tolerance && 255 - Color.green(it) <= tolerance && 255 - Color.blue(it) <= tolerance
        }
        bitmap.recycle()
        return white
    }
}
