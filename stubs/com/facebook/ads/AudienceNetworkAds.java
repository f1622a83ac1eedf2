// Stand-in for Meta Audience Network, an ad service not rebuilt here. With no ad server on this
// machine, every load answers no fill unless a test sets fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean fill;
    public static Context context;

    public static void initialize(Context context) {
        AudienceNetworkAds.context = context;
    }

    public static boolean isInitialized(Context context) {
        return AudienceNetworkAds.context != null;
    }
}
