// Plain stand-in for the ad SDK com.viterbi.basecore: no ad is ever shown, every call lets the app go on at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Entry point of the ad SDK: initialisation, splash and pre-action ads, all of which finish at once. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, OnInitListener listener) {
        listener.onInitComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, OnFinishListener listener) {
        listener.onFinish();
    }

    public void showBeforeAction(Activity activity, OnFinishListener listener) {
        listener.onFinish();
    }

    /** No ad is ever on screen. */
    public boolean isShowing() {
        return false;
    }

    /** Told when the SDK is ready. */
    public interface OnInitListener {
        void onInitComplete();
    }

    /** Told when an ad is over (here: at once). */
    public interface OnFinishListener {
        void onFinish();
    }
}
