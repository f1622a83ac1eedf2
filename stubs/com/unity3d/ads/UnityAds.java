// Stand-in for Unity Ads, an ad service not rebuilt here. With no ad server on this machine,
// every load answers no fill unless a test sets fill; a show needs a filled load, which it uses up,
// and is a dialog.
package com.unity3d.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static boolean fill;
    public static Context context;
    public static String gameId;
    public static boolean testMode;
    public static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.context = context;
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }

    public static void load(String placementId) {
        if (fill) {
            loaded.add(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean filled = loaded.remove(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onUnityAdsShowStart(placementId);
                new AlertDialog.Builder(activity).setMessage("Unity Ads interstitial " + placementId).show();
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No fill");
            }
        });
    }
}
