// Stands in for the base library com.viterbi.common (not served by any registry): asking for
// runtime permissions after a prompt.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

/** Requests permissions through the activity's ActivityResultRegistry. */
public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    /**
     * Answers true at once when every permission is granted. Otherwise shows title and prompt:
     * "确定" asks Android for the permissions and answers whether all were granted, "取消" answers
     * false. The flags and detail are only taken as the caller passes them: this stand-in always
     * prompts, with prompt alone.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(ComponentActivity activity,
            boolean showPrompt, boolean needAll, String title, String prompt, boolean showDetail,
            String detail, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(prompt)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> request(activity, listener, permissions))
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .show();
    }

    private static void request(ComponentActivity activity, PermissionListener listener,
            String[] permissions) {
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("XXPermissionManager",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get().launch(permissions);
    }
}
