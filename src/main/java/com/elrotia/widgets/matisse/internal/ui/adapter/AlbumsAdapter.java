/*
 * Binds each album row of a cursor-backed list. newView inflates the row layout for each new row
 * view, and bindView fills it from the cursor's current row, which CursorAdapter has already moved
 * to the right position. Album parsing is handed to Album.valueOf, and the cover is loaded by the
 * shared SelectionSpec image engine, sized to the row height.
 */
package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

/**
 * Rows of the album list: cover, name and item count.
 */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.matisse_album_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor already sits on this row, so Album.valueOf reads only the current row and
        // bindView does not move it.
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.getCount()));
        // Rows without a cover uri skip the image engine entirely and leave the cover ImageView as
        // it is.
        if (album.getCoverUri() != null) {
            SelectionSpec.getInstance().imageEngine.loadThumbnail(context,
                    context.getResources().getDimensionPixelSize(R.dimen.matisse_album_item_height),
                    new ColorDrawable(ContextCompat.getColor(context, R.color.matisse_placeholder)),
                    (ImageView) view.findViewById(R.id.album_cover), album.getCoverUri());
        }
    }
}
