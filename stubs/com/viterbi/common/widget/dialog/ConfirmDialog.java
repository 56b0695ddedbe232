// Stands in for the base library com.viterbi.common (not served by any registry): the holder of the
// confirm dialog's listener, which DialogUtil shows.
package com.viterbi.common.widget.dialog;

/** Holds {@link OnDialogClickListener}; the dialog itself is built by {@link DialogUtil}. */
public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
