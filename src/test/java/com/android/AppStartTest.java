/*
 * Checks startup: the Application registering push and ad SDKs, then SplashFirst fetching the
 * config from the local server, copying it into AdsUtils and handing over to Rating. A bad HTTP
 * status, a missing or mistyped key and a missing connection are each expected to end on Rating as
 * well. When TOAST_NOTIF is on, a toast names the problem.
 */
package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.android.wallpaper.NotificationClass;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

/** Jobs 1 and 2: the manifest's Application, then SplashFirst fetching the config. */
public class AppStartTest extends AppTestBase {

    @Test
    public void applicationSetsUpPushAndAdSdks() {
        // Robolectric creates the manifest's Application before the test runs, so the SDK classes
        // already hold the context and settings passed to them.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof NotificationClass);
        assertSame(app, OneSignal.context);
        assertEquals(AdsUtils.ONESIGNALID, OneSignal.appId);
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.logLevel);
        assertSame(app, MobileAds.context);
        assertSame(app, AudienceNetworkAds.context);
    }

    @Test
    public void splashCopiesEveryConfigKeyThenOpensRating() throws Exception {
        // Every redirect value is changed so a match below can only come from the fetch: booleans
        // are flipped, integers get 2 added and anything else gets "!" appended. Each put replaces
        // an existing key, which does not change the map's structure, so writing while iterating
        // is allowed.
        for (Iterator<String> keys = redirect.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = redirect.get(key);
            redirect.put(key, value instanceof Boolean ? !(Boolean) value
                    : value instanceof Integer ? (Integer) value + 2 : value + "!");
        }
        SplashFirst splash = startSplash();
        for (Iterator<String> keys = redirect.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // getField finds only public fields, so each key must name a public static field of
            // AdsUtils, or NoSuchFieldException fails the test.
            assertEquals(key, redirect.get(key), AdsUtils.class.getField(key).get(null));
        }
        assertEquals(Rating.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorToastsAndStillOpensRating() {
        // TOAST_NOTIF is set on the field directly, because a 500 answer supplies no config to
        // turn it on.
        AdsUtils.TOAST_NOTIF = true;
        status = 500;
        SplashFirst splash = startSplash();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
        assertEquals(Rating.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void missingOrMistypedKeyToastsAndStillOpensRating() throws Exception {
        // LINK_REDIRECT is removed from the served config, and the toast must name the missing
        // key.
        redirect.put("TOAST_NOTIF", true).remove("LINK_REDIRECT");
        SplashFirst splash = startSplash();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("LINK_REDIRECT"));
        assertEquals(Rating.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A string where an integer is expected counts as mistyped.
        redirect.put("LINK_REDIRECT", "x").put("INTERS_COUNT_WEB", "three");
        splash = startSplash();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("INTERS_COUNT_WEB"));
        assertEquals(Rating.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void noConnectionRequestsNothingAndOpensRating() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        body = config.toString();
        // startSplash is not used because it waits for a request that never comes; the 300 ms
        // sleep gives any background request time to reach the server before requests is checked
        // for 0.
        SplashFirst splash = Robolectric.buildActivity(SplashFirst.class).setup().get();
        Thread.sleep(300);
        idle();
        assertEquals(0, requests.get());
        assertEquals(Rating.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
