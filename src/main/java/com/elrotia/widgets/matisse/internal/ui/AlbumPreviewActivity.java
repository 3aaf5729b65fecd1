/*
 * Shows a preview pager over one album's media, starting at the item tapped in the grid. It loads
 * the album through AlbumMediaCollection and fills the base activity's pager once, with the first
 * non-empty result. It then turns to the start item and records that page as the previous
 * position.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.database.Cursor;
import android.os.Bundle;

import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.model.AlbumMediaCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of an album ("extra_album"), opened at the tapped item ("extra_item").
 */
public class AlbumPreviewActivity extends BasePreviewActivity implements AlbumMediaCollection.AlbumMediaCallbacks {

    /**
     * Constructed here, but its loader starts only in onCreate.
     */
    private final AlbumMediaCollection mCollection = new AlbumMediaCollection();
    private boolean mIsAlreadySetPosition;
    private Item mStartItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasInited is false only before the spec's first reset, which means the process was
        // recreated without a pick being set up; the screen closes instead of running without
        // options.
        if (!mSpec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mStartItem = getIntent().getParcelableExtra("extra_item");
        Album album = getIntent().getParcelableExtra("extra_album");
        mCollection.onCreate(this, this);
        mCollection.load(album);
        // Sets the check mark before any page is loaded, since the pager's page-change callback
        // has no item yet.
        setSelectedCheckedStatus(mStartItem);
        // A tap on the selected strip turns to that item when this album holds it.
        mediaSelectedRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Lookup uses Item.equals against the pages loaded so far; -1 when the item is from
            // another album.
            int index = mAdapter.indexOf(mediaSelectedRvAdapter.getItem(position));
            if (index != -1) {
                mPager.setCurrentItem(index, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCollection.onDestroy();
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        List<Item> items = new ArrayList<>();
        // A cached cursor may be handed back already read, so it is rewound before the walk.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            items.add(Item.valueOf(cursor));
        }
        // Only the first non-empty result fills the pager; later deliveries are ignored so the
        // pages and position do not shift.
        if (items.isEmpty() || mAdapter.getCount() > 0) {
            return;
        }
        mAdapter.addAll(items);
        mAdapter.notifyDataSetChanged();
        if (!mIsAlreadySetPosition) {
            mIsAlreadySetPosition = true;
            // -1 when the start item is not in the loaded list.
            int index = items.indexOf(mStartItem);
            mPager.setCurrentItem(index, false);
            mPreviousPos = index;
        }
    }

    @Override
    public void onAlbumMediaReset() {
    }
}
