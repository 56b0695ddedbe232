package com.quarolor.newringtone1.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: holds the addresses of the terms and privacy texts and the channel name read
 * by the launcher and the settings tab.
 */
public class App extends VTBApplication {

    /** Address of the user agreement. */
    public static final String TERMS_URL = "https://resource.example/terms.html";

    /** Address of the privacy policy. */
    public static final String PRIVACY_URL = "https://resource.example/privacy.html";

    /** Distribution channel handed to the ad SDK and the privacy screen. */
    public static final String CHANNEL = "default";
}
