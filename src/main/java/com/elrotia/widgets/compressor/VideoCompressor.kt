/*
 * Checks that a picked video can be read and reports the result through CompressListener, passing
 * the item's path unchanged to every callback. A readable local path is enough; otherwise the
 * item's Uri is opened through the activity's content resolver, and any exception there counts as
 * unreadable. All callbacks run synchronously on the caller's thread.
 */
package com.elrotia.widgets.compressor

import android.app.Activity
import com.elrotia.widgets.matisse.internal.entity.Item
import java.io.File

/**
 * 上传前的视频处理。不做转码：视频文件原样保留，只检查文件可读，
 * 回调顺序为 onStart → onProgress(100) → onSuccess（文件不可读时 onFail）。
 */
object VideoCompressor {

    interface CompressListener {
        fun onStart(item: Item, inputPath: String)

        fun onSuccess(item: Item, oldPath: String)

        fun onFail(item: Item, oldPath: String)

        fun onProgress(item: Item, oldPath: String, percent: Float)
    }

    @JvmStatic
    fun compress(activity: Activity, item: Item, listener: CompressListener) {
        // A null path becomes an empty string, which skips the file check and goes straight to the
        // Uri check.
        val inputPath = item.path ?: ""
        listener.onStart(item, inputPath)
        val readable = if (inputPath.isNotEmpty() && File(inputPath).canRead()) {
            true
        } else {
            item.uri != null && runCatching {
                // Opening and immediately closing the stream proves the Uri is readable; a null
                // stream counts as unreadable.
                activity.contentResolver.openInputStream(item.uri)?.use { true } ?: false
            }.getOrDefault(false)
        }
        if (readable) {
            listener.onProgress(item, inputPath, 100f)
            listener.onSuccess(item, inputPath)
        } else {
            listener.onFail(item, inputPath)
        }
    }
}
