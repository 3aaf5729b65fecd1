/*
 * Binds one album's media cursor to grid cells, rebuilding an Item from the cursor row for each
 * bind. Check taps go through SelectedItemCollection's rules. After a change every cell is
 * rebound, so the numbers and enabled states stay correct, then the spec's listener and the
 * registered CheckStateListener are told. Thumbnail taps are passed on with the cell's adapter
 * position.
 */
package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.R;
import com.elrotia.widgets.databinding.MediaGridItemBinding;
import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;
import com.elrotia.widgets.matisse.internal.ui.widget.MediaGrid;

/**
 * The media grid of one album, read from the loader's cursor. A check toggles the item in the
 * selection, refused with a toast when a selection rule says no; a thumbnail tap opens the
 * preview.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.MediaViewHolder>
        implements MediaGrid.OnMediaGridClickListener {

    private final Context mContext;
    private final SelectedItemCollection mSelectedCollection;
    private final RecyclerView mRecyclerView;
    private final SelectionSpec mSelectionSpec;
    private final Drawable mPlaceholder;
    /**
     * Owned by the loader; the adapter only reads it and treats a closed cursor as empty.
     */
    private Cursor mCursor;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;
    /**
     * 0 means not computed yet; the value is cached after the first bind.
     */
    private int mImageResize;

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        mContext = context;
        mSelectionSpec = SelectionSpec.getInstance();
        mSelectedCollection = selectedCollection;
        mRecyclerView = recyclerView;
        mPlaceholder = new ColorDrawable(ContextCompat.getColor(context, R.color.matisse_placeholder));
    }

    public void swapCursor(Cursor newCursor) {
        // The same cursor delivered again causes no rebind.
        if (newCursor == mCursor) {
            return;
        }
        mCursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A closed cursor counts as empty so a bind never reads from it.
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaGrid grid = MediaGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        return new MediaViewHolder(grid);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // A row that cannot be reached leaves the cell with its previous content.
        if (!mCursor.moveToPosition(position)) {
            return;
        }
        // Rebuilt on every bind, so selection checks rely on Item.equals, not identity.
        Item item = Item.valueOf(mCursor);
        holder.mMediaGrid.bindMedia(item, getImageResize(), mPlaceholder, mSelectionSpec.countable);
        // Set on every bind because recycled cells may be reused for other rows.
        holder.mMediaGrid.setOnMediaGridClickListener(this);
        setCheckStatus(item, holder.mMediaGrid);
    }

    private void setCheckStatus(Item item, MediaGrid mediaGrid) {
        if (mSelectionSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            // A selected cell stays enabled so it can be unchecked; unselected cells are disabled
            // once the maximum is reached.
            mediaGrid.setCheckEnabled(checkedNum != CheckView.UNCHECKED || !mSelectedCollection.maxSelectableReached());
            mediaGrid.setCheckedNum(checkedNum);
        } else {
            boolean selected = mSelectedCollection.isSelected(item);
            mediaGrid.setCheckEnabled(selected || !mSelectedCollection.maxSelectableReached());
            mediaGrid.setChecked(selected);
        }
    }

    @Override
    public void onThumbnailClicked(ImageView thumbnail, Item item) {
        if (mOnMediaClickListener != null) {
            // The album is passed as null, and the position is read from the thumbnail's parent
            // cell.
            mOnMediaClickListener.onMediaClick(null, item, mRecyclerView.getChildAdapterPosition((View) thumbnail.getParent()));
        }
    }

    @Override
    public void onCheckViewClicked(CheckView checkView, Item item) {
        boolean checked;
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
            checked = false;
        } else {
            String cause = mSelectedCollection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(mContext, cause, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
            checked = true;
        }
        // Every cell is rebound because one change can shift the pick numbers of other items and
        // enable or disable other checks.
        notifyDataSetChanged();
        // Listeners are told only after a real add or remove; a refusal has already returned
        // above.
        if (mSelectionSpec.onCheckedListener != null) {
            mSelectionSpec.onCheckedListener.onCheck(checked);
        }
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate(item);
        }
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    /**
     * The thumbnail side: a grid cell's width times the spec's thumbnail scale.
     */
    private int getImageResize() {
        if (mImageResize == 0) {
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            // Any layout manager other than a grid is treated as one column.
            int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
            // Before layout the width is 0, so the screen width is used in its place.
            int width = mRecyclerView.getWidth() > 0 ? mRecyclerView.getWidth()
                    : mContext.getResources().getDisplayMetrics().widthPixels;
            // Spacing falls only between columns, so 3 columns have 2 gaps.
            int spacing = mContext.getResources().getDimensionPixelSize(R.dimen.media_grid_spacing) * (spanCount - 1);
            // Example: width 1080, 3 columns and 8px of gaps gives 1072 / 3 = 357 by integer
            // division, then times 0.5 gives 178. The value never drops below 1.
            mImageResize = Math.max(1, (int) ((width - spacing) / spanCount * mSelectionSpec.thumbnailScale));
        }
        return mImageResize;
    }

    public interface CheckStateListener {
        void onUpdate(Item item);
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {

        final MediaGrid mMediaGrid;

        MediaViewHolder(MediaGrid itemView) {
            super(itemView);
            mMediaGrid = itemView;
        }
    }
}
