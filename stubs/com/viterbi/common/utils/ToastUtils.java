// Stands in for the base library com.viterbi.common (not served by any registry): its short toast.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/** Shows toasts through the running {@link VTBApplication}. */
public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
