/*
 * Turns the MediaStore rows of all offered media into an album list. loadInBackground runs the
 * shared MediaQuery with no bucket filter and walks the rows newest first, grouping them by bucket
 * id. It returns a MatrixCursor in COLUMNS layout: a synthetic "all" row, then one row per bucket
 * in first-seen order. Each row's cover is the first uri met for that bucket, so it is the newest
 * item.
 */
package com.elrotia.widgets.matisse.internal.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the albums: the "all media" album first, then one row per MediaStore bucket holding
 * offered media, newest first. Each row holds the bucket id and name, the cover (newest item) uri
 * and the item count.
 */
public class AlbumLoader extends CursorLoader {

    /**
     * Column names of the returned cursor; COLUMN_BUCKET_ID is also the MediaStore column that
     * MediaQuery filters on.
     */
    public static final String COLUMN_BUCKET_ID = "bucket_id";
    public static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";
    /**
     * Layout of the returned rows; the arrays built in loadInBackground must keep this order: id,
     * bucket id, name, cover uri, count.
     */
    private static final String[] COLUMNS = {
            MediaStore.Files.FileColumns._ID, COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME, COLUMN_URI, COLUMN_COUNT};
    /**
     * Only the columns read while grouping; the MIME type is needed to choose an image or video
     * base uri.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID, COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE};

    private AlbumLoader(Context context, MediaQuery query) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, query.selection,
                query.selectionArgs, MediaQuery.ORDER_BY);
    }

    public static CursorLoader newInstance(Context context) {
        return new AlbumLoader(context, new MediaQuery(SelectionSpec.getInstance(), null));
    }

    @Override
    public Cursor loadInBackground() {
        // The raw media rows come back sorted by MediaQuery.ORDER_BY, so earlier rows are the more
        // recently modified ones.
        Cursor media = super.loadInBackground();
        // Insertion order is kept, so buckets appear in the order of their newest item.
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        int total = 0;
        String allCover = null;
        if (media != null) {
            try {
                while (media.moveToNext()) {
                    String bucketId = media.getString(media.getColumnIndexOrThrow(COLUMN_BUCKET_ID));
                    String uri = contentUri(media).toString();
                    // The first row overall is the newest, which makes it the cover of the "all"
                    // album.
                    if (allCover == null) {
                        allCover = uri;
                    }
                    total++;
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        // The id slot is a placeholder that is numbered later; the count starts at
                        // 0 and is raised just below, including for this first row.
                        row = new Object[]{0L, bucketId,
                                media.getString(media.getColumnIndexOrThrow(COLUMN_BUCKET_DISPLAY_NAME)), uri, 0L};
                        buckets.put(bucketId, row);
                    }
                    // A bucket with 3 matching rows ends with count 3L.
                    row[4] = (Long) row[4] + 1;
                }
            } finally {
                // The source cursor is closed even if a column lookup throws; the MatrixCursor
                // does not depend on it.
                media.close();
            }
        }
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        // The "all" row is always first with id 0, even when no media was found: then it has a
        // null cover and count 0.
        albums.addRow(new Object[]{0L, Album.ALBUM_ID_ALL, null, allCover, (long) total});
        long rowId = 1;
        for (Object[] row : buckets.values()) {
            // Buckets are numbered from 1 so their ids never collide with the "all" row's 0.
            row[0] = rowId++;
            albums.addRow(row);
        }
        return albums;
    }

    private static Uri contentUri(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        // Rows whose MIME type starts with "video" get a Video uri; all others, including a null
        // type, get an Images uri.
        Uri base = mimeType != null && mimeType.startsWith("video")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, id);
    }
}
