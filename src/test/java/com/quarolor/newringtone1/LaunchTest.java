/*
 * Each test starts with TestSupport.reset and builds LauncherActivity directly. The first launch
 * shows a PermissionsDialog. Its two links each open UserPrivacyOrAgreementActivity with a type
 * extra and the matching text. Agreeing closes the dialog, starts MainActivity and finishes the
 * launcher, and a later launch goes straight on without a new dialog. Disagreeing finishes the
 * launcher and starts nothing.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolor.newringtone1.ui.mime.launcher.LauncherActivity;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's consent dialog, its links and answers. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void firstLaunchAsksConsentWhoseLinksOpenTheTermsAndAgreeingGoesOnForGood() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        // Each row holds the link's exact text in the dialog, the type extra the page must
        // receive, and the text that page must show.
        String[][] links = {{"《用户协议》", "agreement", "用户协议"}, {"《隐私政策》", "privacy", "隐私政策"}};
        for (String[] link : links) {
            click(dialog, link[0]);
            UserPrivacyOrAgreementActivity page = TestSupport.follow(launcher, UserPrivacyOrAgreementActivity.class);
            assertEquals(link[1], page.getIntent().getStringExtra("type"));
            assertEquals(link[2], TestSupport.text(page.findViewById(android.R.id.content)));
        }

        click(dialog, "同意");
        assertFalse(dialog.isShowing());
        assertStartedMain(launcher);

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog is still the first one, so the second launch showed no new consent
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertStartedMain(again);
    }

    @Test
    public void disagreeingExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "不同意");
        TestSupport.settle();
        assertTrue(launcher.isFinishing());
        // Disagreeing must not start any activity, so the launcher's queue of started intents
        // stays empty.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    private static void assertStartedMain(LauncherActivity launcher) {
        TestSupport.settle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** Clicks the dialog's view showing exactly text. */
    private static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        // The text doubles as the failure message. performClick returns false for a view with no
        // click listener, so a found but inert view also fails.
        assertTrue(text, view != null && view.performClick());
    }

    private static View find(View view, String text) {
        // contentEquals needs an exact match over the CharSequence, so looking for "同意" does not
        // stop at "不同意".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
