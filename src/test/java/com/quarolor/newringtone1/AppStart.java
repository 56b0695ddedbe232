/*
 * The test resolves the start activity from the manifest instead of naming it. It then builds and
 * sets up each activity the previous one starts, until one starts nothing. Idling the main looper
 * with real sleeps between passes lets downloads on other threads post their results. The server
 * is stopped even when a step throws. A showing dialog is drawn dimmed over the final screen
 * before its texts are listed.
 */
package com.quarolor.newringtone1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import contentserver.ContentServer;

/**
 * Starts the app in its host, Robolectric (run by name: mvn test -Dtest=AppStart). It starts the
 * content server stand-in, points the app at it, launches the LAUNCHER activity, follows each
 * activity that the app starts, then writes a screenshot of the screen reached to
 * target/app-start.png and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(new File("stubs/contentserver/data"));
        // The property is set before any activity is built, so the app reads the server's address
        // from its first request.
        System.setProperty("content.server", server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // This throws a NullPointerException if no activity in the package declares MAIN and
            // LAUNCHER.
            String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            // Each pass waits about two seconds and then takes the next intent. A null intent
            // means the current activity stayed, and that activity becomes the one shown.
            for (Intent next; (next = idleAndNextStarted(activity)) != null; ) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog is drawn only while it is showing, because the latest dialog may already
            // have been dismissed.
            View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            screenshot(activity.getWindow().getDecorView(), dialogView, new File("target/app-start.png"));
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            if (dialogView != null) {
                System.out.println("Dialog:");
                printTexts(dialogView);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the main looper run for a while (downloads finish on other threads), then gives the next activity started. */
    private static Intent idleAndNextStarted(Activity activity) throws InterruptedException {
        // 200 passes of 10 ms give background work about two seconds of real time to finish.
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Robolectric removes the intent it returns here, so the same intent is not followed
        // twice.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void screenshot(View screen, View dialog, File file) throws Exception {
        // The bitmap takes the decor view's size. createBitmap throws if that width or height is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // Alpha 0x80 is 128 of 255, about a 50% black dim over the screen behind the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            // The dialog is centred. For example, a 1080-wide screen and an 800-wide dialog give
            // an offset of (1080 − 800) / 2 = 140.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not visible (INVISIBLE or GONE) is skipped along with its whole subtree,
        // so hidden texts are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
