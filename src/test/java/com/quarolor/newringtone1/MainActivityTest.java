/*
 * Covers the main screen's first-run download, the failure path, the case of more tracks than
 * wallpapers, and switching pages. The failure tests copy the shared data folder, alter the copy
 * and start their own server on it. They set the content.server property to its address before
 * building MainActivity and always stop that server afterwards. The first-run test checks how each
 * wallpaper list fills its entities' url. It also checks that every track's image is one of the
 * stored wallpapers and that a second launch reads the database instead of downloading again.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;
import com.quarolor.newringtone1.ui.mime.main.fra.MyMainFragment;
import com.quarolor.newringtone1.ui.mime.main.fra.OneMainFragment;
import com.quarolor.newringtone1.ui.mime.main.fra.ThreeMainFragment;
import com.quarolor.newringtone1.ui.mime.main.fra.TwoMainFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import contentserver.ContentServer;

/** The main screen's pages and the first-run download. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void firstRunDownloadsTheCatalogueOnceAndFillsThePages() {
        // The activity is built directly, not through TestSupport.launchMain, so the loading
        // dialog can be seen while the download runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The initData preference turns true only when the whole catalogue has been saved; the
        // failure test shows it stays false when the chain stops.
        TestSupport.idleUntil(() -> SPUtils.getInstance().getBoolean("initData"));
        TestSupport.settle();
        assertFalse(loading.isShowing());

        DatabaseManager db = DatabaseManager.getInstance(activity);
        List<WallpaperEntity> wallpapers = db.getWallpaperEntityDao().queryAll();
        Map<String, Integer> perClass = new HashMap<>();
        Set<String> images = new HashSet<>();
        for (WallpaperEntity w : wallpapers) {
            // String.valueOf turns a missing category into "null", so uncategorised wallpapers are
            // counted under that key instead of failing in the switch.
            String classes = String.valueOf(w.getClasses());
            perClass.merge(classes, 1, Integer::sum);
            images.add(w.getUrl());
            // Each category takes its url from a different field: 最新 from picture, 风景 from src and
            // 彩虹 from imgUrl. For any other named category, the category must equal the type
            // field.
            switch (classes) {
                case "最新":
                    assertEquals(w.getPicture(), w.getUrl());
                    break;
                case "风景":
                    assertEquals(w.getSrc(), w.getUrl());
                    break;
                case "彩虹":
                    assertEquals(w.getImgUrl(), w.getUrl());
                    break;
                case "null":
                    assertTrue(w.getUrl().endsWith(".png"));
                    break;
                default:
                    assertEquals(w.getType(), w.getClasses());
            }
        }
        // The counts per category are 3, 3, 3, 2 and 4 uncategorised, 15 wallpapers across the
        // listed keys.
        assertEquals(Integer.valueOf(3), perClass.get("最新"));
        assertEquals(Integer.valueOf(3), perClass.get("风景"));
        assertEquals(Integer.valueOf(3), perClass.get("彩虹"));
        assertEquals(Integer.valueOf(2), perClass.get("小清新"));
        assertEquals(Integer.valueOf(4), perClass.get("null"));
        List<AudioEntity> tracks = db.getAudioEntityDao().queryAll();
        assertEquals(4, tracks.size());
        for (AudioEntity track : tracks) {
            // A track's imgUrl must be one of the wallpaper urls, which ties each track to a
            // stored wallpaper.
            assertTrue(track.getImgUrl(), images.contains(track.getImgUrl()));
        }

        // The first three pages load: the home tabs, the chart rows and the wallpaper tabs.
        assertEquals(2, ((TabLayout) page(activity, 0).requireView().findViewById(R.id.tab_layout)).getTabCount());
        // The chart page shows one row per stored track, four here.
        RecyclerView chart = page(activity, 1).requireView().findViewById(R.id.rv);
        assertEquals(4, TestSupport.rows(chart).size());
        assertEquals(4, ((TabLayout) page(activity, 2).requireView().findViewById(R.id.tab_layout)).getTabCount());

        // A later launch reads the database and downloads nothing again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // On the second launch the latest dialog is already closed, and the wallpaper count is
        // unchanged, so nothing was saved twice.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(wallpapers.size(), db.getWallpaperEntityDao().queryAll().size());
        assertEquals(4, TestSupport.rows(page(again, 1).requireView().findViewById(R.id.rv)).size());
    }

    @Test
    public void aReplyWithAnotherCodeShowsItsMessageAndStopsTheChain() throws Exception {
        // The test works on a copy so that deleting a list does not affect the shared data or
        // other tests.
        File data = copyOfData();
        // The third list of the chain (the latest wallpapers) is missing on this server.
        assertTrue(new File(data, "KBGURZBQ975503569023414272.json").delete());
        ContentServer server = ContentServer.start(data);
        System.setProperty("content.server", server.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The test waits until the app shows the server's failure message as a toast, naming
            // the missing list.
            TestSupport.idleUntil(() -> "数据不存在: KBGURZBQ975503569023414272".equals(TestSupport.toast()));
            TestSupport.settle();
            DatabaseManager db = DatabaseManager.getInstance(activity);
            // The four wallpapers saved before the failure stay in the database. No tracks are
            // saved, initData stays false and the loading dialog remains open.
            assertEquals(4, db.getWallpaperEntityDao().queryAll().size());
            assertTrue(db.getAudioEntityDao().queryAll().isEmpty());
            assertFalse(SPUtils.getInstance().getBoolean("initData"));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void moreTracksThanWallpapersStillSavesEveryTrackWithAnImage() throws Exception {
        File data = copyOfData();
        // Only the first list keeps its two wallpapers, for four tracks.
        for (String id : new String[]{"ZVEBXXLM975503282229489664", "KBGURZBQ975503569023414272",
                "UNUKJZBO975757678314008576", "WJJGALFZ1031628920266698752", "UYBGFNIF1048320373416013824"}) {
            // Writing an empty JSON array keeps each list valid but leaves it with no entries.
            Files.writeString(new File(data, id + ".json").toPath(), "[]");
        }
        ContentServer server = ContentServer.start(data);
        System.setProperty("content.server", server.baseUrl());
        try {
            MainActivity activity = TestSupport.launchMain();
            List<AudioEntity> tracks = DatabaseManager.getInstance(activity).getAudioEntityDao().queryAll();
            assertEquals(4, tracks.size());
            for (AudioEntity track : tracks) {
                // Four tracks share the first list's two wallpapers, and each track still gets an
                // image ending in /files/first.png.
                assertTrue(track.getImgUrl().endsWith("/files/first.png"));
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Only the top-level files are copied, into a fresh temporary folder. listFiles returns null
     * if DATA is not a folder, which would throw here.
     */
    private static File copyOfData() throws Exception {
        File data = Files.createTempDirectory("data").toFile();
        for (File file : TestSupport.DATA.listFiles(File::isFile)) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        return data;
    }

    @Test
    public void eachRadioButtonShowsItsPage() {
        MainActivity activity = TestSupport.launchMain();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Swiping is disabled, so pages change only through the radio buttons.
        assertFalse(pager.isUserInputEnabled());
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        Class<?>[] pages = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = activity.findViewById(buttons[i]);
            button.performClick();
            TestSupport.settle();
            assertTrue(button.isChecked());
            // Index (i + 3) % 4 is the button clicked just before. For i = 0 that is rb_one, index
            // 3, which must lose its check.
            assertFalse(((RadioButton) activity.findViewById(buttons[(i + 3) % 4])).isChecked());
            // Position (i + 1) % 4 maps rb_two to page 1, rb_three to 2, rb_my to 3 and rb_one
            // back to 0.
            int position = (i + 1) % 4;
            assertEquals(position, pager.getCurrentItem());
            Fragment page = page(activity, position);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed());
        }
    }

    /** The main screen's page at a position (FragmentStateAdapter tags its pages "f" + id). */
    static Fragment page(MainActivity activity, int position) {
        // This returns null for a page the adapter has not created yet.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
