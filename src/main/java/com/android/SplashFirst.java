/*
 * Runs at launch: with a network connection it fetches the JSON config at AdsUtils.URL_JSON and
 * copies the fields of its "redirect" object into static AdsUtils fields. Success, a JSON error, a
 * network error and having no connection each end in one call to Pindah_rating, which opens Rating
 * and finishes this activity. Rating reads those AdsUtils values in its own onCreate, so the copy
 * has to happen before navigation.
 */
package com.android;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.wallpaper.R;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashFirst extends KabinetAds {
    private final String TAG = "Rating";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_first);
        // The request is started after the layout is set, and this screen stays up until one of
        // the callbacks or the offline branch calls Pindah_rating.
        JSON_ON_OFF();
        //set full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void JSON_ON_OFF() {
        // The config is requested only with an active connection. Without one, Rating opens at
        // once with the values AdsUtils already holds.
        if (checkConnectivity()) {
            // The GET is asynchronous: the result comes back through one of the two listener
            // callbacks below, not as a return value.
            AndroidNetworking.get(AdsUtils.URL_JSON)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Every field is read from the "redirect" object. getString,
                                // getBoolean and getInt throw JSONException when a key is missing
                                // or has the wrong type. Fields assigned before the failing key
                                // keep their new values, and later ones keep their old values.
                                // Rating opens either way.
                                JSONObject mainObj = response.getJSONObject("redirect");
                                AdsUtils.JSON_POPUP_WAIT = mainObj.getString("JSON_POPUP_WAIT");
                                AdsUtils.TOAST_NOTIF = mainObj.getBoolean("TOAST_NOTIF");
                                // Rating reads this in its AdMob branch, its wait dialog, StartApp
                                // setup and the default fallback.
                                AdsUtils.MODE_NO_ADS = mainObj.getBoolean("MODE_NO_ADS");
                                AdsUtils.MODE_BACKUP_ADS = mainObj.getBoolean("MODE_BACKUP_ADS");
                                // Chooses AdMob's test unit in Rating and sets FAN and StartApp
                                // test modes.
                                AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL = mainObj.getBoolean("MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL");
                                AdsUtils.PENGATURAN_IKLAN_BANNER = mainObj.getString("PENGATURAN_IKLAN_BANNER");
                                AdsUtils.PENGATURAN_IKLAN_INTER = mainObj.getString("PENGATURAN_IKLAN_INTER");
                                // Rating switches on this exact string, so the value must match
                                // ADMOB, APPLOVIN or FAN to pick those branches.
                                AdsUtils.PENGATURAN_IKLAN_NATIVE = mainObj.getString("PENGATURAN_IKLAN_NATIVE");
                                AdsUtils.INTERS_COUNT_WEB = mainObj.getInt("INTERS_COUNT_WEB");
                                // Gates StartApp setup, the native ad and the StartApp fallback
                                // banner in Rating.
                                AdsUtils.ENABLE_STRAP = mainObj.getBoolean("ENABLE_STRAP");
                                AdsUtils.ENABLE_STRAP_SPLAHSCREEN = mainObj.getBoolean("ENABLE_STRAP_SPLAHSCREEN");
                                AdsUtils.ADS_ON_EXIT_DIALOG = mainObj.getBoolean("ADS_ON_EXIT_DIALOG");

                                //admob
                                AdsUtils.ADMOB_BANNER = mainObj.getString("ADMOB_BANNER");
                                AdsUtils.ADMOB_INTER = mainObj.getString("ADMOB_INTER");

                                // Shown in Rating's txthpk view.
                                AdsUtils.HPK_ALIENDROID = mainObj.getString("HPK_ALIENDROID");
                                AdsUtils.HPK_ADMOB1 = mainObj.getString("HPK_ADMOB1");
                                AdsUtils.HPK_ADMOB2 = mainObj.getString("HPK_ADMOB2");
                                AdsUtils.HPK_ADMOB3 = mainObj.getString("HPK_ADMOB3");
                                AdsUtils.HPK_ADMOB4 = mainObj.getString("HPK_ADMOB4");
                                AdsUtils.HPK_ADMOB5 = mainObj.getString("HPK_ADMOB5");
                                //starapp
                                AdsUtils.STARAPPID = mainObj.getString("STARAPPID");

                                //BACKUP UNITY ADS
                                AdsUtils.UNITY_BANNER = mainObj.getString("UNITY_BANNER");
                                AdsUtils.UNITY_INTERSTITIAL = mainObj.getString("UNITY_INTERSTITIAL");
                                // Used by Rating's UnityAds.initialize together with
                                // UNITY_TEST_MODE.
                                AdsUtils.UNITY_GAME_ID = mainObj.getString("UNITY_GAME_ID");
                                AdsUtils.UNITY_TEST_MODE = mainObj.getBoolean("UNITY_TEST_MODE");

                                //FAN
                                AdsUtils.FAN_BANNER = mainObj.getString("FAN_BANNER");
                                AdsUtils.FAN_INTER = mainObj.getString("FAN_INTER");
                                AdsUtils.FAN_NATIVE = mainObj.getString("FAN_NATIVE");

                                // The three button labels are applied to Rating's buttons in its
                                // onCreate.
                                AdsUtils.BUTTON_RATING = mainObj.getString("BUTTON_RATING");
                                AdsUtils.BUTTON_SHARE = mainObj.getString("BUTTON_SHARE");
                                AdsUtils.BUTTON_START = mainObj.getString("BUTTON_START");
                                AdsUtils.EXIT_POPUP_DIALOG = mainObj.getString("EXIT_POPUP_DIALOG");
                                AdsUtils.RATE_BUTTON = mainObj.getString("RATE_BUTTON");
                                AdsUtils.LATER_BUTTON = mainObj.getString("LATER_BUTTON");
                                AdsUtils.ENABLE_SHARE_BUTTON =mainObj.getBoolean("ENABLE_SHARE_BUTTON");
                                // Used as the first part of the share message body in Rating.
                                AdsUtils.SHARE_TXT = mainObj.getString("SHARE_TXT");
                                AdsUtils.MORE_BUTTON = mainObj.getString("MORE_BUTTON");

                                AdsUtils.URL_MORE_APPS = mainObj.getString("URL_MORE_APPS");
                                //applovin
                                AdsUtils.APPLOVIN_BANNER_ID = mainObj.getString("APPLOVIN_BANNER_ID");
                                AdsUtils.APPLOVIN_INTERSTITIAL_ID = mainObj.getString("APPLOVIN_INTERSTITIAL_ID");

                                AdsUtils.REDIRECT_TRAFFIC = mainObj.getBoolean("REDIRECT_TRAFFIC");
                                AdsUtils.LINK_REDIRECT = mainObj.getString("LINK_REDIRECT");

                                // Navigation comes last so that Rating's onCreate sees every field
                                // already set. If any key fails, the catch below opens Rating.
                                Pindah_rating();
                            } catch (JSONException e) {
                                // TOAST_NOTIF may already hold the remote value here if the
                                // failing key came after it in the list above.
                                if (AdsUtils.TOAST_NOTIF)
                                    Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                Pindah_rating();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // handle error
                            if (AdsUtils.TOAST_NOTIF)
                                Toast.makeText(getApplicationContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            // On a request failure no AdsUtils field is changed, so Rating opens
                            // with the values it already had.
                            Pindah_rating();
                        }
                    });
        } else {
            Pindah_rating();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available; with no active network it returns false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return (activeNetwork != null) && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * Finishing the splash removes it from the back stack, so back from Rating does not return
     * here and the request cannot run twice.
     */
    public void Pindah_rating()
    {
        Intent i = new Intent(SplashFirst.this, Rating.class);
        safedk_SplashFirst_startActivity(this, i);
        finish();
    }

    /**
     * Same wrapper as in Rating: it logs a fixed tag, ignores a null intent and otherwise starts
     * the activity.
     */
    public static void safedk_SplashFirst_startActivity(SplashFirst activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/android/SplashFirst;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
