// Stands in for the base library com.viterbi.common (not served by any registry): the confirm
// dialog shown before an action.
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Shows dialogs built on androidx's AlertDialog. */
public class DialogUtil {
    /** Asks to confirm: "确定" calls listener.confirm(), "取消" listener.cancel(). */
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
