/*
 * Builds a camera intent for a freshly named file and keeps that file's path and content uri so
 * the caller can read them back once the camera returns. setCaptureStrategy must be called before
 * either dispatch method, since dispatch and createFile read the strategy's authority and isPublic
 * unchecked. Each dispatch overwrites the remembered uri and path, so only the latest capture can
 * be found. The activity and fragment are held through weak references, so this object does not
 * keep them alive.
 */
package com.elrotia.widgets.matisse.internal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the camera app for a photo or a video, writing into a new file shared through the
 * capture strategy's FileProvider authority, and remembers that file's uri and path. The result
 * goes to the fragment when one is given.
 */
public class MediaStoreCompat {

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;
    private CaptureStrategy mCaptureStrategy;
    private Uri mCurrentPhotoUri;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        dispatch(context, MediaStore.ACTION_IMAGE_CAPTURE, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg", requestCode);
    }

    public void dispatchVideoIntent(Context context, int requestCode) {
        dispatch(context, MediaStore.ACTION_VIDEO_CAPTURE, Environment.DIRECTORY_MOVIES, "VID_", ".mp4", requestCode);
    }

    private void dispatch(Context context, String action, String directoryType, String prefix, String suffix,
                          int requestCode) {
        // The file is only named here, not written; the camera app writes it through the uri.
        File file = createFile(context, directoryType, prefix, suffix);
        // Path and uri are stored before the intent starts, so they are set even when no camera
        // app answers.
        mCurrentPhotoPath = file.getAbsolutePath();
        mCurrentPhotoUri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
        // The grant flags let the camera app write to and read from the FileProvider uri, which it
        // could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With a live fragment the result arrives in the fragment's onActivityResult,
            // otherwise in the activity's; if both have been collected, nothing is started.
            Fragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (mContext.get() != null) {
                mContext.get().startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // When no app handles the action, a toast is shown, but the path and uri set above
            // stay in place.
            Toast.makeText(context, R.string.matisse_error_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    private File createFile(Context context, String directoryType, String prefix, String suffix) {
        // The timestamp has one-second resolution, so two captures of the same kind within one
        // second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // Public mode uses the shared pictures or movies folder; otherwise the file goes to the
        // app's own external files folder, for which getExternalFilesDir returns null when that
        // storage is unavailable.
        File dir = mCaptureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(directoryType)
                : context.getExternalFilesDir(directoryType);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + timeStamp + suffix);
    }

    public Uri getCurrentPhotoUri() {
        return mCurrentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
