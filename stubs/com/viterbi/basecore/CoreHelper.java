// Plain stand-in for the ad SDK com.viterbi.basecore: no ad is ever shown, every call lets the app go on at once.
package com.viterbi.basecore;

import android.app.Activity;

/** Attaches the SDK to an activity; does nothing here. */
public class CoreHelper {
    private static final CoreHelper INSTANCE = new CoreHelper();

    public static CoreHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }
}
