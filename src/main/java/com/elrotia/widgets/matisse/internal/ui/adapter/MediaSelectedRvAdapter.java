package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

/**
 * The strip of selected items under the grid and the previews. The item shown in a preview gets
 * an overlay; in the picker each item has a delete mark.
 */
public class MediaSelectedRvAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private final boolean mDeletable;
    private Item mCurrentItem;

    public MediaSelectedRvAdapter(boolean deletable) {
        super(R.layout.item_media_selected, new ArrayList<>());
        mDeletable = deletable;
        if (deletable) {
            addChildClickViewIds(R.id.iv_media_delete);
        }
    }

    /** Marks the item shown in the preview. */
    public void setCurrentItem(Item item) {
        mCurrentItem = item;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Item item) {
        ImageView image = holder.getView(R.id.iv_media_selected);
        SelectionSpec.getInstance().imageEngine.loadThumbnail(getContext(),
                getContext().getResources().getDimensionPixelSize(R.dimen.matisse_selected_item_size),
                null, image, item.getContentUri());
        holder.setGone(R.id.iv_media_delete, !mDeletable);
        holder.setGone(R.id.view_media_selected_overlay, !item.equals(mCurrentItem));
    }
}
