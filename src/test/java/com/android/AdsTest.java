/*
 * Checks which banner views and interstitials the app produces for each network setting in the
 * served config, and how it falls back when a network fails. Each test edits redirect before a
 * screen is opened, because the helpers serve the config at the moment SplashFirst starts. Fields
 * written to AdsUtils after a screen is open take effect without a new fetch. The static fill
 * flags decide whether a network answers, and setUp clears all of them, so any network a test
 * leaves unfilled fails. Banners are read as the classes of an ad container's children, and
 * interstitials as the message of the newest dialog.
 */
package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.wallpaper.GridList;
import com.android.wallpaper.R;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 4, 6, 9 and 10: banners, interstitials and the redirect, answered by the ad stand-ins. */
public class AdsTest extends AppTestBase {

    /**
     * Whatever config.json holds for MODE_NO_ADS is overridden before any screen is opened, so
     * every test here starts with ads on.
     */
    @Before
    public void adsOn() throws Exception {
        redirect.put("MODE_NO_ADS", false);
    }

    @Test
    public void ratingBannerFollowsNativeSetting() throws Exception {
        // AdMob, AppLovin and Unity all fill, so the chosen network succeeds and no fallback is
        // involved; each ratingBanners call opens a fresh Rating with the new setting.
        MobileAds.fill = AppLovinSdk.fill = UnityAds.fill = true;
        assertEquals(List.of(AdView.class), ratingBanners("ADMOB"));
        assertEquals(List.of(MaxAdView.class), ratingBanners("APPLOVIN"));
        // FAN is expected to leave Rating's layAds empty.
        assertEquals(List.of(), ratingBanners("FAN"));
        redirect.put("MODE_BACKUP_ADS", true);
        // OTHER is checked only with MODE_BACKUP_ADS on, where a single Unity BannerView is
        // expected.
        assertEquals(List.of(BannerView.class), ratingBanners("OTHER"));
    }

    @Test
    public void failedRatingBannerFallsBackToUnityThenStartApp() throws Exception {
        // Nothing fills here, so every primary request fails; with backup mode and ENABLE_STRAP
        // on, the expected chain is a Unity BannerView and then a StartApp Banner after Unity
        // fails too.
        redirect.put("MODE_BACKUP_ADS", true).put("ENABLE_STRAP", true);
        assertEquals(List.of(BannerView.class, Banner.class), ratingBanners("ADMOB"));
        // APPLOVIN keeps its failed MaxAdView in the container, so three children are expected,
        // while the failed ADMOB view is absent from the list above.
        assertEquals(List.of(MaxAdView.class, BannerView.class, Banner.class), ratingBanners("APPLOVIN"));
        redirect.put("ENABLE_STRAP", false);
        // Without ENABLE_STRAP the chain stops at Unity; with backup mode also off, nothing at all
        // is expected.
        assertEquals(List.of(BannerView.class), ratingBanners("ADMOB"));
        redirect.put("MODE_BACKUP_ADS", false);
        assertEquals(List.of(), ratingBanners("ADMOB"));
    }

    @Test
    public void gridBannerFollowsBannerSetting() throws Exception {
        // gridBanners pins the native setting, so only PENGATURAN_IKLAN_BANNER varies here; OTHER
        // is expected to give an AdView.
        MobileAds.fill = AppLovinSdk.fill = UnityAds.fill = true;
        assertEquals(List.of(BannerView.class), gridBanners("UNITY"));
        assertEquals(List.of(AdView.class), gridBanners("ADMOB"));
        assertEquals(List.of(MaxAdView.class), gridBanners("APPLOVIN"));
        assertEquals(List.of(AdView.class), gridBanners("OTHER"));
        // MODE_NO_ADS on leaves the grid's adView empty even with AdMob filled.
        redirect.put("MODE_NO_ADS", true);
        assertEquals(List.of(), gridBanners("ADMOB"));
    }

