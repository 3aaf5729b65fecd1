/*
 * Shares a link as text, or shares a bitmap that is written as a PNG into the cache's share
 * folder. The image is exposed through a content URI with read permission so the receiving app can
 * open it.
 */
package com.elrotia.seller.glib.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.gx.glib.utils.ShareUtils
import java.io.File
import java.io.FileOutputStream

object GShareUtils {
    /**
     * 通过系统分享面板分享链接
     */
    fun shareLink(context: Context, url: String) = ShareUtils.shareText(context, url)

    /**
     * 图片存到缓存目录后，经 FileProvider（${applicationId}.provider）分享
     */
    fun sharePicByDrawable(context: Context, bitmap: Bitmap) {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match a FileProvider whose paths cover the cache's share folder,
        // otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, null)
        // NEW_TASK lets a context that is not an Activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
