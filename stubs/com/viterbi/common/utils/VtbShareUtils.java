// Stands in for the base library com.viterbi.common (not served by any registry): sharing a file
// with other apps.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares files through a FileProvider. */
public class VtbShareUtils {
    /**
     * Opens a share chooser for the file at path, served by the FileProvider of authority. The
     * type is image/*: the app shares only wallpapers, whose cached files carry no extension.
     */
    public static void shareFile(Activity activity, String authority, String path) {
        Uri uri = FileProvider.getUriForFile(activity, authority, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
