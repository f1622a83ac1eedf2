// Stand-in for SafeDK, the ad SDKs' monitor: it shows the interstitial it is handed.
package com.safedk.android.internal.special;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SpecialsBridge {
    public static void interstitialAdShow(InterstitialAd interstitialAd, Activity activity) {
        interstitialAd.show(activity);
    }
}
