/*
 * Picks an interstitial ad network from AdsUtils, initializes it, preloads an ad and shows it on
 * demand, falling back to Unity and then StartApp when the chosen network has nothing to show.
 * INIT_ADS_KABINET or request_hybrid_Interstitial has to run before showing, because the FAN and
 * AppLovin show paths use the static ad objects that REQUEST_ADS_KABINET creates.
 * show_hybrid_inters_with_count throttles shows with a static counter shared by every instance,
 * and REDIRECT_TRAFFIC can open an external link and close the activity.
 */
package com.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class KabinetAds extends Activity {


    /**
     * Static, so an ad loaded by one instance is shown by whichever instance calls next;
     * REQUEST_ADS_KABINET replaces it whenever FAN is selected.
     */
    private static InterstitialAd interstitialAdfb;
    /**
     * AppLovin counterpart of interstitialAdfb; it stays null until REQUEST_ADS_KABINET runs with
     * APPLOVIN selected, and the APPLOVIN show branch reads it without a null check.
     */
    private static MaxInterstitialAd minterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * FAN and AppLovin show an ad preloaded earlier, while AdMob loads at call time and shows from
     * the load callback, so its ad appears later. A failure on FAN, AppLovin or AdMob goes to
     * INTER_UNITY_BACKUP_STARTAPP, while a Unity failure goes straight to StartApp.
     */
    public void show_hybrid_interstitial() {
        if (!AdsUtils.MODE_NO_ADS) {
            switch (
                    AdsUtils.PENGATURAN_IKLAN_INTER) {
                case "UNITY":

                    if (AdsUtils.TOAST_NOTIF) {
                        Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_INTER " + "UNITY ", Toast.LENGTH_SHORT).show();
                    }
                    // Shows the Unity placement preloaded by REQUEST_ADS_KABINET; only a show
                    // failure triggers the StartApp fallback.
                    UnityAds.show(this, AdsUtils.UNITY_INTERSTITIAL, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            STAARTAPP_SHOW_WITH_BOOL();
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        }
                    });

                    break;
                case "FAN":

                    if (AdsUtils.TOAST_NOTIF) {
                        Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_INTER " + "FAN ", Toast.LENGTH_SHORT).show();
                    }


                    // A new load starts right after showing, so the next call finds a ready ad.
                    if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                        interstitialAdfb.show();
                        interstitialAdfb.loadAd();
                    } else {
                        // When no ad is ready, a reload is started for a later call and this call
                        // uses the backup chain instead.
                        interstitialAdfb.loadAd();

                        if (AdsUtils.TOAST_NOTIF) {
                            Toast.makeText(getApplicationContext(), "FAN failed " + "- STARTAPP", Toast.LENGTH_SHORT).show();
                        }
                        INTER_UNITY_BACKUP_STARTAPP();
                    }


                    break;
                case "APPLOVIN":

                    // Same show-then-reload pattern as FAN; minterstitialAd must already have been
                    // created by REQUEST_ADS_KABINET.
                    if (minterstitialAd.isReady()) {
                        minterstitialAd.showAd();
                        minterstitialAd.loadAd();
                    } else

                        INTER_UNITY_BACKUP_STARTAPP();
                    break;
                case "ADMOB":

                    if (AdsUtils.TOAST_NOTIF) {
                        Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_INTER " + "ADMOB ", Toast.LENGTH_SHORT).show();
                    }
                    // The two branches differ only in the unit ID: the hard-coded one while the
                    // test flag is set, AdsUtils.ADMOB_INTER otherwise.
                    if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                        // The freshly loaded ad is shown through the SafeDK
                                        // bridge, with this activity as host.
                                        SpecialsBridge.interstitialAdShow(interstitialAd, KabinetAds.this);


                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Handle the error
                                        if (AdsUtils.TOAST_NOTIF) {
                                            Toast.makeText(getApplicationContext(), "ADMOB failed - " + "STARTAPP SHOW", Toast.LENGTH_SHORT).show();
                                        }
                                        INTER_UNITY_BACKUP_STARTAPP();
                                    }
                                });
                    } else {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdsUtils.ADMOB_INTER, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                        SpecialsBridge.interstitialAdShow(interstitialAd, KabinetAds.this);


                                    }


                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Handle the error
                                        if (AdsUtils.TOAST_NOTIF) {
                                            Toast.makeText(getApplicationContext(), "ADMOB failed - " + "STARTAPP SHOW", Toast.LENGTH_SHORT).show();
                                        }
                                        INTER_UNITY_BACKUP_STARTAPP();
                                    }
                                });
                    }
                    break;
                // Any unrecognised network name gets the same AdMob load-and-show as the ADMOB
                // case.
                default:


                    if (AdsUtils.TOAST_NOTIF) {
                        Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_INTER " + "default - ADMOB_BACKUP_UNITY_BACKUP_STARTAPP ", Toast.LENGTH_SHORT).show();
                    }

                    if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                        SpecialsBridge.interstitialAdShow(interstitialAd, KabinetAds.this);


                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Handle the error
                                        if (AdsUtils.TOAST_NOTIF) {
                                            Toast.makeText(getApplicationContext(), "ADMOB failed - " + "STARTAPP SHOW", Toast.LENGTH_SHORT).show();
                                        }
                                        INTER_UNITY_BACKUP_STARTAPP();
                                    }
                                });
                    } else {

                        AdRequest adRequest = new AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdsUtils.ADMOB_INTER, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                        SpecialsBridge.interstitialAdShow(interstitialAd, KabinetAds.this);


                                    }


                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Handle the error
                                        if (AdsUtils.TOAST_NOTIF) {
                                            Toast.makeText(getApplicationContext(), "ADMOB failed - " + "STARTAPP SHOW", Toast.LENGTH_SHORT).show();
                                        }
                                        INTER_UNITY_BACKUP_STARTAPP();
                                    }
                                });
                    }
                    break;
            }
        }

    }


    public void request_hybrid_Interstitial() {
        if (!AdsUtils.MODE_NO_ADS) {
            REQUEST_ADS_KABINET();
        }
    }


    /**
     * Shows only when the static counter is a multiple of AdsUtils.INTERS_COUNT_WEB, then resets
     * it to 1; otherwise it only increments. With a divisor of 3, calls see 1, 2, 3, so the third
     * call shows and the fourth starts again at 1.
     */
    public void show_hybrid_inters_with_count() {


        if (loadCount % AdsUtils.INTERS_COUNT_WEB == 0) {

            loadCount = 1;
            // The show and the next request run on the UI thread, so this method can be called
            // from another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show_hybrid_interstitial();
                    if (!AdsUtils.MODE_NO_ADS) {
                        // Preloads the next ad right after showing, so the following show has one
                        // ready.
                        request_hybrid_Interstitial();
                    }
                }
            });
        } else {
            loadCount++;
        }
    }

    /**
     * Static, so the count carries across instances and restarts at 1 only at process start or
     * after a show.
     */
    private static int loadCount = 1;


    /**
     * Last step of the fallback chain: it shows a StartApp ad only when ads are on and
     * AdsUtils.ENABLE_STRAP is set, otherwise the chain ends with nothing shown.
     */
    public void STAARTAPP_SHOW_WITH_BOOL() {
        if (!AdsUtils.MODE_NO_ADS) {
            if (AdsUtils.ENABLE_STRAP) {

                StartAppAd.showAd(this);

                if (AdsUtils.TOAST_NOTIF) {
                    Toast.makeText(getApplicationContext(), "Ads-Bool  ;)", Toast.LENGTH_SHORT).show();

                }

            }
        }

    }


    /**
     * First backup step, run only with AdsUtils.MODE_BACKUP_ADS set; it shows the preloaded Unity
     * placement and passes a Unity failure on to STAARTAPP_SHOW_WITH_BOOL.
     */
    public void INTER_UNITY_BACKUP_STARTAPP() {
        if (AdsUtils.MODE_BACKUP_ADS) {
            UnityAds.show(this, AdsUtils.UNITY_INTERSTITIAL, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    STAARTAPP_SHOW_WITH_BOOL();
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                }
            });
        }

    }


    /**
     * Initializes the selected network's SDK, preloads an ad through REQUEST_ADS_KABINET, then
     * sets up StartApp when enabled and Unity for every choice. An unknown network name skips only
     * the first step.
     */
    public void INIT_ADS_KABINET() {
        if (!AdsUtils.MODE_NO_ADS) {


            switch (AdsUtils.PENGATURAN_IKLAN_INTER) {
                case "FAN":

                    AudienceNetworkInitializeHelper.initialize(this);

                    break;
                case "APPLOVIN":


                    AdSettings.setDataProcessingOptions(new String[]{});

                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);


                    // Flips the current mute setting instead of setting a fixed value, so each
                    // call toggles it: two INIT calls leave AppLovin in its first mute state.
                    appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                    break;
                case "ADMOB":
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                    break;
                default:

                    break;
            }


            REQUEST_ADS_KABINET();


            if (AdsUtils.ENABLE_STRAP) {
                // StartApp gets fixed targeting preferences (age 25, male), and its test ads
                // follow the same flag as the AdMob and Unity test modes.
                StartAppSDK.init(this, AdsUtils.STARAPPID, new SDKAdPreferences().setAge(25).setGender(SDKAdPreferences.Gender.MALE), false);
                StartAppSDK.setTestAdsEnabled(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);
                // Unless the splash flag is set, StartApp's own splash and automatic interstitials
                // are turned off, so StartApp shows only when STAARTAPP_SHOW_WITH_BOOL asks.
                if (!AdsUtils.ENABLE_STRAP_SPLAHSCREEN) {
                    StartAppAd.disableSplash();
                    StartAppAd.disableAutoInterstitial();

                }
            }
            // Unity starts for every network choice because both the UNITY branch and the backup
            // chain show through it.
            UnityAds.initialize(getApplicationContext(), AdsUtils.UNITY_GAME_ID, AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);

        }


    }


    /**
     * Creates and loads the ad for the chosen network. FAN and APPLOVIN replace the static objects
     * on each call, while UNITY and unknown values create nothing. Unity's placement is loaded on
     * each call whatever network is chosen, since the UNITY branch and every backup show it.
     */
    public void REQUEST_ADS_KABINET() {


        switch (AdsUtils.PENGATURAN_IKLAN_INTER) {
            case "FAN":


                interstitialAdfb = new InterstitialAd(this, AdsUtils.FAN_INTER);


                interstitialAdfb.loadAd();


                break;
            case "APPLOVIN":
                minterstitialAd = new MaxInterstitialAd(AdsUtils.APPLOVIN_INTERSTITIAL_ID, this);


                minterstitialAd.loadAd();
                break;
            case "ADMOB":


                // The request carries the five AdsUtils.HPK_ADMOB keyword fields; the load
                // callbacks keep nothing, and the ADMOB show path makes its own load.
                AdRequest adRequest = new AdRequest.Builder()
                        .addKeyword(AdsUtils.HPK_ADMOB1)
                        .addKeyword(AdsUtils.HPK_ADMOB2)
                        .addKeyword(AdsUtils.HPK_ADMOB3)
                        .addKeyword(AdsUtils.HPK_ADMOB4)
                        .addKeyword(AdsUtils.HPK_ADMOB5)
                        .build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdsUtils.ADMOB_INTER, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                            }


                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                            }
                        });


                break;
            default:
                break;
        }
        UnityAds.load(AdsUtils.UNITY_INTERSTITIAL);

    }

    /**
     * When AdsUtils.REDIRECT_TRAFFIC is set, opens AdsUtils.LINK_REDIRECT in whichever app handles
     * a VIEW intent, and finishes this activity so Back does not return to it.
     */
    public void REDIRECT_TRAFFIC() {
        if (AdsUtils.REDIRECT_TRAFFIC) {
            safedk_KabinetAds_startActivity(this, new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AdsUtils.LINK_REDIRECT)));
            finish();
        }

    }

    /**
     * Wraps startActivity: it logs the call through SafeDK's Logger first and does nothing when
     * the intent is null.
     */
    public static void safedk_KabinetAds_startActivity(KabinetAds activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/android/KabinetAds;->startActivity(Landroid/content/Intent;)V");
        if(intent==null)return;
        activity.startActivity(intent);
    }

}
