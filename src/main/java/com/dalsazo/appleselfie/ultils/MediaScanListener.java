package com.dalsazo.appleselfie.ultils;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Receives the media scanner's completion callback and only logs the scanned path and the
 * resulting content Uri under the ExternalStorage tag.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}
