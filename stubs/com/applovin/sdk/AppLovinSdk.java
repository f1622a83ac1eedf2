// Stand-in for AppLovin MAX, an ad service not rebuilt here. With no ad server on this machine,
// every load answers no fill unless a test sets fill.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static boolean fill;
    private static AppLovinSdk instance;

    public final Context context;
    public String mediationProvider;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext());
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
