/*
 * Application class that sets up process-wide services once at startup: MultiDex in
 * attachBaseContext, then in onCreate OneSignal push, AndroidNetworking with a default OkHttp
 * client, and ad SDK initialization.
 */
package com.android.wallpaper;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.android.AdsUtils;
import com.android.AudienceNetworkInitializeHelper;
import com.androidnetworking.AndroidNetworking;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import okhttp3.OkHttpClient;

public class NotificationClass extends Application {
private static final String ONESIGNAL_APP_ID = AdsUtils.ONESIGNALID;


    /**
     * This method for adding multidex
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // Installed right after super.attachBaseContext, before onCreate, so classes in secondary
        // dex files can load.
        MultiDex.install(this);
    }

@Override
    public void onCreate() {
    Logger.d("SafeDK|SafeDK: App> Lcom/android/wallpaper/NotificationClass;->onCreate()V");
    DexBridge.appClassOnCreateBefore(this);
    // Logs and calls DexBridge before the real startup work in the static method.
    safedk_NotificationClass_onCreate(this);
}

    public static void safedk_NotificationClass_onCreate(NotificationClass app) {
    // A static method cannot call super.onCreate, so it goes through the private superOnCreate; it
    // runs before any SDK setup.
    app.superOnCreate();

/* ONESIGNAL INIT WITH APPID */
    OneSignal.setLogLevel( OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
    OneSignal.initWithContext(app);
    OneSignal.setAppId(ONESIGNAL_APP_ID);

/* INIT ANDROIDNETWORKING */
    OkHttpClient okHttpClient = new OkHttpClient()
            .newBuilder()
            .build();
    // AndroidNetworking gets an OkHttpClient with default settings.
    AndroidNetworking.initialize(app.getApplicationContext(), okHttpClient);


    AudienceNetworkAds.initialize(app);
    MobileAds.initialize(app);
    AudienceNetworkInitializeHelper.initialize(app);
}

    private void superOnCreate() {
        super.onCreate();
    }
}
