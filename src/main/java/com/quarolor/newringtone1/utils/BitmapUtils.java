package com.quarolor.newringtone1.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Image file helpers.
 */
public class BitmapUtils {

    /** Tells the media store of a saved file so the gallery shows it. */
    public static void ablumUpdate(Context context, String path) {
        // A null mime type lets the scanner infer it from the file extension; no callback is
        // wanted.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
