/*
 * Holds the picked items in pick order plus a bit mask of the media kinds among them, which the
 * type rules in isAcceptable read. Screens call isAcceptable to get a refusal message, and add
 * re-checks it. The list and mask go into a Bundle for state saving and for passing the selection
 * between the grid and the preview. The limits come from the shared SelectionSpec at each call, so
 * they follow the current pick.
 */
package com.elrotia.widgets.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items picked so far, in pick order, and the rules of what may be added: the types the pick
 * accepts, the maximum count, no images mixed with videos when exclusive, one video when single.
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    /** Nothing selected. */
    public static final int COLLECTION_UNDEFINED = 0;
    /**
     * Bit flags combined with OR; both bits set means images and videos together.
     */
    public static final int COLLECTION_IMAGE = 0x01;
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context mContext;
    /**
     * Order is pick order; checkedNumOf derives the shown numbers from it.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Kept in step with mItems by refineCollectionType after each add or remove.
     */
    private int mCollectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        ArrayList<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
        if (saved != null) {
            // A missing list keeps the current selection rather than clearing it.
            mItems = saved;
        }
        mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
    }

    public void onSaveInstanceState(Bundle outState) {
        // A copy is written, so later changes to mItems do not alter the saved bundle's list.
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        outState.putInt(STATE_COLLECTION_TYPE, mCollectionType);
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    /**
     * Adds the item unless a rule refuses it (see isAcceptable).
     */
    public boolean add(Item item) {
        // Already-selected items and refused items both return false without changing anything.
        if (isSelected(item) || isAcceptable(item) != null) {
            return false;
        }
        mItems.add(item);
        refineCollectionType();
        return true;
    }

    public boolean remove(Item item) {
        // Uses Item.equals, so an equal item loaded from another cursor is removed too.
        boolean removed = mItems.remove(item);
        if (removed) {
            refineCollectionType();
        }
        return removed;
    }

    public void overwrite(ArrayList<Item> items, int collectionType) {
        // The list is copied, and an empty input always gives COLLECTION_UNDEFINED whatever type
        // is passed.
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        mCollectionType = items == null || items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            paths.add(item.path);
        }
        return paths;
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    public int getCollectionType() {
        return mCollectionType;
    }

    /**
     * Compares against the spec at call time; with maxSelectable 9 and 9 items, this is true.
     */
    public boolean maxSelectableReached() {
        return mItems.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /**
     * Why the item cannot be added now, or null when it can.
     */
    public String isAcceptable(Item item) {
        SelectionSpec spec = SelectionSpec.getInstance();
        // The type check comes first, so a wrong type reports the type message even when the count
        // is full.
        if (!MimeType.contains(spec.mimeTypeSet, item.mimeType)) {
            return mContext.getString(R.string.matisse_error_file_type);
        }
        // The count check comes before the mixing rules, so a full selection reports the count
        // message.
        if (maxSelectableReached()) {
            return mContext.getString(R.string.matisse_error_over_count, spec.maxSelectable);
        }
        // Example: with two images selected (mask IMAGE), a video is refused here.
        if (spec.mediaTypeExclusive && typeConflict(item)) {
            return mContext.getString(R.string.matisse_error_type_conflict);
        }
        // This rule is reached when mediaTypeExclusive is off: a second video is refused while
        // images may still be mixed in.
        if (spec.isSingleVideo && item.isVideo() && (mCollectionType & COLLECTION_VIDEO) != 0) {
            return mContext.getString(R.string.matisse_error_single_video);
        }
        return null;
    }

    /**
     * The 1-based pick position of the item, or CheckView.UNCHECKED when it is not selected.
     */
    public int checkedNumOf(Item item) {
        // The first item picked shows 1.
        int index = mItems.indexOf(item);
        return index == -1 ? CheckView.UNCHECKED : index + 1;
    }

    private boolean typeConflict(Item item) {
        return (item.isImage() && (mCollectionType & COLLECTION_VIDEO) != 0)
                || (item.isVideo() && (mCollectionType & COLLECTION_IMAGE) != 0);
    }

    /**
     * Rebuilt from scratch instead of updated, so removing the last video clears the VIDEO bit.
     * Items that are neither image nor video add no bit.
     */
    private void refineCollectionType() {
        mCollectionType = COLLECTION_UNDEFINED;
        for (Item item : mItems) {
            if (item.isImage()) {
                mCollectionType |= COLLECTION_IMAGE;
            } else if (item.isVideo()) {
                mCollectionType |= COLLECTION_VIDEO;
            }
        }
    }
}
