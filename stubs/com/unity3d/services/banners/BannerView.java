// Stand-in for Unity Ads: a banner view that answers its listener on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Unity Ads, no request or initialization is needed; UnityAds.fill read here decides
     * the later answer.
     */
    public void load() {
        boolean filled = UnityAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for " + placementId));
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }
}
