// Stands in for the base library com.viterbi.common (not served by any registry): the stored
// consent to the user agreement and privacy policy.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the consent flag in the app's SharedPreferences. */
public class SharedPreferencesUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        prefs(context).edit().putBoolean("agree_privacy", agree).apply();
    }
}
