// Plain stand-in for the ad SDK com.viterbi.basecore: no ad is ever shown, every call lets the app go on at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Banner/feed ads and the settings switch, under the SDK's obfuscated names. The ads show nothing;
 * the switch state is kept in SharedPreferences (default false).
 */
public class I1I {
    private static final I1I INSTANCE = new I1I();
    private static final String PREFS = "basecore", KEY = "switch";

    /** Returns the instance. */
    public static I1I I丨L() {
        return INSTANCE;
    }

    /** Reads the stored state of the settings switch. */
    public boolean lI丨lii(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    /** Stores the state of the settings switch. */
    public void ll丨L1ii(Activity activity, boolean on) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, on).apply();
    }

    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    public void IL丨丨l(Activity activity, ViewGroup container) {
    }

    public void iIlLiL(Activity activity, int place) {
    }
}