    @Test
    public void failedGridBannerFallsBackToUnityThenStartApp() throws Exception {
        redirect.put("MODE_BACKUP_ADS", true).put("ENABLE_STRAP", true);
        assertEquals(List.of(BannerView.class, Banner.class), gridBanners("ADMOB"));
        // UNITY expects two BannerView children, the failed primary and the Unity backup, followed
        // by the StartApp Banner.
        assertEquals(List.of(BannerView.class, BannerView.class, Banner.class), gridBanners("UNITY"));
        redirect.put("ENABLE_STRAP", false);
        assertEquals(List.of(BannerView.class), gridBanners("OTHER"));
        redirect.put("MODE_BACKUP_ADS", false);
        assertEquals(List.of(), gridBanners("ADMOB"));
    }

    @Test
    public void interstitialShowsFromChosenNetwork() throws Exception {
        // All four networks fill, so each setting is expected to show its own interstitial, with
        // the unit or placement id that network is asked for in the message.
        MobileAds.fill = AudienceNetworkAds.fill = AppLovinSdk.fill = UnityAds.fill = true;
        // ADMOB still expects the fixed unit below while
        // MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL keeps its config.json value; only after that
        // flag is turned off does OTHER expect my-unit.
        redirect.put("ADMOB_INTER", "my-unit");
        String[][] cases = {{"UNITY", "Unity Ads interstitial Interstitial"},
                {"FAN", "Audience Network interstitial YOUR_PLACEMENT_ID"},
                {"APPLOVIN", "AppLovin interstitial YOUR_APPLOVIN_INTERSTITIAL_ID"},
                {"ADMOB", "AdMob interstitial ca-app-pub-3940256099942544/1033173712"}};
        for (String[] c : cases) {
            // The network name is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], showFrom(c[0]));
        }
        redirect.put("MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL", false);
        assertEquals("AdMob interstitial my-unit", showFrom("OTHER"));
    }

    @Test
    public void failedInterstitialFallsBackToUnityThenStartApp() throws Exception {
        redirect.put("MODE_BACKUP_ADS", true).put("ENABLE_STRAP", true);
        UnityAds.fill = true;
        // Only Unity fills, so every non-Unity choice is expected to end in a Unity interstitial.
        for (String network : new String[]{"FAN", "APPLOVIN", "ADMOB", "OTHER"}) {
            assertTrue(network, showFrom(network).startsWith("Unity Ads interstitial"));
        }
        // From here on Unity fails too and StartApp fills; the grid is opened once, and the
        // AdsUtils fields are then changed in place so each lastAd call sees them without a new
        // fetch.
        UnityAds.fill = false;
        StartAppSDK.fill = true;
        GridList grid = openGrid();
        assertEquals("StartApp interstitial", lastAd(grid));
        AdsUtils.ENABLE_STRAP = false;
        // ENABLE_STRAP off removes the StartApp step, so no dialog is expected.
        assertEquals(null, lastAd(grid));
        AdsUtils.ENABLE_STRAP = true;
        AdsUtils.MODE_BACKUP_ADS = false;
        // The last served config set PENGATURAN_IKLAN_INTER to OTHER in the loop above, so with
        // backup off nothing is shown.
        assertEquals(null, lastAd(grid));
        AdsUtils.PENGATURAN_IKLAN_INTER = "UNITY";
        // With UNITY chosen, the StartApp interstitial is still expected even though
        // MODE_BACKUP_ADS stays off.
        assertEquals("StartApp interstitial", lastAd(grid));
    }

