/*
 * Robolectric tests of the start screen, each reaching it through the manifest's launch intent, as
 * the launcher icon does. rate() opens the rating dialog with a first back, sets its stars and
 * presses the positive button; find() digs the dialog's RatingBar out of its view tree. The tests
 * check the dialog's texts, the toast, when the activity finishes, and which store intent, market
 * or web, five stars start.
 */
package com.jaldavio.andsounds;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The address five stars are expected to open first; WEB is expected only when no app can open
     * this one.
     */
    private static final String MARKET = "market://details?id=com.jaldavio.andsounds";
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.jaldavio.andsounds";

    /**
     * Robolectric gives each test a fresh application; its package manager supplies the launch
     * intent and, in the store test, the registered browser.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the start screen as the launcher icon does. */
    private MainActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent comes from the manifest's launcher entry, so this fails if the launcher names
        // any activity but MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, post-create and resume, so the buttons exist and back can be
        // pressed.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launcherOpensStartScreenWithItsButtons() {
        MainActivity main = launch();
        Button start = main.findViewById(R.id.startBtn);
        Button select = main.findViewById(R.id.SelectSong);
        assertEquals("Start", start.getText().toString());
        assertEquals("Select Song", select.getText().toString());
        assertTrue(start.isShown() && select.isShown());
    }

    @Test
    public void firstBackAsksForRatingSecondBackExits() {
        MainActivity main = launch();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.HP), shadowOf(dialog).getTitle().toString());
        RatingBar stars = find(dialog.getWindow().getDecorView(), RatingBar.class);
        // The dialog opens with all five stars chosen, so pressing the positive button without
        // touching the stars reports 5.
        assertEquals(5, stars.getNumStars());
        assertEquals(5f, stars.getRating(), 0f);
        assertEquals("Press Back Again To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void lowRatingThanksAndOpensNothing() {
        MainActivity main = rate(3);
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.TUT), shadowOf(thanks).getTitle().toString());
        assertEquals(main.getString(R.string.TU), shadowOf(thanks).getMessage().toString());
        assertEquals(main.getString(R.string.Accept),
                thanks.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Not cancelable, so back does not close the thank-you dialog; only Accept does.
        assertFalse(shadowOf(thanks).isCancelable());
        // Null means no activity was started, so no store link was opened.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void highRatingOpensTheMarketOrElseTheWebStore() {
        MainActivity main = rate(5);
        // getNextStartedActivity also removes the intent, so the read after the second rating
        // cannot return this market intent.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse(MARKET), market.getData());

        // No app handles market links; a browser handles the web address.
        shadowOf(app).checkActivities(true);
        // The browser resolves only the web intent; with checkActivities on, starting the
        // unresolved market intent throws ActivityNotFoundException and AdvertisingUtils retries
        // with the web address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        // The new launch shares the application, so the browser registration and checkActivities
        // still hold.
        main = rate(5);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(WEB), web.getData());
    }

    /** Opens the rating dialog with back, chooses the stars and presses its positive button. */
    private MainActivity rate(int rating) {
        MainActivity main = launch();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(rating);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button click as a message on the main looper, so idling it runs
        // the listener and whatever the activity shows or starts in answer before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Depth-first search in child order, the given view included, that returns the first view of
     * the type, or null when the tree has none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
