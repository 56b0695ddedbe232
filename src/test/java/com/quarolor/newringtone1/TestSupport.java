package com.quarolor.newringtone1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * Shared by the tests: the content server stand-in, the main looper, and the app's singletons.
 */
final class TestSupport {

    /**
     * This path is relative to the directory the tests run in.
     */
    static final File DATA = new File("stubs/contentserver/data");
    private static ContentServer server;

    private TestSupport() {
    }

    /**
     * Forgets what an earlier test left in the app's singletons (database, Glide, utilcode's
     * preference cache), then starts the content server stand-in once for the run and points the
     * app at it.
     */
    static void reset() throws IOException {
        // This reads the private static field by name. Closing the database first lets the next
        // getInstance open a new one for this test's application.
        DatabaseManager db = ReflectionHelpers.getStaticField(DatabaseManager.class, "instance");
        if (db != null) {
            db.close();
            ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        }
        // Drops Glide's singleton so it holds nothing from an earlier test.
        Glide.tearDown();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
        // The server is static, so it starts once per test JVM and serves every later test.
        if (server == null) {
            server = ContentServer.start(DATA);
        }
        // This is set on every reset, so each test reads this server's base URL from
        // "content.server".
        System.setProperty("content.server", server.baseUrl());
    }

    /** Runs the main looper, giving background work time, until done holds (about 10 s at most). */
    static void idleUntil(BooleanSupplier done) {
        // At most 400 rounds × 25 ms, about 10 s of sleep plus the looper's own time.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads time to post their results between looper
                // runs.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so one that turned true in the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the main looper for a short while, for work that has no visible end. */
    static void settle() {
        // The counter is an array so the lambda can change it. The condition first holds on the
        // 21st check, which gives 20 rounds, about 0.5 s.
        int[] rounds = {0};
        idleUntil(() -> ++rounds[0] > 20);
    }

    /** Launches the main screen; a first run downloads the catalogue, and this waits for it. */
    static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the "initData" preference is true.
        idleUntil(() -> SPUtils.getInstance().getBoolean("initData"));
        settle();
        return activity;
    }

    /** Starts the activity that the given one started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent or another class fails here, with the intent in the message.
        assertTrue("started " + intent, intent != null
                && expected.getName().equals(intent.getComponent().getClassName()));
        // Robolectric only records started activities. Building the activity with the intent makes
        // its getIntent() return the extras.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    /** Lays out and shows a list as a screen would, then gives its row views. */
    static List<View> rows(RecyclerView rv) {
        // A RecyclerView makes row views only after measure and layout. Rows below 4000 px are not
        // returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** The text of the latest toast, shown through Android's or utilcode's toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // Toasts with a custom view give null text from ShadowToast. Their text is then taken from
        // the view.
        return text != null || toast == null ? text : text(toast.getView());
    }

    /** The first visible text of a view or its children. */
    static String text(View view) {
        // This works depth-first and returns the first TextView's text, even if it is empty. It
        // gives null if there is no TextView.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
