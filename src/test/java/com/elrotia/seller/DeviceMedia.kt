package com.elrotia.seller

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream

/**
 * The device's media for the tests: Robolectric has no media provider, so this one stands at
 * MediaStore's authority. A test puts pictures and videos there through the ContentResolver
 * (insert with the file's path); the picker queries them back as a device would answer (by MIME
 * type or media type, by album, files of size > 0) and opens their files.
 */
class DeviceMedia : ContentProvider() {
    private class Row(val id: Long, val values: ContentValues)

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values)
        val id = (rows.maxOfOrNull { it.id } ?: 0L) + 1
        val file = File(v.getAsString(MediaStore.MediaColumns.DATA))
        val mime = v.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        v.put(MediaStore.MediaColumns.SIZE, file.length())
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        v.put(MediaStore.Files.FileColumns.MEDIA_TYPE,
            if (mime.startsWith("video")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        v.put("bucket_id", file.parentFile!!.absolutePath.hashCode().toString())
        v.put("bucket_display_name", file.parentFile!!.name)
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, id)
        if (!v.containsKey("duration")) v.put("duration", 0L)
        rows.add(Row(id, v))
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        val a = args?.toList() ?: emptyList()
        val sel = selection ?: ""
        // The picker's selection: "mime_type IN (?,..)" or "(media_type=? OR media_type=?)", then
        // "_size>0" and maybe "bucket_id=?" (the last argument).
        val mimeCount = Regex("IN \\(([?,]+)\\)").find(sel)?.groupValues?.get(1)?.count { it == '?' } ?: 0
        val matches = rows.filter { r ->
            val v = r.values
            (mimeCount == 0 || v.getAsString(MediaStore.MediaColumns.MIME_TYPE) in a.take(mimeCount)) &&
                (!sel.contains("media_type=?") || v.getAsInteger(MediaStore.Files.FileColumns.MEDIA_TYPE).toString() in a.take(2)) &&
                (!sel.contains("bucket_id=?") || v.getAsString("bucket_id") == a.last()) &&
                // An image loader's thumbnail query ("... image_id = ?"): the picture stands as its own.
                (!sel.contains("_id = ?") || r.id.toString() == a.last()) &&
                (idOf(uri).let { it < 0 || it == r.id }) &&
                v.getAsLong(MediaStore.MediaColumns.SIZE) > 0
        }.sortedByDescending { it.id }
        for (r in matches) {
            cursor.addRow(columns.map { c -> if (c == MediaStore.MediaColumns._ID) r.id else r.values.get(c) })
        }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = rows.first { it.id == idOf(uri) }
        return ParcelFileDescriptor.open(File(row.values.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? =
        rows.firstOrNull { it.id == idOf(uri) }?.values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    private fun idOf(uri: Uri) = uri.lastPathSegment?.toLongOrNull() ?: -1L

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val rows = ArrayList<Row>()

        /** Installs the provider, empty, at MediaStore's authority. */
        fun install() {
            rows.clear()
            // A device's external storage holds its public folders (DCIM, Pictures); Robolectric
            // keeps the two apart unless told.
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }

        /** A picture taken on the device: a solid colour, w x h, as a JPEG in DCIM/<album>. */
        fun putPicture(name: String, color: Int, w: Int = 400, h: Int = 300, album: String = "Camera"): Uri {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), album).apply { mkdirs() }
            val file = File(dir, name)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(color)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return put(file, "image/jpeg")
        }

        /** A video file (its bytes only matter for its size) in DCIM/<album>. */
        fun putVideo(name: String, durationMs: Long, album: String = "Camera"): Uri {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), album).apply { mkdirs() }
            val file = File(dir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            return put(file, "video/mp4", durationMs)
        }

        private fun put(file: File, mime: String, durationMs: Long = 0): Uri {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, file.absolutePath)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                put("duration", durationMs)
            }
            val base = if (mime.startsWith("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            return RuntimeEnvironment.getApplication().contentResolver.insert(base, values)!!
        }
    }
}
