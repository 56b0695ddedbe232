// Plain stand-in for the ad SDK com.viterbi.basecore: no ad is ever shown, every call lets the app go on at once.
package com.viterbi.basecore;

import android.app.Activity;

/** Gates an action behind an ad; with no ad, every action is granted at once. */
public class ActionGuard {
    private static final ActionGuard INSTANCE = new ActionGuard();

    public static ActionGuard getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void requestAction(Activity activity, GrantedListener listener) {
        listener.onGranted();
    }

    /** Told when the action may go on. */
    public interface GrantedListener {
        void onGranted();
    }
}
