// Stand-in for Start.io (StartApp), an ad service not rebuilt here. With no ad server on this
// machine, nothing fills unless a test sets fill.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static boolean fill;
    public static Context context;
    public static String appId;
    public static SDKAdPreferences preferences;
    public static boolean returnAds;
    public static boolean testAdsEnabled;

    public static void init(Context context, String appId, SDKAdPreferences preferences, boolean returnAds) {
        StartAppSDK.context = context;
        StartAppSDK.appId = appId;
        StartAppSDK.preferences = preferences;
        StartAppSDK.returnAds = returnAds;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
