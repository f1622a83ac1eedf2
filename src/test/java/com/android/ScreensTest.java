/*
 * Checks the screens a user sees: Rating's wait popup, labels and buttons, the wallpaper grid and
 * its exit dialog, and the single-wallpaper view. Config values are edited before opening, then
 * checked in dialog text, button labels and the intents that clicks start. started() removes one
 * intent per call, so each click is paired with its own intent. Store links are checked both with
 * Robolectric's default of accepting every intent and with withoutStoreApp, where only a browser
 * exists.
 */
package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.wallpaper.GridList;
import com.android.wallpaper.MainActivity;
import com.android.wallpaper.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

/** Jobs 3, 5, 7 and 8: Rating, the wallpaper grid, its exit dialog and the wallpaper view. */
public class ScreensTest extends AppTestBase {
    /**
     * The https store page for the app's package; share texts end with it, and the grid falls back
     * to it when no store app exists.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.android.wallpaper";

    @Test
    public void ratingShowsWaitPopupAndConfigLabels() throws Exception {
        redirect.put("JSON_POPUP_WAIT", "Please wait").put("HPK_ALIENDROID", "Free wallpapers")
                .put("BUTTON_START", "Go").put("BUTTON_SHARE", "Tell").put("BUTTON_RATING", "Stars");
        Rating rating = openRating();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        // MODE_NO_ADS keeps its config.json value here; the expected message is the wait text, two
        // blank lines, then MODE_NO_ADS_TRUE, which the next test shows is absent with ads on.
        assertEquals("Please wait\n\n\n" + AdsUtils.MODE_NO_ADS_TRUE, shadowOf(popup).getMessage());
        assertEquals("Wallpaper", shadowOf(popup).getTitle());
        // The dialog icon is compared by the resource id its drawable was created from.
        assertEquals(R.drawable.icon, shadowOf(((ImageView) popup.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals("Free wallpapers", text(rating, R.id.txthpk));
        assertEquals("Go", text(rating, R.id.btn_start));
        assertEquals("Tell", text(rating, R.id.btn_share));
        assertEquals("Stars", text(rating, R.id.btn_rating));
        // Time runs on the looper's virtual clock, so the check is exact: the popup is still open
        // after 2900 ms more and gone 100 ms later.
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertTrue(popup.isShowing());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertFalse(popup.isShowing());
    }

    @Test
    public void waitPopupWithAdsOnHasNoProText() throws Exception {
        redirect.put("MODE_NO_ADS", false).put("PENGATURAN_IKLAN_NATIVE", "FAN");
        openRating();
        // With ads on, the message is JSON_POPUP_WAIT alone, as read from AdsUtils after the
        // fetch.
        assertEquals(AdsUtils.JSON_POPUP_WAIT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void ratingButtonsStartShareAndRate() throws Exception {
        redirect.put("SHARE_TXT", "Get it");
        Rating rating = openRating();
        // Each click is followed by started(), which removes that click's intent, so clicks and
        // reads must stay paired in this order.
        rating.findViewById(R.id.btn_start).performClick();
        assertEquals(GridList.class.getName(), started(rating).getComponent().getClassName());
        rating.findViewById(R.id.btn_share).performClick();
        assertShare(started(rating), "Get it");
        rating.findViewById(R.id.btn_rating).performClick();
        // With every intent accepted, rating opens the market: link for the package.
        assertEquals("market://details?id=com.android.wallpaper", started(rating).getDataString());
    }

    @Test
    public void storeLinksFallBackToPlayPageWithoutStoreApp() {
        Rating rating = openRating();
        GridList grid = openGrid(rating);
        // Rating's fallback is the http link and the grid's is the https STORE; each activity has
        // a browser only for its own link, so a link with the wrong scheme throws instead of
        // starting.
        withoutStoreApp(rating, "http://play.google.com/store/apps/details?id=com.android.wallpaper");
        withoutStoreApp(grid, STORE);
        rating.findViewById(R.id.btn_rating).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.android.wallpaper", started(rating).getDataString());
        grid.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(STORE, started(grid).getDataString());
    }

    @Test
    public void gridShowsHundredWallpapersAndTapOpensMainActivity() {
        GridList grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridview);
        // 100 items are expected. Position 41 is built through the adapter, and its picture may
        // arrive later, so waitFor polls for the drawable.
        assertEquals(100, gridView.getAdapter().getCount());
        View row = gridView.getAdapter().getView(41, null, gridView);
        ImageView picture = row.findViewById(R.id.picture);
        waitFor(() -> picture.getDrawable() != null);
        assertEquals("name", ((TextView) row.findViewById(R.id.text)).getText().toString());
        gridView.performItemClick(row, 41, gridView.getAdapter().getItemId(41));
        Intent intent = started(grid);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The ID extra carries the position unchanged; MainActivity adds 1 and formats it with
        // %02d, so 41 gives thumbnail42.
        assertEquals(41, intent.getIntExtra("ID", -1));
    }

    @Test
    public void backShowsExitDialogWhoseButtonsRateShareAndFinish() throws Exception {
        redirect.put("EXIT_POPUP_DIALOG", "Rate us").put("RATE_BUTTON", "Rate").put("LATER_BUTTON", "Later")
                .put("MORE_BUTTON", "More").put("SHARE_TXT", "Get it");
        GridList grid = openGrid();
        grid.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowOf(exit).getMessage());
        // Back only shows the dialog, and the grid keeps running.
        assertFalse(grid.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.android.wallpaper", started(grid).getDataString());
        // Back is pressed again before each button, because a click on an AlertDialog button
        // dismisses the dialog.
        grid.onBackPressed();
        Button more = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("More", more.getText().toString());
        more.performClick();
        assertShare(started(grid), "Get it");
        grid.onBackPressed();
        Button later = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Later", later.getText().toString());
        later.performClick();
        // Idling lets the toast from Later appear before it is read.
        idle();
        assertEquals("Thankyou for enjoying our apps", ShadowToast.getTextOfLatestToast());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void moreOpensMoreAppsWhenShareIsOff() throws Exception {
        // With share off, the negative button opens URL_MORE_APPS in place of a share chooser.
        redirect.put("ENABLE_SHARE_BUTTON", false).put("URL_MORE_APPS", "https://example.com/more");
        GridList grid = openGrid();
        grid.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent intent = started(grid);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/more", intent.getDataString());
    }

    @Test
    public void wallpaperViewShowsTappedPosition() {
        GridList grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridview);
        // These are the two ends of the grid: %02d turns 1 into thumbnail01, and 100 needs three
        // digits, which the width does not cut, giving thumbnail100.
        int[][] cases = {{0, R.drawable.thumbnail01}, {99, R.drawable.thumbnail100}};
        for (int[] c : cases) {
            gridView.performItemClick(null, c[0], gridView.getAdapter().getItemId(c[0]));
            // started(grid) removes the intent from this iteration's tap.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started(grid)).setup().get();
            // MainActivity sets its ImageView as the content view, so it is the first child of
            // android.R.id.content.
            ImageView wallpaper = (ImageView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(c[1], shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertShare(Intent chooser, String text) {
        // Sharing goes through a chooser that wraps the real intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is SHARE_TXT, a blank line, one space, then STORE.
        assertEquals(text + "\n\n " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
