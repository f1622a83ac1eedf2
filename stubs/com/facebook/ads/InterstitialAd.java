// Stand-in for Meta Audience Network: an interstitial that loads on the main looper and shows as
// a dialog, since this machine has no ad server.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        boolean filled = AudienceNetworkAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> loaded = filled);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new AlertDialog.Builder(context).setMessage("Audience Network interstitial " + placementId).show();
        return true;
    }
}
