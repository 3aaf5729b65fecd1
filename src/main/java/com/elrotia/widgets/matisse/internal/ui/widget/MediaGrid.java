/*
 * Shows one bound Item in a cell built from a view-binding layout, and routes clicks on its
 * thumbnail and its CheckView to a single OnMediaGridClickListener along with that item. bindMedia
 * sets the item, its badges and its thumbnail. The check state is set separately through
 * setChecked or setCheckedNum, so a reused cell needs both a bind and a check update. mMedia is
 * null until the first bindMedia, so clicks before then report a null item.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrotia.widgets.databinding.MediaGridContentBinding;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

/**
 * A square grid cell: the thumbnail, the check mark, a GIF badge and a video's length.
 */
public class MediaGrid extends FrameLayout implements View.OnClickListener {

    private final MediaGridContentBinding mBinding;
    private Item mMedia;
    private OnMediaGridClickListener mListener;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's views are attached to this FrameLayout as their parent, so the cell itself
        // is the root of the binding.
        mBinding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this);
        mBinding.mediaThumbnail.setOnClickListener(this);
        mBinding.checkView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Using the width spec for both sides makes every cell square, as tall as its column is
        // wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks on the thumbnail and check mark are dropped.
        if (mListener == null) {
            return;
        }
        if (v == mBinding.mediaThumbnail) {
            mListener.onThumbnailClicked(mBinding.mediaThumbnail, mMedia);
        } else if (v == mBinding.checkView) {
            mListener.onCheckViewClicked(mBinding.checkView, mMedia);
        }
    }

    /**
     * Shows the item, loading a square thumbnail of resize pixels.
     */
    public void bindMedia(Item item, int resize, Drawable placeholder, boolean countable) {
        mMedia = item;
        mBinding.checkView.setCountable(countable);
        mBinding.gif.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        if (item.isVideo()) {
            mBinding.videoDuration.setVisibility(View.VISIBLE);
            // duration is divided by 1000 before formatElapsedTime, which takes seconds, so it is
            // treated as milliseconds: 83500 becomes 83 s, shown as 01:23, and the integer
            // division drops the remainder.
            mBinding.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            mBinding.videoDuration.setVisibility(View.GONE);
        }
        // The thumbnail is requested on every bind, whether or not the item changed; resize is the
        // square edge in pixels asked of the engine.
        SelectionSpec.getInstance().imageEngine.loadThumbnail(getContext(), resize, placeholder,
                mBinding.mediaThumbnail, item.getContentUri());
    }

    public Item getMedia() {
        return mMedia;
    }

    public void setCheckEnabled(boolean enabled) {
        mBinding.checkView.setEnabled(enabled);
    }

    public void setCheckedNum(int checkedNum) {
        mBinding.checkView.setCheckedNum(checkedNum);
    }

    public void setChecked(boolean checked) {
        mBinding.checkView.setChecked(checked);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        mListener = listener;
    }

    public interface OnMediaGridClickListener {

        void onThumbnailClicked(ImageView thumbnail, Item item);

        void onCheckViewClicked(CheckView checkView, Item item);
    }
}
