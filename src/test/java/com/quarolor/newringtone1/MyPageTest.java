/*
 * Drives the main screen's page at index 3, reached through its rb_my radio button, under
 * Robolectric. It checks the cache size label and its clearing after a confirm dialog, that the
 * st_gxh switch keeps its state across a second launch, and that four rows open the expected
 * screens. Each test starts from TestSupport.reset, which closes the database singleton, tears
 * down Glide and clears utilcode's preference cache. Each test then gets the page view through
 * myPage, which clicks the radio button, runs the looper and asks MainActivityTest.page for index
 * 3.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.common.App;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The my page. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @Before
    public void setUp() throws Exception {
        // Must run before any launch so that database, Glide and preference state from an earlier
        // test does not carry over. It also sets the content.server system property that the app
        // reads.
        TestSupport.reset();
    }

    @Test
    public void cacheSizeShowsAndClearingAfterConfirmingEmptiesIt() throws Exception {
        // Exactly 2048 bytes go into the internal cache, and 2048 / 1024 gives the 2.00KB label.
        // The file is written before the page is shown, so the size it displays already counts it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        View page = myPage(TestSupport.launchMain());
        TextView size = page.findViewById(R.id.tv_cache);
        assertEquals("2.00KB", size.getText().toString());

        // The clear row only asks first; nothing is deleted until the positive button of the
        // latest dialog is clicked.
        page.findViewById(R.id.ll_mine_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing may finish on the looper, so settle runs it for about 20 rounds before the file
        // and the label are checked.
        TestSupport.settle();
        assertFalse(cached.exists());
        assertEquals("0KB", size.getText().toString());
    }

    @Test
    public void theSwitchKeepsItsStateAfterAReopen() {
        CompoundButton toggle = myPage(TestSupport.launchMain()).findViewById(R.id.st_gxh);
        // Comparing against the negated starting state keeps the test independent of the switch's
        // default.
        boolean before = toggle.isChecked();
        toggle.performClick();
        // A second launch builds a new activity that shares no views with the first, so the
        // flipped state must be kept outside the activity.
        CompoundButton reopened = myPage(TestSupport.launchMain()).findViewById(R.id.st_gxh);
        assertEquals(!before, reopened.isChecked());
    }

    @Test
    public void aboutFeedbackTermsAndPrivacyOpenTheirScreens() {
        // One activity serves all four clicks; follow takes its started intents in order, so each
        // one is read right after its own click.
        MainActivity activity = TestSupport.launchMain();
        View page = myPage(activity);
        page.findViewById(R.id.ll_mine_about_us).performClick();
        TestSupport.follow(activity, AboutActivity.class);
        page.findViewById(R.id.ll_mine_message).performClick();
        TestSupport.follow(activity, FeedbackActivity.class);
        page.findViewById(R.id.ll_mine_tiaokuan).performClick();
        UserPrivacyOrAgreementActivity terms = TestSupport.follow(activity, UserPrivacyOrAgreementActivity.class);
        // The terms screen gets App.TERMS_URL through the app_terms extra, while the privacy
        // screen is chosen by a type extra of privacy; each is told apart by its shown text.
        assertEquals(App.TERMS_URL, terms.getIntent().getStringExtra("app_terms"));
        assertTrue(TestSupport.text(terms.getWindow().getDecorView()).contains("用户协议"));
        page.findViewById(R.id.ll_mine_yinsi).performClick();
        UserPrivacyOrAgreementActivity privacy = TestSupport.follow(activity, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
        assertTrue(TestSupport.text(privacy.getWindow().getDecorView()).contains("隐私政策"));
    }

    /** Shows the my page through its radio button and gives its view. */
    private static View myPage(MainActivity activity) {
        // settle lets the fragment be created and laid out before its view is asked for; without
        // it requireView would throw.
        activity.findViewById(R.id.rb_my).performClick();
        TestSupport.settle();
        return MainActivityTest.page(activity, 3).requireView();
    }
}
