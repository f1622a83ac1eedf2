package com.android;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Sets up Audience Network once. Later calls find it initialized and do nothing.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
