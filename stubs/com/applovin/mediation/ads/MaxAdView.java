// Stand-in for AppLovin MAX: a banner view that answers its listener on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AppLovin MAX, no ad is requested: the outcome is AppLovinSdk.fill as read now,
     * reported later on the main looper.
     */
    public void loadAd() {
        boolean filled = AppLovinSdk.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onAdLoaded(new MaxAd());
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
            }
        });
    }
}
