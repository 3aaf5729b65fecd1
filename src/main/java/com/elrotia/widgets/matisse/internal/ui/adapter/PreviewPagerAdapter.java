/*
 * Backs a ViewPager with a growing list of items, building a plain ImageView for each page on
 * demand and removing it when the page is destroyed. Callers find pages through indexOf and
 * getMediaItem. Because getItemPosition returns POSITION_NONE for every page, each
 * notifyDataSetChanged makes the pager drop and rebuild all live pages rather than keep them.
 */
package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the preview, one full picture per item (a video shows a frame).
 */
public class PreviewPagerAdapter extends PagerAdapter {

    private final List<Item> mItems = new ArrayList<>();

    /**
     * Appends without clearing or notifying, so notifyDataSetChanged must follow before the pager
     * shows the new pages.
     */
    public void addAll(List<Item> items) {
        mItems.addAll(items);
    }

    public Item getMediaItem(int position) {
        // Out-of-range positions, including the -1 that indexOf returns for an unknown item, give
        // null instead of throwing.
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public int indexOf(Item item) {
        return mItems.indexOf(item);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The -1 width and height go straight to the image engine, and FIT_CENTER then scales
        // whatever it loads to fit the page without cropping.
        SelectionSpec.getInstance().imageEngine.loadImage(container.getContext(), -1, -1, imageView,
                mItems.get(position).getContentUri());
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts it back to a View.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
