// Stand-in for Google AdMob, an ad service not rebuilt here. With no ad server on this machine,
// every load answers no fill unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static boolean fill;
    public static Context context;

    public static void initialize(Context context) {
        MobileAds.context = context;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.context = context;
    }
}
