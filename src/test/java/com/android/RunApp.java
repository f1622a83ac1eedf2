/*
 * Runs the app once end to end, for a person to read the output: it serves ./config.json, starts
 * the launcher activity, waits up to 30 s for it to open a screen, then opens that screen and
 * prints its popup, labels and ad container. The only assertion is that the launcher opened
 * something. The server is stopped in finally, so the port is freed even when that assertion or a
 * lookup fails.
 */
package com.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.wallpaper.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app as Android does: the manifest's Application, then its launcher activity, with
 * AdsUtils.URL_JSON pointed at ./config.json served from this machine. It runs until the launcher
 * opens the next screen and prints what that screen shows. Not part of the test run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Read once and served unchanged, unlike AppTestBase, which serves an edited config;
        // AdsUtils is not reset here.
        byte[] config = Files.readAllBytes(Paths.get("config.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        // Set before the launcher starts, so its fetch goes to this server.
        AdsUtils.URL_JSON = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // The launch intent resolves the manifest's launcher activity, so no activity class is
            // named here.
            Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            long end = System.currentTimeMillis() + 30_000;
            // Polls the paused looper every 10 ms; peek leaves the intent in place for
            // getNextStartedActivity below, and on timeout assertNotNull reports that nothing was
            // opened.
            while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // A toast is printed only if one was shown, such as a config error.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertNotNull(splash.getClass().getName() + " opened nothing", next);
            Activity rating = open(next);
            // The latest alert dialog is expected to be the popup that Rating shows when it opens.
            System.out.println("Popup: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            for (int id : new int[]{R.id.txthpk, R.id.btn_start, R.id.btn_share, R.id.btn_rating}) {
                TextView view = rating.findViewById(id);
                System.out.println(rating.getResources().getResourceEntryName(id) + ": " + view.getText());
            }
            // Idling again lets banners added by posted callbacks appear in layAds before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup layAds = rating.findViewById(R.id.layAds);
            System.out.print("layAds holds " + layAds.getChildCount() + " view(s)");
            for (int i = 0; i < layAds.getChildCount(); i++) {
                System.out.print(" " + layAds.getChildAt(i).getClass().getName());
            }
            System.out.println();
        } finally {
            server.stop(0);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component; asSubclass throws ClassCastException if it
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Opened " + type.getName());
        return activity;
    }
}
