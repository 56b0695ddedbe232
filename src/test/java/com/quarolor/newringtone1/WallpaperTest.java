/*
 * Exercises the wallpaper screens end to end under Robolectric, against the content server that
 * TestSupport.reset points the app at. It covers the category grids of the main screen's page at
 * index 2, the tabbed WallpaperActivity, the detail screen's preview, save, share, set and
 * favourite actions, the preview screen, and the staggered adapter's item heights. The
 * MainActivity page helper clicks rb_three and hands that page's child fragment manager to the
 * shared helper. The shared helper checks the tab title, selects the tab, settles the looper and
 * finds the fragment tagged f plus its index. Rows come from TestSupport.rows, which lays the list
 * out at 1080 by 4000 pixels.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.dao.WallpaperEntityDao;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.quarolor.newringtone1.ui.adapter.WallpaperListStaggeredAdapter;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;
import com.quarolor.newringtone1.ui.wallpaper.WallpaperActivity;
import com.quarolor.newringtone1.ui.wallpaper.WallpaperDetailActivity;
import com.quarolor.newringtone1.ui.wallpaper.WallpaperPreviewActivity;
import com.quarolor.newringtone1.utils.VTBStringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The wallpaper pages, the detail and preview screens, and the wallpaper adapters. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Used to read intents started outside an activity, to grant permissions and to reach the
     * WallpaperManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void eachCategoryListsItsWallpapersInAFixedHeightGrid() {
        MainActivity main = TestSupport.launchMain();
        // Tab titles, the file that each tab's rows link to, and the expected row counts are
        // matched by index.
        String[] tabs = {"风景", "彩虹", "小清新", "动物动漫壁纸"};
        String[] files = {"scenic.png", "rainbow.png", "fresh.png", "animal.png"};
        int[] counts = {3, 3, 2, 2};
        for (int i = 0; i < tabs.length; i++) {
            RecyclerView rv = page(main, i, tabs[i]);
            List<View> rows = TestSupport.rows(rv);
            assertEquals(tabs[i], counts[i], rows.size());
            for (View row : rows) {
                // Every row's image has the fixed 160dp height, converted to pixels through
                // SizeUtils, whatever the source image is.
                assertEquals(SizeUtils.dp2px(160), row.findViewById(R.id.iv).getHeight());
                row.performClick();
                // Each click starts the detail screen, which is not followed here. The url extra
                // is read straight from the started intent, and reading it takes that intent off
                // the queue, so rows stay in step.
                String url = shadowOf(main).getNextStartedActivity().getStringExtra("url");
                assertTrue(url, url.endsWith("/files/" + files[i]));
            }
        }
    }

    @Test
    public void wallpaperActivityOpensFromBothStartsWithFiveStaggeredTabs() {
        MainActivity main = TestSupport.launchMain();
        // The static start with no activity launches from the application, which needs
        // FLAG_ACTIVITY_NEW_TASK. The second form starts from main and is followed into the real
        // activity.
        WallpaperActivity.start(2, "动漫");
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), fromApp.getComponent().getClassName());
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        WallpaperActivity.start(main, 1, "壁纸");
        WallpaperActivity activity = TestSupport.follow(main, WallpaperActivity.class);
        assertEquals("壁纸", TestSupport.text(activity.findViewById(R.id.tv_title)));
        // Five tabs are built. The first is titled 最新 and lays its three wallpapers out in two
        // staggered columns.
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        RecyclerView rv = page(activity.getSupportFragmentManager(), activity.getWindow().getDecorView(), 0, "最新");
        assertEquals(2, ((StaggeredGridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(3, TestSupport.rows(rv).size());
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailDownloadsTheImageThenPreviewsSavesSharesSetsAndKeepsTheFavourite() throws Exception {
        MainActivity main = TestSupport.launchMain();
        // The first 风景 row is kept so it can be clicked again later to reopen the detail.
        View row = TestSupport.rows(page(main, 0, "风景")).get(0);
        row.performClick();
        WallpaperDetailActivity detail = TestSupport.follow(main, WallpaperDetailActivity.class);
        ImageView iv = detail.findViewById(R.id.iv);
        // The image arrives in the background, so the test waits for a bitmap before using actions
        // that need it.
        TestSupport.idleUntil(() -> iv.getDrawable() instanceof BitmapDrawable);

        detail.findViewById(R.id.iv_preview).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(detail.getIntent().getStringExtra("url"), preview.getStringExtra("url"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A save copies the image byte for byte into the wallpaper folder, shows 保存成功 and hands
        // only that path to the media scanner. Files.mismatch returns -1 for identical content.
        detail.findViewById(R.id.iv_down).performClick();
        assertEquals("保存成功", TestSupport.toast());
        File[] saved = new File(VTBStringUtils.getBaseFilePath("wallpaper")).listFiles();
        assertEquals(-1, Files.mismatch(saved[0].toPath(), new File(TestSupport.DATA, "files/scenic.png").toPath()));
        assertEquals(Collections.singleton(saved[0].getPath()), ShadowMediaScannerConnection.getSavedPaths());

        // Share is visible and opens a chooser. Its inner intent carries a content URI from the
        // app's file provider rather than a file path.
        assertTrue(detail.findViewById(R.id.iv_title_right).isShown());
        detail.findViewById(R.id.iv_title_right).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        String uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM).toString();
        assertTrue(uri, uri.startsWith("content://com.qianqianjt.gyzys.fileProvider/"));

        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(app));
        // btn_02 sets only the lock screen and leaves the system wallpaper unset; btn_01 then sets
        // the system one.
        detail.findViewById(R.id.btn_02).performClick();
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        detail.findViewById(R.id.btn_01).performClick();
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));

        // The id comes from the data extra that the row put on the intent, so the favourite can be
        // checked in the database.
        int id = ((WallpaperEntity) detail.getIntent().getSerializableExtra("data")).getId();
        WallpaperEntityDao dao = DatabaseManager.getInstance(app).getWallpaperEntityDao();
        View collect = detail.findViewById(R.id.iv_collect);
        collect.performClick();
        // The selected state and the stored flag change together.
        assertTrue(collect.isSelected() && dao.getWallpaperById(id).isCollect());
        detail.findViewById(R.id.iv_title_back).performClick();
        assertTrue(detail.isFinishing());

        // Clicking the kept row again opens a new detail that reads the flag back as selected; a
        // second tap clears both.
        row.performClick();
        collect = TestSupport.follow(main, WallpaperDetailActivity.class).findViewById(R.id.iv_collect);
        assertTrue(collect.isSelected());
        collect.performClick();
        assertFalse(collect.isSelected() || dao.getWallpaperById(id).isCollect());
    }

    @Test
    public void previewShowsTheImageOverItsBackground() {
        // The preview takes an image url and a drawable resource id for its background. The
        // background is set at once from the resource, while the image appears only after it
        // loads.
        Intent intent = new Intent(app, WallpaperPreviewActivity.class)
                .putExtra("url", System.getProperty("content.server") + "/files/rainbow.png")
                .putExtra("bgId", R.drawable.shape_bg_tab_selected);
        WallpaperPreviewActivity preview = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
        ImageView bg = preview.findViewById(R.id.iv_bg);
        ImageView iv = preview.findViewById(R.id.iv);
        assertEquals(R.drawable.shape_bg_tab_selected, shadowOf(bg.getDrawable()).getCreatedFromResId());
        TestSupport.idleUntil(() -> iv.getDrawable() instanceof BitmapDrawable);
        preview.findViewById(R.id.iv_title_back).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void staggeredAdapterMakesTheFirstItemShorter() {
        // One wallpaper is repeated three times, so only the position decides each height.
        WallpaperEntity wallpaper = new WallpaperEntity();
        wallpaper.setUrl(System.getProperty("content.server") + "/files/fresh.png");
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(new WallpaperListStaggeredAdapter(app, Collections.nCopies(3, wallpaper),
                R.layout.layout_wallpaper_list_item2));
        List<View> rows = TestSupport.rows(rv);
        assertEquals(3, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // Position 0 gets 145dp and every other position 218dp.
            assertEquals(SizeUtils.dp2px(i == 0 ? 145 : 218), rows.get(i).findViewById(R.id.iv).getHeight());
        }
    }

    /** The list of a category page of a tabbed screen, after a tap on its tab (titled title). */
    private static RecyclerView page(FragmentManager fm, View screen, int i, String title) {
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The title is read from the tab's custom view to make sure index i is the expected
        // category.
        assertEquals(title, TestSupport.text(tabs.getTabAt(i).getCustomView()));
        tabs.getTabAt(i).select();
        TestSupport.settle();
        // Each page fragment is found by the tag f followed by its index.
        return fm.findFragmentByTag("f" + i).requireView().findViewById(R.id.rv);
    }

    /** The list of a category of the wallpaper page, shown through rb_three and its tab. */
    private static RecyclerView page(MainActivity main, int i, String title) {
        // The wallpaper tabs live in the child fragment manager of the main screen's page at index
        // 2, not in the activity's.
        main.findViewById(R.id.rb_three).performClick();
        Fragment three = MainActivityTest.page(main, 2);
        return page(three.getChildFragmentManager(), three.requireView(), i, title);
    }
}
