package com.elrotia.widgets.matisse.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

/**
 * Loads the offered media of one album (all of them for the "all media" album), newest first, in
 * the columns Item.valueOf reads.
 */
public class AlbumMediaLoader extends CursorLoader {

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration",
            MediaStore.MediaColumns.DATA};

    private AlbumMediaLoader(Context context, MediaQuery query) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, query.selection,
                query.selectionArgs, MediaQuery.ORDER_BY);
    }

    public static CursorLoader newInstance(Context context, Album album) {
        return new AlbumMediaLoader(context,
                new MediaQuery(SelectionSpec.getInstance(), album.isAll() ? null : album.getId()));
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = super.loadInBackground();
        // A device (or test host) without a media provider answers null: show no media.
        return cursor != null ? cursor : new MatrixCursor(PROJECTION);
    }
}
