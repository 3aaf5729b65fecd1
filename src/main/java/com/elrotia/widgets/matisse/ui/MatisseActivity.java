/*
 * Hosts MediaSelectionFragment, which reports every selection change through onSelectedUpdate; the
 * activity keeps that collection and redraws the bottom strip from it. Actions that change or
 * finish the selection are routed back into the fragment: deleting from the strip calls
 * refreshSelection, previews are started with the fragment as result target, and completing feeds
 * a preview-style result into the fragment's onActivityResult. The capture tabs start the camera
 * through a MediaStoreCompat bound to the fragment. mSelectedCollection is null until the fragment
 * first reports.
 */
package com.elrotia.widgets.matisse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.widgets.R;
import com.elrotia.widgets.WidgetsUtils;
import com.elrotia.widgets.databinding.ActivityMatisseBinding;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.BasePreviewActivity;
import com.elrotia.widgets.matisse.internal.ui.MediaSelectionFragment;
import com.elrotia.widgets.matisse.internal.ui.SelectedPreviewActivity;
import com.elrotia.widgets.matisse.internal.ui.adapter.MediaSelectedRvAdapter;
import com.elrotia.widgets.matisse.internal.utils.LoadingDialogUtil;
import com.elrotia.widgets.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;

/**
 * The picker screen: the album grid (MediaSelectionFragment), the photo and video capture tabs,
 * and the strip of selected items with the count and the complete button. The result is set by
 * the fragment.
 */
public class MatisseActivity extends AppCompatActivity implements MediaSelectionFragment.MediaSelectedUpdateListener {

    private static final String TAG_FRAGMENT = MediaSelectionFragment.TAG;

    public MediaStoreCompat mMediaStoreCompat;
    public final LoadingDialogUtil loadingDialogUtil = new LoadingDialogUtil();
    private ActivityMatisseBinding mBinding;
    private SelectionSpec mSpec;
    private MediaSelectionFragment mFragment;
    private SelectedItemCollection mSelectedCollection;
    private MediaSelectedRvAdapter mSelectedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        // Without an initialised spec, the screen closes at once with RESULT_CANCELED and no views
        // are built.
        if (!mSpec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        WidgetsUtils.INSTANCE.hideActionBar(this);
        mBinding = ActivityMatisseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // After recreation, the fragment manager restores the fragment under its tag, so it is
        // looked up first to avoid adding a second copy.
        mFragment = (MediaSelectionFragment) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT);
        if (mFragment == null) {
            mFragment = MediaSelectionFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mFragment, TAG_FRAGMENT)
                    .commit();
        }
        // Bound to the fragment, so camera results are delivered to the fragment rather than to
        // this activity.
        mMediaStoreCompat = new MediaStoreCompat(this, mFragment);
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);

        // The tab bar shows when either capture kind is on, and each tab shows only for its own
        // kind.
        mBinding.tabLayoutAlbum.setVisibility(mSpec.capture || mSpec.takeVideo ? View.VISIBLE : View.GONE);
        mBinding.tvTakePhoto.setVisibility(mSpec.capture ? View.VISIBLE : View.GONE);
        mBinding.tvPhotograph.setVisibility(mSpec.takeVideo ? View.VISIBLE : View.GONE);
        mBinding.tvTakePhoto.setOnClickListener(v ->
                mMediaStoreCompat.dispatchCaptureIntent(this, MediaSelectionFragment.REQUEST_CODE_CAPTURE));
        mBinding.tvPhotograph.setOnClickListener(v ->
                mMediaStoreCompat.dispatchVideoIntent(this, MediaSelectionFragment.REQUEST_CODE_VIDEO));

        // true makes the strip show delete marks and report taps on them as child clicks.
        mSelectedAdapter = new MediaSelectedRvAdapter(true);
        mBinding.includeBottom.rlvSelectedMedia.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.includeBottom.rlvSelectedMedia.setAdapter(mSelectedAdapter);
        // Deleting from the strip changes the collection first, then asks the fragment to redraw
        // that item's cell, then redraws the strip and counts.
        mSelectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Item item = mSelectedAdapter.getItem(position);
            mSelectedCollection.remove(item);
            mFragment.refreshSelection(item);
            updateBottomBar();
        });
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> previewSelected(mSelectedAdapter.getItem(position)));
        // Completing hands the selection to the fragment's result path, as a preview applied.
        mBinding.includeBottom.tvSelectComplete.setOnClickListener(v -> {
            // updateBottomBar already disables the button at zero; this guard also covers a
            // collection that has not been reported yet.
            if (mSelectedCollection == null || mSelectedCollection.isEmpty()) {
                return;
            }
            // The intent carries the whole selection as a bundle, in the shape of a preview
            // screen's result, with RESULT_OK and the preview request code.
            Intent data = new Intent();
            data.putExtra(BasePreviewActivity.EXTRA_RESULT_BUNDLE, mSelectedCollection.getDataWithBundle());
            data.putExtra(BasePreviewActivity.EXTRA_RESULT_APPLY, true);
            mFragment.onActivityResult(MediaSelectionFragment.REQUEST_CODE_PREVIEW, RESULT_OK, data);
        });
        updateBottomBar();
    }

    private void previewSelected(Item item) {
        Intent intent = new Intent(this, SelectedPreviewActivity.class);
        // The tapped item goes under a literal key, while the selection list and bundle use shared
        // constants.
        intent.putExtra("extra_item", item);
        intent.putParcelableArrayListExtra(SelectedItemCollection.STATE_SELECTION, new ArrayList<>(mSelectedCollection.asList()));
        intent.putExtra(BasePreviewActivity.EXTRA_DEFAULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        // Started from the fragment, so the preview's result returns to the fragment and not to
        // this activity.
        mFragment.startActivityForResult(intent, MediaSelectionFragment.REQUEST_CODE_PREVIEW);
    }

    @Override
    public void onSelectedUpdate(SelectedItemCollection selectedItemCollection) {
        // The collection is kept by reference, so later changes to it show at the next
        // updateBottomBar.
        mSelectedCollection = selectedItemCollection;
        updateBottomBar();
    }

    private void updateBottomBar() {
        // Example: with 3 picked and maxSelectable 9, the count text gets 3 and 9 and the bar
        // shows; at 0 the whole bar is hidden and the button disabled.
        int count = mSelectedCollection == null ? 0 : mSelectedCollection.count();
        mBinding.includeBottom.getRoot().setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBinding.includeBottom.tvSelectCount.setText(getString(R.string.matisse_selected_count, count, mSpec.maxSelectable));
        mBinding.includeBottom.tvSelectComplete.setEnabled(count > 0);
        // The strip is reloaded in full on every update, with an empty list before the first
        // report.
        mSelectedAdapter.setList(mSelectedCollection == null ? new ArrayList<>() : mSelectedCollection.asList());
    }

    @Override
    protected void onDestroy() {
        // runOnUiThread runs the dismissal at once on the main thread, so the dialog is closed
        // before super.onDestroy.
        loadingDialogUtil.hideLoading(this);
        super.onDestroy();
    }
}
