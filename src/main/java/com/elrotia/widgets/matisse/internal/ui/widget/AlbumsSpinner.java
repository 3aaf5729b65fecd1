/*
 * Pairs a TextView with a modal ListPopupWindow of albums. Clicking the text sizes and opens the
 * popup, and choosing a row closes it, writes that album's name into the text and then forwards
 * the click to the outside listener. setAdapter and setSelectedTextView must both be called before
 * any selection, since onItemSelected reads mAdapter and mSelected without a null check.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.elrotia.widgets.matisse.internal.entity.Album;

/**
 * The album chooser: a text view showing the current album's name that opens a list of albums
 * below the anchor view.
 */
public class AlbumsSpinner {

    /**
     * Cap on visible rows: with more albums than this, the popup is fixed at six row heights and
     * its list scrolls.
     */
    private static final int MAX_SHOWN_COUNT = 6;
    private CursorAdapter mAdapter;
    private TextView mSelected;
    private final ListPopupWindow mListPopupWindow;
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;

    public AlbumsSpinner(Context context) {
        mListPopupWindow = new ListPopupWindow(context, null, android.R.attr.listPopupWindowStyle);
        mListPopupWindow.setModal(true);
        mListPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // The name is written before the outside listener runs, so the listener already sees
            // the new text.
            onItemSelected(parent.getContext(), position);
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Marks the album at position as chosen and shows its name, without telling the listener.
     */
    public void setSelection(Context context, int position) {
        // Calls the private onItemSelected directly, skipping the item-click lambda that would
        // forward to the listener.
        mListPopupWindow.setSelection(position);
        onItemSelected(context, position);
    }

    private void onItemSelected(Context context, int position) {
        mListPopupWindow.dismiss();
        Cursor cursor = mAdapter.getCursor();
        // moveToPosition returns false for a position outside the cursor, and the text is then
        // left unchanged.
        if (cursor != null && cursor.moveToPosition(position)) {
            mSelected.setText(Album.valueOf(cursor).getDisplayName(context));
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        mListPopupWindow.setAdapter(adapter);
        mAdapter = adapter;
    }

    public void setSelectedTextView(TextView textView) {
        mSelected = textView;
        mSelected.setOnClickListener(v -> {
            int itemHeight = v.getResources().getDimensionPixelSize(com.elrotia.widgets.R.dimen.matisse_album_item_height);
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            // Example: with a 72 px row height and 9 albums the popup is 432 px tall, while with 6
            // or fewer it wraps its content. This is recomputed on each click because the album
            // count can change between openings.
            mListPopupWindow.setHeight(count > MAX_SHOWN_COUNT ? itemHeight * MAX_SHOWN_COUNT : ListPopupWindow.WRAP_CONTENT);
            mListPopupWindow.show();
        });
    }

    public void setPopupAnchorView(View view) {
        mListPopupWindow.setAnchorView(view);
    }
}
