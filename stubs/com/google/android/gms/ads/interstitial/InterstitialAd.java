// Stand-in for Google AdMob: an interstitial, loaded through its callback on the main looper and
// shown as a dialog, since this machine has no ad server.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean filled = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("AdMob interstitial " + adUnitId).show();
    }
}
