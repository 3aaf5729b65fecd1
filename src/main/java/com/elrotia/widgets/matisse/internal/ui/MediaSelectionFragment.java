/*
 * Lets the user pick images or videos from device albums and returns the chosen media to the
 * hosting MatisseActivity. AlbumCollection delivers an album cursor to onAlbumLoad, which fills
 * the spinner and selects position 0. onAlbumSelected then calls setAlbumData, which builds the
 * grid adapter and has AlbumMediaCollection load that album; its cursor is swapped into the
 * adapter. Tapping a cell opens AlbumPreviewActivity, and camera or video captures are routed
 * through CameraPreviewActivity. A confirmed result goes through videoCompress, then handleImage,
 * then handleResult, which writes URIs, paths and items into the activity result and finishes. The
 * SelectionSpec singleton and mSelectedCollection are shared by every step.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.base.mvvm.base.CommonExtKt;
import com.elrotia.widgets.R;
import com.elrotia.widgets.WidgetsUtils;
import com.elrotia.widgets.compressor.Compressor;
import com.elrotia.widgets.compressor.VideoCompressor;
import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.AlbumCollection;
import com.elrotia.widgets.matisse.internal.model.AlbumMediaCollection;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.elrotia.widgets.matisse.internal.ui.adapter.AlbumsAdapter;
import com.elrotia.widgets.matisse.internal.ui.widget.AlbumsSpinner;
import com.elrotia.widgets.matisse.internal.ui.widget.MediaGridInset;
import com.elrotia.widgets.matisse.internal.utils.LoadingDialogUtil;
import com.elrotia.widgets.matisse.internal.utils.SingleMediaScanner;
import com.elrotia.widgets.matisse.internal.utils.UIUtils;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the callbacks of both collections, the grid adapter and the album spinner, so all
 * loading, clicking and selection events land in this one class.
 */