    @Test
    public void gridTapShowsInterstitialOnEveryCountWebThCall() throws Exception {
        // With INTERS_COUNT_WEB at 3, six taps are expected to show an interstitial on the third
        // and sixth taps only.
        redirect.put("INTERS_COUNT_WEB", 3).put("PENGATURAN_IKLAN_INTER", "UNITY");
        UnityAds.fill = true;
        GridList grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridview);
        List<Boolean> shown = new ArrayList<>();
        for (int tap = 0; tap < 6; tap++) {
            // A tap counts as showing an ad when it adds a dialog; performItemClick with a null
            // view still reaches the grid's item listener.
            int before = dialogMessages().size();
            gridView.performItemClick(null, tap, tap);
            shown.add(dialogMessages().size() > before);
        }
        assertEquals(Arrays.asList(false, false, true, false, false, true), shown);
    }

    @Test
    public void exitDialogShowsInterstitialWhenAdsOnExit() throws Exception {
        redirect.put("PENGATURAN_IKLAN_INTER", "UNITY");
        UnityAds.fill = true;
        GridList grid = openGrid();
        grid.onBackPressed();
        // With ADS_ON_EXIT_DIALOG at its restored default, the newest dialog after back is
        // expected to be a Unity interstitial.
        assertTrue(last(dialogMessages()).startsWith("Unity Ads interstitial"));
        AdsUtils.ADS_ON_EXIT_DIALOG = false;
        grid.onBackPressed();
        // Once the field is false, the newest dialog is the exit popup carrying EXIT_POPUP_DIALOG.
        assertEquals(AdsUtils.EXIT_POPUP_DIALOG, last(dialogMessages()));
    }

    @Test
    public void gridPreparesNextInterstitialOnCreate() throws Exception {
        redirect.put("PENGATURAN_IKLAN_INTER", "FAN");
        Rating rating = openRating();
        // Audience Network fills only after Rating is open, so the interstitial below can only
        // come from a load made once GridList is created.
        AudienceNetworkAds.fill = true;
        GridList grid = openGrid(rating);
        assertEquals("Audience Network interstitial YOUR_PLACEMENT_ID", lastAd(grid));
    }

    @Test
    public void noAdsModeShowsNothing() throws Exception {
        redirect.put("MODE_NO_ADS", true).put("PENGATURAN_IKLAN_INTER", "UNITY");
        redirect.put("ENABLE_STRAP", true);
        // Every relevant network fills, so an empty result can only come from MODE_NO_ADS.
        UnityAds.fill = StartAppSDK.fill = MobileAds.fill = true;
        GridList grid = openGrid();
        ((GridView) grid.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        // The tap is not checked by itself, because lastAd counts only the dialogs that its own
        // show call adds.
        assertEquals(null, lastAd(grid));
        grid.onBackPressed();
        assertEquals(AdsUtils.EXIT_POPUP_DIALOG, last(dialogMessages()));
    }

    @Test
    public void redirectOpensLinkAndFinishesRating() throws Exception {
        // With REDIRECT_TRAFFIC on, Rating is expected to start a VIEW intent for LINK_REDIRECT
        // and finish itself.
        redirect.put("REDIRECT_TRAFFIC", true).put("LINK_REDIRECT", "https://example.com/apps");
        Rating rating = openRating();
        Intent intent = started(rating);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps", intent.getDataString());
        assertTrue(rating.isFinishing());
    }

    /**
     * Opens Rating through a fresh splash fetch and returns the classes held in its layAds
     * container.
     */
    private List<Class<?>> ratingBanners(String setting) throws Exception {
        redirect.put("PENGATURAN_IKLAN_NATIVE", setting);
        return children(openRating().findViewById(R.id.layAds));
    }

    private List<Class<?>> gridBanners(String setting) throws Exception {
        // The native setting is pinned to FAN, which ratingBannerFollowsNativeSetting expects to
        // leave Rating empty on the way to GridList.
        redirect.put("PENGATURAN_IKLAN_NATIVE", "FAN").put("PENGATURAN_IKLAN_BANNER", setting);
        return children(openGrid().findViewById(R.id.adView));
    }

    private static List<Class<?>> children(ViewGroup group) {
        // Idling first runs posted main-looper work, so views added by callbacks are counted.
        idle();
        List<Class<?>> classes = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            classes.add(group.getChildAt(i).getClass());
        }
        return classes;
    }

    /**
     * Each call opens a new splash, Rating and grid, so the setting reaches the app only through
     * the served config.
     */
    private String showFrom(String network) throws Exception {
        redirect.put("PENGATURAN_IKLAN_INTER", network);
        return lastAd(openGrid());
    }

    /** Shows an interstitial and returns the ad's dialog, or null when none was shown. */
    private static String lastAd(GridList grid) {
        // Idling before counting puts dialogs from earlier posted work, such as a load started in
        // onCreate, into the baseline; the second idle lets a posted show finish.
        idle();
        int before = dialogMessages().size();
        grid.show_hybrid_interstitial();
        idle();
        List<String> messages = dialogMessages();
        // Returns null when the count did not grow; if several dialogs appear, only the newest is
        // returned.
        return messages.size() > before ? last(messages) : null;
    }

    private static String last(List<String> list) {
        // Throws IndexOutOfBoundsException on an empty list, so callers use it only where a dialog
        // is expected.
        return list.get(list.size() - 1);
    }
}
