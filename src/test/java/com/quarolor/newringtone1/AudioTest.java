/*
 * Each test starts on the main screen with the four stored tracks. Every track's audio source is
 * registered with ShadowMediaPlayer so it can be prepared and started. A create listener keeps the
 * shadow of the most recent MediaPlayer, and assertPlays clicks a row and checks that player. The
 * tests cover the home page's two tabs, the details popup and the charts page. They also cover the
 * list screen that a chart button opens.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.ui.audio.AudioListActivity;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home tabs, playing a track, its details popup and the charts. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    private MainActivity main;
    private List<AudioEntity> tracks;
    /**
     * This holds the shadow of the last MediaPlayer created. It is written by the create listener
     * and read by assertPlays.
     */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        main = TestSupport.launchMain();
        tracks = DatabaseManager.getInstance(main).getAudioEntityDao().queryAll();
        // The later indices (rows 0 to 2, and subList(2, 4)) rely on exactly four stored tracks.
        assertEquals(4, tracks.size());
        for (AudioEntity track : tracks) {
            // MediaInfo(1000, 0) gives each source a 1000 ms duration and no preparation delay, so
            // a click can reach STARTED within one settle.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getAudio()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void homeTabsListTracksInOrderAndReversedWhoseRowsPlayAndShowDetails() {
        Fragment home = MainActivityTest.page(main, 0);
        List<View> rows = TestSupport.rows(homeList(home, 0));
        // The first home tab shows the tracks in the order the database returns them.
        assertEquals(titles(tracks), titles(rows));
        assertPlays(rows.get(1), tracks.get(1));

        // The more button on the third row opens the details popup for that row's track. The
        // popup's tv must show tracks.get(2)'s title.
        rows.get(2).findViewById(R.id.iv_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(tracks.get(2).getTitle(), ((TextView) popup.getContentView().findViewById(R.id.tv)).getText().toString());

        ((TabLayout) home.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The settle lets the pager create the second tab's page before its list is read.
        TestSupport.settle();
        List<AudioEntity> reversed = new ArrayList<>(tracks);
        Collections.reverse(reversed);
        // The second tab shows the same tracks in reverse. With four tracks, its first row is
        // tracks.get(3).
        assertEquals(titles(reversed), titles(TestSupport.rows(homeList(home, 1))));
    }

    @Test
    public void chartsListTracksAndAChartButtonOpensItsList() {
        View charts = MainActivityTest.page(main, 1).requireView();
        List<View> rows = TestSupport.rows(charts.findViewById(R.id.rv));
        assertEquals(titles(tracks), titles(rows));
        assertPlays(rows.get(0), tracks.get(0));

        // Although the id reads like an image, this view is a TextView, and its text becomes the
        // opened list's title.
        TextView button = charts.findViewById(R.id.iv_02);
        button.performClick();
        AudioListActivity list = TestSupport.follow(main, AudioListActivity.class);
        assertEquals(button.getText().toString(), ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // The list screen hides the title bar's right icon.
        assertEquals(View.GONE, list.findViewById(R.id.iv_title_right).getVisibility());
        List<View> listRows = TestSupport.rows(list.findViewById(R.id.rv));
        // This chart lists only the third and fourth tracks, so its second row plays
        // tracks.get(3).
        assertEquals(titles(tracks.subList(2, 4)), titles(listRows));
        assertPlays(listRows.get(1), tracks.get(3));
        list.findViewById(R.id.iv_title_back).performClick();
        // The back button finishes the list screen.
        assertTrue(list.isFinishing());
    }

    /** The list of the home page's tab at position (ViewPager2 tags its pages "f" + position). */
    private static RecyclerView homeList(Fragment home, int position) {
        // This throws a NullPointerException if the tab's page has not been created yet.
        return home.getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.rv);
    }

    private void assertPlays(View row, AudioEntity track) {
        // The field is cleared first so that a click that creates no player fails on
        // player.getDataSource() and cannot pass on the shadow from an earlier click.
        player = null;
        row.performClick();
        TestSupport.settle();
        assertEquals(DataSource.toDataSource(track.getAudio()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            // A View is read through its tv text, and any other item is cast to AudioEntity. This
            // lets rows and tracks be compared as lists of titles.
            titles.add(item instanceof View ? ((TextView) ((View) item).findViewById(R.id.tv)).getText().toString()
                    : ((AudioEntity) item).getTitle());
        }
        return titles;
    }
}