public class MediaSelectionFragment extends Fragment implements
        AlbumMediaCollection.AlbumMediaCallbacks, AlbumMediaAdapter.CheckStateListener,
        AlbumMediaAdapter.OnMediaClickListener, AdapterView.OnItemSelectedListener, AlbumCollection.AlbumCallbacks {

    public static final String CHECK_STATE = "checkState";
    /**
     * Result extras written by handleResult: the content URIs, the file paths, and the Item
     * objects, each as a list in the same order.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_SELECTION_ITEM = "extra_result_selection_item";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String TAG = "MediaSelectionFragment";
    /**
     * Request codes that onActivityResult dispatches on; results for CAPTURE and VIDEO each start
     * a CameraPreviewActivity that replies with CAPTURE_PREVIEW or VIDEO_PREVIEW.
     */
    public static final int REQUEST_CODE_PREVIEW = 23;
    public static final int REQUEST_CODE_CAPTURE = 24;
    public static final int REQUEST_CODE_CAPTURE_PREVIEW = 25;
    public static final int REQUEST_CODE_VIDEO_PREVIEW = 26;
    public static final int REQUEST_CODE_VIDEO = 28;
    public static final int REQUEST_CODE_TRY_AGAIN = 29;
    /**
     * Loads the album list. It is torn down and created again when the media-type radio group
     * changes.
     */
    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    private RelativeLayout toolbar;
    private SelectionSpec mSpec;
    private AlbumsAdapter mAlbumsAdapter;
    private RecyclerView mRecyclerView;
    private AlbumsSpinner mAlbumsSpinner;
    private View mEmptyView;
    private RadioGroup radioGroupAlbumType;
    private AlbumMediaAdapter mAdapter;
    private SelectedItemCollection mSelectedCollection;
    /**
     * Kept so the grid decoration is added only once, even though setAlbumData runs again on every
     * album switch.
     */
    private MediaGridInset mediaGridInset;
    /**
     * Loads the media of one album. onItemSelected resets and destroys it before each new load.
     */
    private AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();
    /**
     * Last album that was shown in the grid; onMediaClick passes it to the preview instead of the
     * clicked album argument.
     */
    private Album mAlbum;

    /**
     * Arguments are an empty bundle; all configuration comes from SelectionSpec.
     */
    public static MediaSelectionFragment newInstance() {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        // Without an initialized spec the host activity is cancelled and finished, and the method
        // returns before orientation is touched.
        if (!mSpec.hasInited) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
            return;
        }

        if (mSpec.needOrientationRestriction()) {
            getActivity().setRequestedOrientation(mSpec.orientation);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created fresh for each view and then filled from savedInstanceState by onCreate below,
        // so a recreated fragment keeps its selection.
        mSelectedCollection = new SelectedItemCollection(getActivity());
        mRecyclerView = view.findViewById(R.id.recyclerview);
        toolbar = view.findViewById(R.id.toolbar);
        ImageView backView = view.findViewById(R.id.iv_back);
        radioGroupAlbumType = view.findViewById(R.id.radio_group_album_type);


        mEmptyView = view.findViewById(R.id.empty_view);
        mAlbumsAdapter = new AlbumsAdapter(getActivity(), null, false);
        mAlbumsSpinner = new AlbumsSpinner(getActivity());
        mAlbumsSpinner.setOnItemSelectedListener(this);
        mAlbumsSpinner.setSelectedTextView((TextView) view.findViewById(R.id.selected_album));
        mAlbumsSpinner.setPopupAnchorView(view.findViewById(R.id.toolbar));
        mAlbumsSpinner.setAdapter(mAlbumsAdapter);
        // Saved state is restored into both collections before loadAlbums starts. onAlbumLoad
        // still selects position 0, and only logs the restored selection.
        mSelectedCollection.onCreate(savedInstanceState);
        mAlbumCollection.onCreate(getActivity(), this);
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        mAlbumCollection.loadAlbums();
        radioGroupAlbumType.setVisibility(mSpec.showMediaTypeRadioGroup ? View.VISIBLE : View.GONE);
        // Posted so it runs after layout, when the toolbar can report its status-bar inset.
        view.post(() -> CommonExtKt.setTopPaddingOrMargin(toolbar, CommonExtKt.getStatusBarTop(toolbar)));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a selection, a confirm dialog shows the count, e.g. "You selected 3 media
                // file". With nothing selected, the activity finishes with RESULT_OK and no data
                // intent.
                if (!mSelectedCollection.isEmpty()) {
                    MatisseTipDialogFragment matisseTipDialogFragment = MatisseTipDialogFragment.newInstance("You selected " + mSelectedCollection.count() + " media file,\nAre you sure exit?", "Cancel", "Exit");
                    matisseTipDialogFragment.show(getActivity().getSupportFragmentManager(), "matisse_back");
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }

            }
        });
        // Switching between photos and videos resets and destroys both loaders, writes a new
        // mimeTypeSet into the shared spec, forces single-type mode and reloads albums.
        // onAlbumLoad then selects the first album again.
        radioGroupAlbumType.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mAlbumMediaCollection.onLoaderReset(null);
                mAlbumMediaCollection.onDestroy();
                mAlbumCollection.onLoaderReset(null);
                mAlbumCollection.onDestroy();
                if(checkedId == R.id.rb_album_photos){
                    mSpec.mimeTypeSet = MimeType.ofImage();
                }else{
                    mSpec.mimeTypeSet = MimeType.ofVideo() ;
                }
                mSpec.showSingleMediaType = true;
                mAlbumCollection.onCreate(getActivity(), MediaSelectionFragment.this);
                mAlbumCollection.loadAlbums();


            }
        });
        // Sets the top padding to the status-bar height right away; the call posted above adjusts
        // the toolbar again after layout.
        toolbar.setPadding(toolbar.getPaddingLeft(), CommonExtKt.getStatusBarHeight(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    /**
     * Called from onAlbumSelected. The span count comes from UIUtils.spanCount when
     * gridExpectedSize is positive, otherwise from spec.spanCount. Each call creates a new adapter
     * over the same mSelectedCollection.
     */
    private void setAlbumData(Album album) {
        SelectionSpec spec = SelectionSpec.getInstance();
        int spanCount = spec.gridExpectedSize > 0 ? UIUtils.spanCount(getContext(), spec.gridExpectedSize) : spec.spanCount;
        mAdapter = new AlbumMediaAdapter(getContext(), mSelectedCollection, mRecyclerView);
        mAdapter.registerCheckStateListener(this);
        mAdapter.registerOnMediaClickListener(this);
        mRecyclerView.setHasFixedSize(true);


        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);

        // Only the first call adds the inset, so the inset keeps the span count and spacing from
        // that first call.
        if (mediaGridInset == null) {
            mediaGridInset = new MediaGridInset(spanCount, spacing, false);

            mRecyclerView.addItemDecoration(mediaGridInset);
        }


        mRecyclerView.setAdapter(mAdapter);
        // When the fragment is detached, the adapter is set but no media load is started.
        if (getActivity() == null) {
            return;
        }
        mAlbumMediaCollection.onCreate(getActivity(), this);
        mAlbumMediaCollection.load(album);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
    }

    /**
     * The loaders are destroyed, and the listener references on the singleton spec are cleared so
     * the spec does not keep them after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAlbumMediaCollection.onDestroy();
        mAlbumCollection.onDestroy();
        mSpec.onCheckedListener = null;
        mSpec.onSelectedListener = null;

    }

    /**
     * Rebinds every cell. mAdapter exists only after the first album has been shown, so this must
     * not be called before that.
     */
    public void refreshMediaGrid() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The item is not used; the whole grid is rebound the same way as refreshMediaGrid.
     */
    public void refreshSelection(Item item) {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The media cursor from AlbumMediaCollection becomes the grid's data source; onAlbumMediaReset
     * clears it with null.
     */
    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        mAdapter.swapCursor(null);
    }

    /**
     * Stores the position, moves the album cursor there and builds an Album from the cursor row.
     * The All album gains one count for the capture cell when capture is enabled. The previous
     * media loader is reset and destroyed before the new album loads.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mAlbumCollection.setStateCurrentSelection(position);
        mAlbumsAdapter.getCursor().moveToPosition(position);
        Album album = Album.valueOf(mAlbumsAdapter.getCursor());
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.addCaptureCount();
        }
        mAlbumMediaCollection.onLoaderReset(null);

        mAlbumMediaCollection.onDestroy();

        onAlbumSelected(album);
    }

    /**
     * Results other than RESULT_OK are ignored. The host must be a MatisseActivity, because its
     * mMediaStoreCompat and loadingDialogUtil are used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        MatisseActivity activity = (MatisseActivity) getActivity();
        // Apply sends the previewed selection to compression and the activity result. Otherwise
        // the preview's selection and collection type overwrite the current selection, the grid is
        // redrawn and listeners are notified.
        if (requestCode == REQUEST_CODE_PREVIEW) {
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");

            boolean apply = data.getBooleanExtra("extra_result_apply", false);
            if (apply) {

                if (selected != null) {
                    videoCompress(selected, false);
                }

            } else {
                int collectionType = resultBundle.getInt("state_collection_type", SelectedItemCollection.COLLECTION_UNDEFINED);
                mSelectedCollection.overwrite(selected, collectionType);
                refreshMediaGrid();
                onUpdate(null);


            }

        } else if (requestCode == REQUEST_CODE_CAPTURE_PREVIEW || requestCode == REQUEST_CODE_VIDEO_PREVIEW) {

            // Here a missing apply extra counts as true, unlike the PREVIEW branch, where it
            // defaults to false.
            boolean apply = data.getBooleanExtra("extra_result_apply", true);
            if (apply) {

                Uri contentUri = activity.mMediaStoreCompat.getCurrentPhotoUri();
                String path = activity.mMediaStoreCompat.getCurrentPhotoPath();

                ArrayList<Item> selected = new ArrayList<>();
                File file = new File(path);
                if (file.exists()) {
                    Item item = new Item();
                    item.id = -1;
                    item.mimeType = requestCode == REQUEST_CODE_CAPTURE_PREVIEW ? MimeType.JPEG.toString() : MimeType.MP4.toString();
                    item.uri = Uri.fromFile(file);
                    item.path = path;
                    item.size = file.length();

                    selected.add(item);
                    Log.i(TAG, "ITEM uri:" + contentUri);

                    videoCompress(selected, true);

                }

            } else {
                // Not applying means retaking: the camera or video intent is dispatched again
                // through the activity.
                if (requestCode == REQUEST_CODE_CAPTURE_PREVIEW) {
                    activity.mMediaStoreCompat.dispatchCaptureIntent(activity, REQUEST_CODE_CAPTURE);
                } else {
                    activity.mMediaStoreCompat.dispatchVideoIntent(activity, REQUEST_CODE_VIDEO);

                }

            }

        } else if (requestCode == REQUEST_CODE_CAPTURE) {

            Uri contentUri = activity.mMediaStoreCompat.getCurrentPhotoUri();
            String path = activity.mMediaStoreCompat.getCurrentPhotoPath();

            // Capture produced a photo with id -1 and the current content URI. It is shown in
            // CameraPreviewActivity, whose answer comes back as REQUEST_CODE_CAPTURE_PREVIEW.
            Item item = new Item();
            item.id = -1;
            item.mimeType = MimeType.JPEG.toString();
            item.uri = contentUri;
            item.path = path;

            Intent intentPreview = new Intent(activity, CameraPreviewActivity.class);
            intentPreview.putExtra("media_item", item);
            startActivityForResult(intentPreview, REQUEST_CODE_CAPTURE_PREVIEW);


        } else if (requestCode == REQUEST_CODE_VIDEO) {

            Uri contentUri = activity.mMediaStoreCompat.getCurrentPhotoUri();
            String path = activity.mMediaStoreCompat.getCurrentPhotoPath();

            Item item = new Item();
            // Same as the photo branch, but with id -2 and MP4; the answer comes back as
            // REQUEST_CODE_VIDEO_PREVIEW.
            item.id = -2;
            item.mimeType = MimeType.MP4.toString();
            item.uri = contentUri;
            item.path = path;

            Intent intentPreview = new Intent(activity, CameraPreviewActivity.class);
            intentPreview.putExtra("media_item", item);
            startActivityForResult(intentPreview, REQUEST_CODE_VIDEO_PREVIEW);


        }
    }

    /**
     * Only the first video in the list is passed to VideoCompressor, and the loop returns right
     * after. Success and failure both hide the dialog and continue with handleImage on the full
     * list, so a failed compression still yields a result.
     */
    private void videoCompress(ArrayList<Item> selected, boolean isCapture) {
        MatisseActivity activity = (MatisseActivity) getActivity();
        if (activity == null) {
            return;
        }
        for (Item item : selected) {
            if (item.isVideo()) {
                VideoCompressor.compress(activity, item, new VideoCompressor.CompressListener() {
                    @Override
                    public void onStart(Item item, String inputPath) {
                        activity.loadingDialogUtil.showLoading(activity, "Video Compress...", LoadingDialogUtil.TYPE_PERCENT);
                    }

                    @Override
                    public void onSuccess(Item item, String oldPath) {
                        activity.loadingDialogUtil.hideLoading(activity);
                        handleImage(activity, selected, isCapture);
                    }

                    @Override
                    public void onFail(Item item, String oldPath) {
                        activity.loadingDialogUtil.hideLoading(activity);
                        handleImage(activity, selected, isCapture);
                    }

                    @Override
                    public void onProgress(Item item, String oldPath, float percent) {
                        activity.loadingDialogUtil.setPercent(activity, percent);
                    }
                });
                return;
            }
        }
        handleImage(activity, selected, isCapture);
    }

    /**
     * selected must not be empty, since Executors rejects a fixed pool of zero threads with
     * IllegalArgumentException. The pool has one thread per item, so every image can be compressed
     * in parallel.
     */
    private void handleImage(MatisseActivity activity, ArrayList<Item> selected, boolean isCapture) {


        ExecutorService executorService = Executors.newFixedThreadPool(selected.size());

        final int[] doneCount = {0};
        int needCompressImageCount = 0;
        for (Item item : selected) {
            if (!item.isVideo()) {
                needCompressImageCount++;
            }
        }
        // Compression runs only when there is at least one image and spec.isCompress is set. For
        // example, 3 images and 1 video give a 4-thread pool, 3 tasks and a target count of 3.
        if (needCompressImageCount != 0 && mSpec.isCompress) {
            activity.loadingDialogUtil.showLoading(activity, "Compress...", 1);
            for (Item item : selected) {
                if (!item.isVideo()) {
                    int finalNeedCompressImageCount = needCompressImageCount;
                    executorService.execute(() -> {
                        // A worker that finds the fragment detached returns without compressing or
                        // counting.
                        if (getActivity() == null) {
                            return;
                        }
                        File imageFile = null;
                        try {
                            // Each image is scaled to fit within 720x1080 and written as JPEG at
                            // quality 75 into the cache media directory. The name uses a random
                            // UUID plus the current time, so parallel outputs never collide.
                            imageFile = new Compressor(getActivity())
                                    .setMaxWidth(720)
                                    .setMaxHeight(1080)
                                    .setQuality(75)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(WidgetsUtils.INSTANCE.getCacheMediaPath(getActivity()))
                                    .compressToFile(getActivity(), item.uri, "kili_" + UUID.randomUUID().toString() + System.currentTimeMillis() + ".jpg");
                        } catch (IOException e) {
                            // On IOException imageFile stays null, so the item keeps its original
                            // uri, path and size.
                            e.printStackTrace();
                        }
                        boolean allDone;
                        // images are compressed on several threads at once
                        synchronized (doneCount) {
                            if (imageFile != null && imageFile.exists()) {
                                item.uri = Uri.fromFile(imageFile);
                                item.path = imageFile.getAbsolutePath();
                                item.size = imageFile.length();
                            }
                            doneCount[0]++;
                            // The count is compared inside the lock, so only the worker whose
                            // increment reaches the total sees allDone as true. That worker
                            // alone posts the result. Every image is counted, and one without
                            // an output file keeps its original location.
                            allDone = doneCount[0] == finalNeedCompressImageCount;
                        }
                        // The result is built and the loading dialog hidden on the UI thread,
                        // because handleResult touches the activity.
                        if (allDone) {
                            getActivity().runOnUiThread(() -> {
                                handleResult(selected, isCapture);
                                activity.loadingDialogUtil.hideLoading(activity);
                            });
                        }
                    });
                }
            }
            // Queued tasks still run after shutdown; the pool only refuses new tasks and then ends
            // its threads.
            executorService.shutdown();

            return;
        }

        // With no images to compress, the result is sent straight away on the calling thread.
        handleResult(selected, isCapture);

    }

    /**
     * The URI, path and Item lists are filled in one pass, so their indexes match.
     */
    private void handleResult(ArrayList<Item> selected, boolean isCapture) {
        Intent result = new Intent();
        ArrayList<Uri> selectedUris = new ArrayList<>();
        ArrayList<String> selectedPaths = new ArrayList<>();

        for (Item item : selected) {
            selectedUris.add(item.getContentUri());
            selectedPaths.add(item.path);
        }
        if (getActivity() == null) {
            return;
        }
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths);
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION_ITEM, selected);
        getActivity().setResult(Activity.RESULT_OK, result);
        // For a capture, only the first item's path is scanned, so the new file becomes visible in
        // the media store.
        if (isCapture) {
            new SingleMediaScanner(getActivity().getApplicationContext(), selected.get(0).path, new SingleMediaScanner.ScanListener() {
                @Override
                public void onScanFinish() {
                    Log.i("SingleMediaScanner", "scan finish!");
                }
            });
        }
        getActivity().finish();
    }

    /**
     * The album cursor feeds the spinner adapter. Selection is posted to the main looper so it
     * runs after the swap, and it always picks row 0.
     */
    @Override
    public void onAlbumLoad(final Cursor cursor) {
        mAlbumsAdapter.swapCursor(cursor);
        // select default album.
        Handler ha = new Handler(Looper.getMainLooper());
        ha.post(new Runnable() {

            @Override
            public void run() {
                cursor.moveToPosition(0);
                Log.i(TAG, "current album selected position:" + mAlbumCollection.getCurrentSelection());

                mAlbumsSpinner.setSelection(getActivity(), 0);
                Album album = Album.valueOf(cursor);
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                onAlbumSelected(album);
            }
        });
    }

    @Override
    public void onAlbumReset() {
        mAlbumsAdapter.swapCursor(null);
    }

    private void onAlbumSelected(Album album) {
        // Only an empty All album shows the empty view; in that case mAlbum and the grid keep
        // their previous state.
        if (album.isAll() && album.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mAlbum = album;
            setAlbumData(album);
        }
    }

    @Override
    public void onUpdate(Item item) {
        // notify listeners that the selection changed.
        if (mSpec.onSelectedListener != null) {
            // The activity is notified after the spec listener, through a cast that requires
            // MatisseActivity as host.
            mSpec.onSelectedListener.onSelected(
                    mSelectedCollection.asListOfUri(), mSelectedCollection.asListOfString());
        }
        ((MatisseActivity) getActivity()).onSelectedUpdate(mSelectedCollection);


    }

    /**
     * Opens the album preview at the tapped item with a bundle of the current selection. The
     * edited selection comes back under REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        Intent intent = new Intent(getActivity(), AlbumPreviewActivity.class);
        intent.putExtra("extra_album", mAlbum);
        intent.putExtra("extra_item", item);
        intent.putExtra("extra_default_bundle", mSelectedCollection.getDataWithBundle());
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    /**
     * Callback shape for receiving the selection after each change; onUpdate passes the live
     * collection, not a copy.
     */
    public interface MediaSelectedUpdateListener {

        void onSelectedUpdate(SelectedItemCollection selectedItemCollection);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
