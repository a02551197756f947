/*
 * Starts MainActivity and checks the two services it starts next to the page: a progress dialog
 * that closes once the full-screen ad has run, and an update check. AppUpdateManager keeps its
 * answer in a static field, so one test sets "update available" before start() and the @After
 * method puts "not available" back. The update dialog is found by skipping every ProgressDialog
 * among the dialogs shown.
 */
package com.taltavik.srigurugranthsahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the app starts beside the page: the ads' loading dialog and the update check. */
@RunWith(RobolectricTestRunner.class)
public class StartUpServicesTest {

    /**
     * Shared tail of both the market URI and the web URI.
     */
    private static final String STORE_PAGE = "details?id=com.taltavik.srigurugranthsahib";

    @After
    public void noUpdate() {
        AppUpdateManager.setUpdateAvailability(UpdateAvailability.UPDATE_NOT_AVAILABLE);
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first shown dialog that is not the loading dialog, or null when only that one
     * was shown.
     */
    private AlertDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof ProgressDialog)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private void clickUpdate(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click so the started activity can be read straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingDialogShowsUntilTheInterstitialIsShown() {
        start();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // After 2 s of main-looper time the ad has been shown and dismissed, and the loading
        // dialog must be closed. With the default answer, no update dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertNull(updateDialog());
    }

    @Test
    public void updateDialogOpensTheStoreAppElseTheWebPage() {
        AppUpdateManager.setUpdateAvailability(UpdateAvailability.UPDATE_AVAILABLE);
        MainActivity activity = start();
        AlertDialog dialog = updateDialog();
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());

        clickUpdate(dialog);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://" + STORE_PAGE), store.getData());
        // The first try targets the store app's package with the market URI.
        assertEquals("com.android.vending", store.getPackage());

        // No store app: only the web page resolves.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws, so the market
        // intent fails. The test expects the app then to start the web intent, which the browser
        // entry added above resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickUpdate(dialog);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
