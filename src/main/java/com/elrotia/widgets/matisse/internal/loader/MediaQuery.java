/*
 * Builds the WHERE clause and arguments shared by both media loaders from the current
 * SelectionSpec and an optional bucket id. Every value is passed as a "?" argument, so the clause
 * text depends only on how many types are chosen and whether a bucket is given.
 */
package com.elrotia.widgets.matisse.internal.loader;

import android.provider.MediaStore;

import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The media the pick offers, as a MediaStore.Files selection: the chosen MIME types when only
 * they are shown, else every image and video. Values go in as arguments.
 */
final class MediaQuery {

    /**
     * Newest modified first; AlbumLoader depends on this order to pick covers.
     */
    static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    final String selection;
    final String[] selectionArgs;

    MediaQuery(SelectionSpec spec, String bucketId) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        // When there is a null or empty type set, the code falls back to every image and video
        // even if showSingleMediaType is set.
        if (spec.showSingleMediaType && spec.mimeTypeSet != null && !spec.mimeTypeSet.isEmpty()) {
            where.append(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
            for (MimeType type : spec.mimeTypeSet) {
                where.append(args.isEmpty() ? "?" : ",?");
                args.add(type.toString());
            }
            where.append(")");
        } else {
            where.append("(").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=? OR ")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?)");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        where.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        // A null bucket id means the "all" album, so there is no bucket filter; the bucket
        // argument is always last.
        if (bucketId != null) {
            where.append(" AND ").append(AlbumLoader.COLUMN_BUCKET_ID).append("=?");
            args.add(bucketId);
        }
        selection = where.toString();
        selectionArgs = args.toArray(new String[0]);
    }
}
