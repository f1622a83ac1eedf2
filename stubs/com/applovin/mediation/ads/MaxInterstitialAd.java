// Stand-in for AppLovin MAX: an interstitial that loads on the main looper and shows as a
// dialog, since this machine has no ad server.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void loadAd() {
        boolean filled = AppLovinSdk.fill;
        new Handler(Looper.getMainLooper()).post(() -> ready = filled);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            new AlertDialog.Builder(activity).setMessage("AppLovin interstitial " + adUnitId).show();
        }
    }
}
