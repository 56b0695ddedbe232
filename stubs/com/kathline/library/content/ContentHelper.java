// Stands in for the audio player library com.kathline.library.content, not served.
package com.kathline.library.content;

import android.media.MediaPlayer;
import android.view.View;

/** Gives the app's one audio player. */
public class ContentHelper {
    private static final ContentHelper INSTANCE = new ContentHelper();
    private final Player player = new Player();

    public static ContentHelper getInstance() {
        return INSTANCE;
    }

    public Player getPlayer() {
        return player;
    }

    /** Plays one audio at a time with {@link MediaPlayer}. */
    public static class Player {
        private MediaPlayer mediaPlayer;

        /**
         * Stops and releases the audio that played before and plays the one at url in a new
         * MediaPlayer, started once prepared. view (tagged with the title) is not used.
         */
        public void play(String url, View view) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
