/*
 * Provides the shared preview screen: a ViewPager of media, a check control for the page shown and
 * a bottom strip of the current selection. The selection starts from the saved state or from the
 * caller's bundle and is edited with the same rules as the grid. Subclasses fill mAdapter and may
 * set mPreviousPos. The result Intent carries the selection bundle and whether the pick is
 * finished.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.elrotia.widgets.R;
import com.elrotia.widgets.WidgetsUtils;
import com.elrotia.widgets.databinding.LayoutMediaSelectedBottomBinding;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.adapter.MediaSelectedRvAdapter;
import com.elrotia.widgets.matisse.internal.ui.adapter.PreviewPagerAdapter;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;

/**
 * Full-screen pager over media with a check mark for the page shown and the strip of selected
 * items. It starts from the selection in "extra_default_bundle" and returns RESULT_OK with the
 * selection in "extra_result_bundle" and "extra_result_apply": true when the pick is completed
 * here, false when it goes back to the grid.
 */
public abstract class BasePreviewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";

    protected SelectionSpec mSpec;
    protected SelectedItemCollection mSelectedCollection;
    protected ViewPager mPager;
    protected PreviewPagerAdapter mAdapter;
    protected CheckView mCheckView;
    protected MediaSelectedRvAdapter mediaSelectedRvAdapter;
    /**
     * -1 until a page has been selected.
     */
    protected int mPreviousPos = -1;
    private LayoutMediaSelectedBottomBinding mBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WidgetsUtils.INSTANCE.hideActionBar(this);
        setContentView(R.layout.activity_media_preview);
        mSpec = SelectionSpec.getInstance();
        // Only applied when the pick set an orientation other than unspecified.
        if (mSpec.needOrientationRestriction()) {
            setRequestedOrientation(mSpec.orientation);
        }
        mSelectedCollection = new SelectedItemCollection(this);
        // Saved state wins over the caller's bundle, so edits made here survive rotation.
        mSelectedCollection.onCreate(savedInstanceState != null ? savedInstanceState
                : getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE));

        mPager = findViewById(R.id.pager);
        mAdapter = new PreviewPagerAdapter();
        mPager.setAdapter(mAdapter);
        // Page changes drive the check mark through onPageSelected.
        mPager.addOnPageChangeListener(this);

        mCheckView = findViewById(R.id.check_view);
        mCheckView.setCountable(mSpec.countable);
        // A tap on the check control toggles the page shown; refusals only show a toast.
        mCheckView.setOnClickListener(v -> toggleCurrent());
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        mBottom = LayoutMediaSelectedBottomBinding.bind(findViewById(R.id.include_bottom));
        mediaSelectedRvAdapter = new MediaSelectedRvAdapter(false);
        mBottom.rlvSelectedMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBottom.rlvSelectedMedia.setAdapter(mediaSelectedRvAdapter);
        // The button does nothing with an empty selection, matching the disabled state set in
        // updateBottom.
        mBottom.tvSelectComplete.setOnClickListener(v -> {
            if (!mSelectedCollection.isEmpty()) {
                sendBackResult(true);
                finish();
            }
        });
        // Fills the strip and counter with the starting selection before any page is shown.
        updateBottom();
    }

    private void toggleCurrent() {
        // The item can be null when the pager has no page yet.
        Item item = mAdapter.getMediaItem(mPager.getCurrentItem());
        if (item == null) {
            return;
        }
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            // Asks for the refusal cause before adding, so the user sees why; add would return
            // false without saying why.
            String cause = mSelectedCollection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(this, cause, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
        }
        updateBottom();
        setSelectedCheckedStatus(item);
    }

    private void updateBottom() {
        mediaSelectedRvAdapter.setList(mSelectedCollection.asList());
        int count = mSelectedCollection.count();
        // Example: with 2 picked and a maximum of 9, the counter formats the numbers 2 and 9.
        mBottom.tvSelectCount.setText(getString(R.string.matisse_selected_count, count, mSpec.maxSelectable));
        mBottom.tvSelectComplete.setEnabled(count > 0);
    }

    /**
     * Shows the item's check state and marks it in the selected strip.
     */
    protected void setSelectedCheckedStatus(Item item) {
        if (item == null) {
            return;
        }
        // When the selection is full, the check is disabled on unselected items so only removal
        // stays possible.
        boolean full = mSelectedCollection.maxSelectableReached();
        if (mSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            mCheckView.setCheckedNum(checkedNum);
            // Example in countable mode: the third picked item shows 3 and stays enabled even when
            // the selection is full.
            mCheckView.setEnabled(checkedNum != CheckView.UNCHECKED || !full);
        } else {
            boolean checked = mSelectedCollection.isSelected(item);
            mCheckView.setChecked(checked);
            mCheckView.setEnabled(checked || !full);
        }
        // Highlights the item in the bottom strip.
        mediaSelectedRvAdapter.setCurrentItem(item);
    }

    protected void sendBackResult(boolean apply) {
        Intent intent = new Intent();
        // The bundle uses the same keys SelectedItemCollection.onCreate reads, so the receiver can
        // restore it directly.
        intent.putExtra(EXTRA_RESULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        intent.putExtra(EXTRA_RESULT_APPLY, apply);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity; it returns RESULT_OK with
        // apply false, not a cancel.
        sendBackResult(false);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the edited selection so that onCreate restores it in preference to the caller's
        // bundle.
        mSelectedCollection.onSaveInstanceState(outState);
    }

    @Override
    public void onPageSelected(int position) {
        // The position is recorded only after the check state of the new page is shown.
        setSelectedCheckedStatus(mAdapter.getMediaItem(position));
        mPreviousPos = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
