package com.elrotia.widgets.matisse;

import android.app.Activity;
import android.content.Intent;

import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.ui.MediaSelectionFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry to the media picker: Matisse.from(activity).choose(types)...forResult(requestCode), then
 * Matisse.obtainItemResult(data) in onActivityResult.
 */
public final class Matisse {

    private final WeakReference<Activity> mContext;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * The picked items, in pick order. Empty when the picker returned no selection (data is null
     * when it was left with nothing picked).
     */
    public static List<Item> obtainItemResult(Intent data) {
        List<Item> items = data == null ? null
                : data.<Item>getParcelableArrayListExtra(MediaSelectionFragment.EXTRA_RESULT_SELECTION_ITEM);
        return items == null ? new ArrayList<>() : items;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    /**
     * @param mediaTypeExclusive whether images and videos may not be mixed in one selection
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }
}
