/*
 * Scanning starts in the constructor. Connecting to the media scanner service leads to
 * onMediaScannerConnected, which scans the one path, and onScanCompleted then disconnects and
 * notifies the listener.
 */
package com.elrotia.widgets.matisse.internal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Adds one file to the MediaStore, so a fresh capture shows in the gallery, and tells the listener
 * when done.
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mConnection;
    private final String mPath;
    private final ScanListener mListener;

    public SingleMediaScanner(Context context, String path, ScanListener listener) {
        mPath = path;
        mListener = listener;
        mConnection = new MediaScannerConnection(context, this);
        // connect is asynchronous, so the scan has to wait for onMediaScannerConnected.
        mConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null mime type lets the scanner work the type out from the file itself.
        mConnection.scanFile(mPath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The connection is released before the listener runs, whatever the listener goes on to
        // do.
        mConnection.disconnect();
        if (mListener != null) {
            mListener.onScanFinish();
        }
    }

    public interface ScanListener {
        void onScanFinish();
    }
}
