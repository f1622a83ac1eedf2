/*
 * Shows the screen that follows the splash, with start, share and rate buttons and one banner
 * slot. The ad network for that slot is chosen at runtime from AdsUtils.PENGATURAN_IKLAN_NATIVE.
 * onCreate first sets up the Unity, FAN and StartApp SDKs and calls the superclass ad helpers. It
 * then shows a timed wait dialog, inflates the layout and loads a banner into layAds. AdMob and
 * AppLovin failures go to BANNER_UNITY_BACKUP_STARTAPP, which tries a Unity banner and then a
 * StartApp banner in the same container. All navigation goes through safedk_Rating_startActivity.
 */
package com.android;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.wallpaper.GridList;
import com.android.wallpaper.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;

/**
 * Every ad decision here reads static AdsUtils fields, which SplashFirst fills from remote JSON
 * before it starts this activity, so those values must be in place before onCreate runs.
 */
public class Rating extends KabinetAds {


    /**
     * Container shared by each banner path (AdMob, AppLovin, Unity backup, StartApp backup); each
     * path adds its own view, so more than one view can end up here when several paths fire.
     */
    private RelativeLayout layAds;
    /**
     * Filled from AdsUtils.HPK_ALIENDROID after the banner switch.
     */
    private TextView txthpk;



    //AD MOB
    private LinearLayout adView2;
    /**
     * AdMob adaptive banner; it is added to layAds only in onAdLoaded, so a failed load leaves no
     * empty view behind.
     */
    private AdView adView;
    //FAN
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private NativeAdView nativeAdView;
    //STARAPP
    private StartAppNativeAd startAppNativeAd;
    //APPLOVIN
    private static  MaxAdView adViewMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unity is set up with the game id and test flag as they stand now, and FAN test mode
        // follows the same flag that picks AdMob's test unit below.
        UnityAds.initialize(getApplicationContext(),AdsUtils.UNITY_GAME_ID,AdsUtils.UNITY_TEST_MODE);
        AdSettings.setTestMode(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        // These superclass helpers run before setContentView, so any view lookup they make cannot
        // find this layout's views.
        REDIRECT_TRAFFIC();

        init_strap_baru();
        INIT_ADS_KABINET();
        request_hybrid_Interstitial();

        // The dialog is shown before the layout is inflated and closes itself after 3000 ms unless
        // the user cancels it first.
        popup_Wait();
        setContentView(R.layout.activity_rating);
        txthpk = findViewById(R.id.txthpk);


        layAds = findViewById(R.id.layAds);





        // An exact, case-sensitive match: ADMOB and APPLOVIN load their own banner, FAN only shows
        // a toast, and any other value goes to the backup chain; a null string would throw
        // NullPointerException here.
        switch (AdsUtils.PENGATURAN_IKLAN_NATIVE)
        {
            case "ADMOB":
                if (AdsUtils.TOAST_NOTIF)
                    Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_NATIVE ADMOB ", Toast.LENGTH_SHORT).show();

                // With MODE_NO_ADS set, this branch creates nothing and layAds stays empty.
                if (!AdsUtils.MODE_NO_ADS) {
                    adView = new AdView(this);
                    // Test mode swaps the remote ADMOB_BANNER for a fixed test unit id.
                    if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL) {
                        //TEST
                        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                    } else {
                        //ASLI
                        adView.setAdUnitId(AdsUtils.ADMOB_BANNER);
                    }


                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Width in dp comes from the current screen; see getAdSize for the arithmetic.
                    AdSize adSize = getAdSize();
                    adView.setAdSize(adSize);
                    adView.loadAd(adRequest);


                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            // Code to be executed when the user clicks on an ad.
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the user is about to return
                            // to the app after tapping on an ad.
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Any AdMob load failure hands over to the Unity then StartApp
                            // fallback chain.
                            BANNER_UNITY_BACKUP_STARTAPP();
                        }

                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            layAds.addView(adView);
                        }

