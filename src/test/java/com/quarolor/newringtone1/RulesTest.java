/*
 * Checks the DAO queries and the cache utility that the screens build on, using the real database
 * and cache folders under Robolectric. It covers audio paging by offset and limit, wallpaper
 * lookups by class and type with a favourite flag, and the cache size text and its clearing. reset
 * runs first, so each test gets a new DatabaseManager instance. The helpers titles, wallpaper and
 * fill build the inputs and read the results.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quarolor.newringtone1.dao.AudioEntityDao;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.dao.WallpaperEntityDao;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.quarolor.newringtone1.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The database and cache rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * The Robolectric application, used both to open the database and to find the internal and
     * external cache directories.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Closes and drops any DatabaseManager singleton left by an earlier test, so the DAOs
        // below come from a new instance.
        TestSupport.reset();
    }

    @Test
    public void audioPagesSkipOffsetRowsAndTakeAtMostLimit() {
        AudioEntityDao dao = DatabaseManager.getInstance(context).getAudioEntityDao();
        List<AudioEntity> tracks = new ArrayList<>();
        // Five tracks titled t0 to t4 in insert order; the expected lists show that queries return
        // rows in that order.
        for (int i = 0; i < 5; i++) {
            AudioEntity track = new AudioEntity();
            track.setTitle("t" + i);
            tracks.add(track);
        }
        dao.insert(tracks);
        // queryPage(2, 2) works as offset 2 and limit 2: it skips t0 and t1 and returns t2, t3.
        // With offset 4 and limit 20 only one row remains, so a limit past the end just shortens
        // the page.
        assertEquals(Arrays.asList("t2", "t3"), titles(dao.queryPage(2, 2)));
        assertEquals(Arrays.asList("t4"), titles(dao.queryPage(4, 20)));
        // queryList(3) takes the first three rows with no offset.
        assertEquals(Arrays.asList("t0", "t1", "t2"), titles(dao.queryList(3)));
    }

    @Test
    public void wallpapersMatchClassExactlyTypeByContainingAndKeepTheirFavourite() {
        WallpaperEntityDao dao = DatabaseManager.getInstance(context).getWallpaperEntityDao();
        // The second wallpaper has a null class, so it can only be found by type.
        dao.insert(Arrays.asList(wallpaper("风景", "山水,风景"), wallpaper(null, "萌宠,动物动漫壁纸")));
        // A class must equal the query exactly: 风景 finds the first row. A value that appears only
        // in a type finds nothing, and neither does the prefix 风.
        assertEquals(1, dao.getWallpapersByClasses("风景").size());
        assertTrue(dao.getWallpapersByClasses("动物动漫壁纸").isEmpty());
        assertTrue(dao.getWallpapersByClasses("风").isEmpty());
        // A type matches by containing the query: 动物动漫壁纸 is part of 萌宠,动物动漫壁纸. Then 风景 and 萌宠 each
        // find one row, 1 + 1 = 2.
        List<WallpaperEntity> byType = dao.searchWallpapersByType("动物动漫壁纸");
        assertEquals(1, byType.size());
        assertEquals(2, dao.searchWallpapersByType("风景").size() + dao.searchWallpapersByType("萌宠").size());

        WallpaperEntity favourite = byType.get(0);
        // Inserted rows start not collected. After updateWallpaper the flag reads back true by id,
        // while the other row's flag stays false.
        assertFalse(favourite.isCollect());
        favourite.setCollect(true);
        dao.updateWallpaper(favourite);
        assertTrue(dao.getWallpaperById(favourite.getId()).isCollect());
        assertFalse(dao.getWallpapersByClasses("风景").get(0).isCollect());
    }

    @Test
    public void cacheSizeIsTextInTheLargestUnitAndClearingEmptiesBothFolders() throws Exception {
        // With both folders empty the text is 0KB.
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
        fill(new File(context.getCacheDir(), "a"), 1000);
        // 1000 bytes are under 1024 and still print as 0KB.
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
        fill(new File(context.getExternalCacheDir(), "b"), 536);
        // Internal and external sizes are summed: 1000 + 536 = 1536 bytes, and 1536 / 1024 gives
        // 1.50KB.
        assertEquals("1.50KB", CacheUtils.getTotalCacheSize(context));
        fill(new File(context.getCacheDir(), "c"), 3 * 1024 * 1024);
        // Adding 3 × 1048576 bytes gives 3147264 in total; that is about 3.0015 in megabytes,
        // printed to two places as 3.00MB.
        assertEquals("3.00MB", CacheUtils.getTotalCacheSize(context));

        CacheUtils.clearAllCache(context);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
        // Both directory listings are empty afterward, not just the files this test made.
        assertEquals(0, context.getCacheDir().list().length + context.getExternalCacheDir().list().length);
    }

    private static List<String> titles(List<AudioEntity> tracks) {
        List<String> titles = new ArrayList<>();
        for (AudioEntity track : tracks) {
            titles.add(track.getTitle());
        }
        return titles;
    }

    private static WallpaperEntity wallpaper(String classes, String type) {
        WallpaperEntity wallpaper = new WallpaperEntity();
        wallpaper.setClasses(classes);
        wallpaper.setType(type);
        return wallpaper;
    }

    private static void fill(File file, int bytes) throws Exception {
        // setLength gives the file exactly the requested size without writing data, which is
        // enough for the size sums.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
    }
}
