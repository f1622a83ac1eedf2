/*
 * Shared base for the app tests: serves the current config from an HTTP server on a free local
 * port and opens SplashFirst, Rating and GridList in the order the app does. The static fields of
 * AdsUtils and KabinetAds are captured once, on the first setUp, and restored before every test,
 * so values copied from an earlier fetch do not carry over. Tests edit redirect, which is part of
 * config read from ./config.json. startSplash serializes config into body when it runs, so later
 * edits reach only the screens opened after them.
 */
package com.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.android.wallpaper.GridList;
import com.android.wallpaper.R;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Serves the config from this machine and opens the screens the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Classes whose non-final static fields are reset before each test.
     */
    private static final Class<?>[] STATEFUL = {AdsUtils.class, KabinetAds.class};
    /**
     * Maps each field to its captured value; it stays null until the first setUp, which also uses
     * that null to start the server only once.
     */
    private static Map<Field, Object> defaults;
    private static HttpServer server;
    /**
     * Counts every request the server answers, on any path.
     */
    protected static final AtomicInteger requests = new AtomicInteger();
    /**
     * status and body are written by the test thread and read by the server's threads, hence
     * volatile.
     */
    protected static volatile int status;
    protected static volatile String body;

    protected JSONObject config;
    protected JSONObject redirect;

    @Before
    public void setUp() throws Exception {
        // The capture happens before any test changes a field, so it holds the values present when
        // the first test starts.
        if (defaults == null) {
            defaults = new HashMap<>();
            for (Class<?> c : STATEFUL) {
                for (Field f : c.getDeclaredFields()) {
                    // Final fields are skipped because reflection cannot set them back.
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                        f.setAccessible(true);
                        defaults.put(f, f.get(null));
                    }
                }
            }
            // Port 0 asks the system for any free port; the server is not stopped here, so it
            // serves every test in the JVM.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // Every path gets the same answer, the current status and body, which startSplash or a
            // test sets before a request is expected.
            server.createContext("/", exchange -> {
                requests.incrementAndGet();
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
        }
        for (Map.Entry<Field, Object> e : defaults.entrySet()) {
            // Restoring before every test undoes both what the fetch copied and the fields that
            // tests write directly.
            e.getKey().set(null, e.getValue());
        }
        // Every SDK starts unfilled, so a test gets an ad only from the networks it turns on.
        MobileAds.fill = AudienceNetworkAds.fill = AppLovinSdk.fill = UnityAds.fill = StartAppSDK.fill = false;
        UnityAds.loaded.clear();
        // Set after the restore, which would otherwise put the captured URL back; the port is the
        // one the server actually got.
        AdsUtils.URL_JSON = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
        requests.set(0);
        status = 200;
        // config is re-read from disk for each test, so edits to redirect never outlast the test.
        config = new JSONObject(new String(Files.readAllBytes(Paths.get("config.json")), StandardCharsets.UTF_8));
        redirect = config.getJSONObject("redirect");
    }

    protected static void idle() {
        // Runs the tasks already due on the paused main looper; tasks delayed past the current
        // virtual time stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts SplashFirst and waits until it has the server's answer. */
    protected SplashFirst startSplash() {
        body = config.toString();
        int requested = requests.get();
        int toasts = ShadowToast.shownToastCount();
        SplashFirst splash = Robolectric.buildActivity(SplashFirst.class).setup().get();
        // Waits until a new request has reached the server and the splash has either finished or
        // shown a new toast, both of which happen only after the answer is handled.
        waitFor(() -> requests.get() > requested
                && (splash.isFinishing() || ShadowToast.shownToastCount() > toasts));
        return splash;
    }

    protected Rating openRating() {
        // Uses the intent the splash started, so Rating receives whatever the splash put in it.
        Intent intent = shadowOf(startSplash()).getNextStartedActivity();
        return Robolectric.buildActivity(Rating.class, intent).setup().get();
    }

    protected GridList openGrid() {
        return openGrid(openRating());
    }

    protected GridList openGrid(Rating rating) {
        // Goes through Rating's start button as a user would, and builds GridList from the intent
        // that the click started.
        rating.findViewById(R.id.btn_start).performClick();
        return Robolectric.buildActivity(GridList.class, shadowOf(rating).getNextStartedActivity()).setup().get();
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10 s and drains the main looper on each turn, so callbacks posted from
        // network threads run; it fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.yield();
        }
    }

    /** Messages of the dialogs shown so far, the ads' stand-ins among them. */
    protected static List<String> dialogMessages() {
        idle();
        // Each shown dialog must have a TextView with android.R.id.message, or the cast or getText
        // throws; the list keeps the order in which the dialogs were shown.
        return ShadowDialog.getShownDialogs().stream()
                .map(d -> ((TextView) d.findViewById(android.R.id.message)).getText().toString())
                .collect(Collectors.toList());
    }

    protected static Intent started(Activity activity) {
        // Idling first records startActivity calls that were posted; getNextStartedActivity also
        // removes the intent, so each call returns the next one, or null.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Makes startActivity throw for what no app takes, with a browser for http links only. */
    protected static void withoutStoreApp(Activity activity, String httpLink) {
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // nothing resolves. Only a VIEW of exactly httpLink gets the fake browser, so market:
        // links and other schemes fail.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(httpLink)), browser);
    }
}