                        @Override
                        public void onAdOpened() {
                            // Code to be executed when an ad opens an overlay that
                            // covers the screen.
                        }
                    });
                }
                break;

            case "APPLOVIN":
                // This branch does not read MODE_NO_ADS, and adViewMax is static, so each onCreate
                // in APPLOVIN mode replaces the one shared instance.
                adViewMax = new MaxAdView(AdsUtils.APPLOVIN_BANNER_ID, this);
                adViewMax.stopAutoRefresh();
                // Stop auto-refreshing the ad for the lifecycle of this activity.
                MaxAdViewAdListener maxAdViewAdListener = new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                        // A load failure and a later display failure each call the fallback, and
                        // each call adds its own backup views to layAds.
                        BANNER_UNITY_BACKUP_STARTAPP();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        BANNER_UNITY_BACKUP_STARTAPP();
                    }
                };
                adViewMax.setListener(maxAdViewAdListener);
                // Calculate the height of the ad based on the device's resolution
                int heightPx = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
                // Full width with a fixed height: on a phone at density 2.0 that is 50 dp, i.e.
                // 100 px, while tablets get 90 dp.
                adViewMax.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                // Unlike the AdMob branch, the view is added before loading, so the slot is taken
                // even if the load fails.
                layAds.addView(adViewMax);
                adViewMax.loadAd();
                break;




            case "FAN":
                if (AdsUtils.TOAST_NOTIF)
                    Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_NATIVE FAN ", Toast.LENGTH_SHORT).show();
                // No ad is loaded for FAN; the slot stays empty.
                break;
            default:
                if (AdsUtils.TOAST_NOTIF) {
                    Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_NATIVE default - BANNER_UNITY_BACKUP_STARTAPP ", Toast.LENGTH_SHORT).show();
                }
                if (!AdsUtils.MODE_NO_ADS) {
                    // The fallback chain is skipped in no-ads mode, leaving the slot empty.
                    BANNER_UNITY_BACKUP_STARTAPP();
                }
                break;
        }









        txthpk.setText(AdsUtils.HPK_ALIENDROID);

        // Fullscreen is applied after the content is set; the buttons below are wired to the
        // inflated layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Button btnStart = findViewById(R.id.btn_start);
        btnStart.setText(AdsUtils.BUTTON_START);


        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so going back from GridList returns here.
                Intent intent = new Intent(Rating.this, GridList.class);
                safedk_Rating_startActivity(Rating.this, intent);
            }


        });



        Button btnShare = findViewById(R.id.btn_share);
        btnShare.setText(AdsUtils.BUTTON_SHARE);
        btnShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The body is the remote share text, a blank line, then the Play Store details page
            // for this app's own package name.
            String body = AdsUtils.SHARE_TXT + "\n\n https://play.google.com/store/apps/details?id="+getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, "subject");
            intent.putExtra(Intent.EXTRA_TEXT, body);
            // A chooser is used so the user picks the target app each time.
            safedk_Rating_startActivity(this, Intent.createChooser(intent, "Share Now"));
        });
        //rating on google playstore
        Button btnrating = findViewById(R.id.btn_rating);
        btnrating.setText(AdsUtils.BUTTON_RATING);

        btnrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens the store app; if no app handles it,
                // ActivityNotFoundException thrown by startActivity inside the wrapper falls
                // through to the web page.
                try {
                    safedk_Rating_startActivity(Rating.this, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    safedk_Rating_startActivity(Rating.this, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });



    }


    /**
     * Loads a StartApp native ad only when ENABLE_STRAP is set and hands the received list to
     * initStartAppNative; a failed load changes nothing on screen.
     */
    private void initStartappNative() {
        if (AdsUtils.ENABLE_STRAP) {
            startAppNativeAd = new StartAppNativeAd(this);
            startAppNativeAd.loadAd(new NativeAdPreferences(), new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds(); // get NativeAds list
                    initStartAppNative(nativeAds);
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    // Unable to receive an ad
                }
            });

        }
    }

    /**
     * Renders only the first ad, so the list must be non-empty or get(0) throws
     * IndexOutOfBoundsException; the container is made visible before its children are filled.
     */
    private void initStartAppNative(ArrayList < NativeAdDetails > nativeAds) {
        View myNativeView = findViewById(R.id.startapp_container);
        myNativeView.setVisibility(View.VISIBLE);
        ImageView img = myNativeView.findViewById(R.id.icon);
        Button button = myNativeView.findViewById(R.id.button);
        TextView title = myNativeView.findViewById(R.id.title);
        TextView description = myNativeView.findViewById(R.id.description);

        // assign the views of your choice. usually its the image and text fields
        Glide.with(this).load(nativeAds.get(0).getImageUrl()).into(img);
        // App ads get an install prompt; everything else gets an open prompt.
        String btn = nativeAds.get(0).isApp() ? "Install" : "Open"; // this is how call to action button is implemented
        button.setText(btn);
        // Registering the button makes StartApp handle its clicks and report them for this ad.
        nativeAds.get(0).registerViewForInteraction(button);
        title.setText(nativeAds.get(0).getTitle());

        description.setText(nativeAds.get(0).getDescription());
    }


    /**
     * The dialog is cancelable, so the user can close it before the timer does; the message
     * depends on MODE_NO_ADS.
     */
    public void popup_Wait() {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setCancelable(true);
        dlgAlert.setIcon(R.drawable.icon);
        dlgAlert.setTitle(R.string.app_name);

        if (AdsUtils.MODE_NO_ADS) {

            // In no-ads mode the MODE_NO_ADS_TRUE text is appended after three line breaks.
            dlgAlert.setMessage(AdsUtils.JSON_POPUP_WAIT+"\n\n\n"+AdsUtils.MODE_NO_ADS_TRUE);
        }else {
            dlgAlert.setMessage(AdsUtils.JSON_POPUP_WAIT);
        }
        final AlertDialog alert = dlgAlert.create();
        alert.show();
        // A Handler created in onCreate posts to the main thread, where dismissing the dialog is
        // allowed.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                alert.dismiss();
            }
        };
        // The dialog closes 3000 ms after being shown.
        handler.postDelayed(runnable, 3000);
    }




    /**
     * StartApp is started only when ads are allowed and ENABLE_STRAP is set, so the StartApp
     * banner and native paths depend on the same flags.
     */
    public void init_strap_baru() {
        if (!AdsUtils.MODE_NO_ADS &&  AdsUtils.ENABLE_STRAP ) {
            StartAppSDK.init(this, AdsUtils.STARAPPID, new SDKAdPreferences().setAge(25).setGender(SDKAdPreferences.Gender.MALE), false);

            // Auto interstitials and the splash are turned off only when the StartApp splash is
            // disabled, and the test-ads setting is applied only in that case too.
            if (!AdsUtils.ENABLE_STRAP_SPLAHSCREEN) {
                StartAppAd.disableAutoInterstitial();
                StartAppAd.disableSplash();
                StartAppSDK.setTestAdsEnabled(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);
            }

        }
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates: 1080 px at density 2.625 is 411.4, giving a width of 411 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Backup chain used by the default case and by the AdMob and AppLovin failures; it does
     * nothing unless MODE_BACKUP_ADS is set.
     */
    public void BANNER_UNITY_BACKUP_STARTAPP() {
        if (AdsUtils.MODE_BACKUP_ADS) {
            // A new 728x70 Unity banner is built on each call, so repeated calls add repeated
            // views.
            BannerView bottomBanner = new BannerView(this, AdsUtils.UNITY_BANNER, new UnityBannerSize(728, 70));
            if (bottomBanner.getParent() != null) {
                ((ViewGroup) bottomBanner.getParent()).removeView(bottomBanner);
            }

            bottomBanner.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {

                }

                @Override
                public void onBannerClick(BannerView bannerAdView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                    // The second fallback runs only with StartApp enabled; its Banner is added at
                    // once, without waiting for a load result.
                    if (AdsUtils.ENABLE_STRAP) {
                        Banner banner = new Banner(Rating.this);
                        layAds.addView(banner);
                    }
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerAdView) {

                }
            });

            // The Unity view is added before loading, so it stays in layAds even when its load
            // fails and the StartApp banner is added beside it.
            layAds.addView(bottomBanner);
            bottomBanner.load();
        }
    }

    /**
     * Logs a fixed tag through Logger.d, then starts the activity; exceptions from startActivity
     * reach the caller.
     */
    public static void safedk_Rating_startActivity(Rating activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/android/Rating;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently instead of being passed on.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
