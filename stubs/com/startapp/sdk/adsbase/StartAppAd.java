// Stand-in for Start.io (StartApp): an interstitial shows as a dialog when the network fills.
package com.startapp.sdk.adsbase;

import android.app.AlertDialog;
import android.content.Context;

public class StartAppAd {
    public static boolean splashEnabled = true;
    public static boolean autoInterstitialEnabled = true;

    public static void showAd(Context context) {
        if (StartAppSDK.fill) {
            new AlertDialog.Builder(context).setMessage("StartApp interstitial").show();
        }
    }

    public static void disableSplash() {
        splashEnabled = false;
    }

    public static void disableAutoInterstitial() {
        autoInterstitialEnabled = false;
    }
}
