// Stand-in for Google AdMob: a banner view that answers its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AdMob, no check that size and unit ID are set, and the request's keywords are
     * ignored.
     */
    public void loadAd(AdRequest request) {
        boolean filled = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
            }
        });
    }
}
