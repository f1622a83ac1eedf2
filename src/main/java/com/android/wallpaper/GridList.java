/*
 * Shows a full-screen grid of 100 thumbnails and opens MainActivity with the tapped position,
 * while filling a banner slot from one of several ad networks chosen by
 * AdsUtils.PENGATURAN_IKLAN_BANNER. A load failure in the chosen network calls
 * BANNER_UNITY_BACKUP_STARTAPP, which may add a Unity banner and, if that fails too, a Startapp
 * Banner, all in the same bannerLayout. AdsUtils.MODE_NO_ADS skips every ad step in onCreate. Back
 * press opens a rate/later/more dialog and may show an interstitial, and every activity launch
 * goes through a static helper that drops null intents.
 */
package com.android.wallpaper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.AdsUtils;
import com.android.KabinetAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

/**
 * The interstitial calls (request_hybrid_Interstitial, show_hybrid_inters_with_count,
 * show_hybrid_interstitial) are not defined here, so they come from KabinetAds.
 */
public class GridList extends KabinetAds {
    private  AdView adView,adView2;
    /**
     * Shared container for every banner path: the primary network's view and any fallback views
     * are all added here, so several can end up stacked in it.
     */
    private  RelativeLayout bannerLayout;
    private TextView txthpk;
    private com.facebook.ads.AdView adViewFan;
    private static MaxAdView adViewMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
// Runs before super.onCreate and before the layout exists, so it must not touch any view of this
// activity.
if(!AdsUtils.MODE_NO_ADS) {
    request_hybrid_Interstitial();
}

        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_list);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        bannerLayout = findViewById(R.id.adView);
if(!AdsUtils.MODE_NO_ADS) {
    // Plain string switch: "UNITY", "ADMOB" and "APPLOVIN" pick a network, and any other value,
    // including a typo, falls through to default, which behaves like the AdMob branch.
    switch (AdsUtils.PENGATURAN_IKLAN_BANNER) {
        case "UNITY":

            if (AdsUtils.TOAST_NOTIF) {
                Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_BANNER UNITY", Toast.LENGTH_SHORT).show();
            }


            // The Unity view is added to the layout before load, so it takes its place even if no
            // ad arrives.
            BannerView bannerView = new BannerView(this, AdsUtils.UNITY_BANNER, new UnityBannerSize(728, 70));
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {

                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {


                    // On Unity failure the backup method builds a second Unity banner, and only
                    // its failure can add the Startapp banner.
                    BANNER_UNITY_BACKUP_STARTAPP();

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            bannerLayout.addView(bannerView);
            bannerView.load();


            break;






        case "ADMOB":

            if (AdsUtils.TOAST_NOTIF) {
                Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_BANNER ADMOB", Toast.LENGTH_SHORT).show();
            }
            // Unlike the other branches, the AdMob view is added to bannerLayout only in
            // onAdLoaded, so a failed load leaves no empty AdMob view behind.
            adView = new AdView(this);
            // When this flag is set a fixed ad unit id literal replaces AdsUtils.ADMOB_BANNER.
            if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL) {
                adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            } else {
                adView.setAdUnitId(AdsUtils.ADMOB_BANNER);
            }

            AdRequest adRequest = new AdRequest.Builder().build();


            // Width-based adaptive size; see getAdSize for how the dp width is derived.
            AdSize adSize = getAdSize();
            // Set the adaptive ad size on the ad view.
            adView.setAdSize(adSize);

            // Start loading the ad in the background.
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
                    // Any AdMob load failure hands the slot to the Unity/Startapp backup chain.
                    BANNER_UNITY_BACKUP_STARTAPP();

                }

                @Override
                public void onAdLoaded() {
                    bannerLayout.addView(adView);

                }

                @Override
                public void onAdOpened() {
                }
            });
            break;

        case "APPLOVIN":

            // Stored in a static field, so the reference outlives this activity instance; this
            // branch shows no toast even when AdsUtils.TOAST_NOTIF is set.
            adViewMax = new MaxAdView(AdsUtils.APPLOVIN_BANNER_ID, this);
            // Auto refresh is stopped, so the banner stays on the first ad it loads.
            adViewMax.stopAutoRefresh();
            MaxAdViewAdListener maxListener = new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(final MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(final MaxAd ad) {
                }

                @Override
                public void onAdLoaded(final MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(final MaxAd ad) {
                }

                @Override
                public void onAdHidden(final MaxAd ad) {
                }

                @Override
                public void onAdClicked(final MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                    // Both load failure and display failure trigger the same backup chain.
                    BANNER_UNITY_BACKUP_STARTAPP();
                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

                    BANNER_UNITY_BACKUP_STARTAPP();
                }
            };
            adViewMax.setListener(maxListener);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is 90 dp on tablets and 50 dp otherwise; dpToPx scales by density, so 50 dp
            // on a density-3 screen gives 150 px.
            int heightDp = AppLovinSdkUtils.isTablet(this) ? 90 : 50;
            int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);
            adViewMax.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));


            // Added to the layout before loadAd, so the 50 or 90 dp strip is reserved even while
            // loading or after failure.
            bannerLayout.addView(adViewMax);

            adViewMax.loadAd();


            break;


        // Same flow as the ADMOB case but kept in adView2, so the two AdMob fields never share a
        // view.
        default:
            if (AdsUtils.TOAST_NOTIF) {
                Toast.makeText(getApplicationContext(), "PENGATURAN_IKLAN_BANNER default - ADMOB_BACKUP_UNITY_BACKUP_STARTAPP ", Toast.LENGTH_SHORT).show();
            }

            adView2 = new AdView(this);
            if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL) {
                adView2.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            } else {
                adView2.setAdUnitId(AdsUtils.ADMOB_BANNER);
            }

            AdRequest adRequest2 = new AdRequest.Builder().build();


            AdSize adSize2 = getAdSize();
            // Set the adaptive ad size on the ad view.
            adView2.setAdSize(adSize2);

            // Start loading the ad in the background.
            adView2.loadAd(adRequest2);
            adView2.setAdListener(new AdListener() {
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
                    BANNER_UNITY_BACKUP_STARTAPP();

                }

                @Override
                public void onAdLoaded() {
                    bannerLayout.addView(adView2);

                }

                @Override
                public void onAdOpened() {
                }
            });

            break;

    }
}

        // Runs whether or not ads are enabled; the grid does not depend on any ad branch.
        GridView gridview = findViewById(R.id.gridview);
        gridview.setAdapter(new MyAdapter(this));
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(GridList.this, MainActivity.class);
            // The extra "ID" is the adapter position, 0 to 99, matching the order items are added
            // in MyAdapter, not the drawable id.
            intent.putExtra("ID",position);

            // MainActivity is started first and the counted interstitial is requested after, so
            // the ad shows over the new screen rather than blocking the launch.
            safedk_GridList_startActivity(GridList.this, intent);
            show_hybrid_inters_with_count();
        });
    }



    /**
     * Converts the screen width from pixels to dp, because the adaptive size API expects dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncating cast: 1080 px at density 2.625 gives 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

/**
 * super.onBackPressed is not called, so back never closes the activity directly; only the dialog's
 * later button calls finish.
 */
@Override
public void onBackPressed() {
    // The dialog is shown first, then the optional interstitial, so when
    // AdsUtils.ADS_ON_EXIT_DIALOG is set the ad appears on top of the dialog.
    rating_popup();
    if (AdsUtils.ADS_ON_EXIT_DIALOG){
        show_hybrid_interstitial();
    }

}

    /**
     * Builds a three-button dialog whose texts come from AdsUtils; cancelable, so tapping outside
     * or back dismisses it and leaves the activity open.
     */
    public void rating_popup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
builder.setIcon(R.drawable.icon);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(AdsUtils.EXIT_POPUP_DIALOG);
        // Rate button: opens the store app page for this package via the market scheme, and falls
        // back to the store's web page if no app handles that scheme.
        builder.setPositiveButton(AdsUtils.RATE_BUTTON,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // The catch works because the helper calls startActivity directly, so
                            // ActivityNotFoundException propagates out of it.
                            safedk_GridList_startActivity(GridList.this,
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                    + getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            safedk_GridList_startActivity(GridList.this,
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                        }
                    }
                });

        // Later button is the only path here that finishes the activity.
        builder.setNeutralButton(AdsUtils.LATER_BUTTON,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Toast.makeText(getApplicationContext(), "Thankyou for enjoying our apps",
                                Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
        // More button does one of two things: shares text with a store link, or opens
        // AdsUtils.URL_MORE_APPS.
        builder.setNegativeButton(AdsUtils.MORE_BUTTON,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (AdsUtils.ENABLE_SHARE_BUTTON){
                            Intent shareintent = new Intent(Intent.ACTION_SEND);
                            shareintent.setType("text/plain");
                            // Body is AdsUtils.SHARE_TXT, a blank line, then the store web link
                            // built from this app's package name.
                            String body = AdsUtils.SHARE_TXT + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName();

                            shareintent.putExtra(Intent.EXTRA_SUBJECT, "subject");
                            shareintent.putExtra(Intent.EXTRA_TEXT, body);
                            safedk_GridList_startActivity(GridList.this,
                                    Intent.createChooser(shareintent,"Share Now"));
                        }else {
                        // If no activity handles the more-apps URL, a chooser for the same intent
                        // is tried; a failure there is not caught.
                        try {
                            safedk_GridList_startActivity(GridList.this,
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(AdsUtils.URL_MORE_APPS)));
                        } catch (ActivityNotFoundException e) {
                            safedk_GridList_startActivity(GridList.this,
                                    Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsUtils.URL_MORE_APPS)), null));
                        }
                    }
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();


    }

    /**
     * Static wrapper used for every launch in this class: logs a fixed line, returns silently on a
     * null intent, otherwise starts it; exceptions from startActivity reach the caller.
     */
    public static void safedk_GridList_startActivity(GridList activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/android/wallpaper/GridList;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /** ELEMENTS TO POPULATE THE MAIN SCREEN GRID */
    private static class MyAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        /**
         * Fixed list filled once in the constructor; its order defines the grid positions sent to
         * MainActivity.
         */
        private final List<Item> items = new ArrayList<>();
        private final Context mContext;



        /**
         * Builds the grid data: 100 entries, each labelled "name", with thumbnails 01 to 100 in
         * order, so position 0 is thumbnail01 and position 99 is thumbnail100.
         */
        public MyAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            mContext = context;
            /** ADD ITEMS TO THE GRID */
            items.add(new Item("name", R.drawable.thumbnail01));
            items.add(new Item("name", R.drawable.thumbnail02));
            items.add(new Item("name", R.drawable.thumbnail03));
            items.add(new Item("name", R.drawable.thumbnail04));
            items.add(new Item("name", R.drawable.thumbnail05));
            items.add(new Item("name", R.drawable.thumbnail06));
            items.add(new Item("name", R.drawable.thumbnail07));
            items.add(new Item("name", R.drawable.thumbnail08));
            items.add(new Item("name", R.drawable.thumbnail09));
            items.add(new Item("name", R.drawable.thumbnail10));
            items.add(new Item("name", R.drawable.thumbnail11));
            items.add(new Item("name", R.drawable.thumbnail12));
            items.add(new Item("name", R.drawable.thumbnail13));
            items.add(new Item("name", R.drawable.thumbnail14));
            items.add(new Item("name", R.drawable.thumbnail15));
            items.add(new Item("name", R.drawable.thumbnail16));
            items.add(new Item("name", R.drawable.thumbnail17));
            items.add(new Item("name", R.drawable.thumbnail18));
            items.add(new Item("name", R.drawable.thumbnail19));
            items.add(new Item("name", R.drawable.thumbnail20));
            items.add(new Item("name", R.drawable.thumbnail21));
            items.add(new Item("name", R.drawable.thumbnail22));
            items.add(new Item("name", R.drawable.thumbnail23));
            items.add(new Item("name", R.drawable.thumbnail24));
            items.add(new Item("name", R.drawable.thumbnail25));
            items.add(new Item("name", R.drawable.thumbnail26));
            items.add(new Item("name", R.drawable.thumbnail27));
            items.add(new Item("name", R.drawable.thumbnail28));
            items.add(new Item("name", R.drawable.thumbnail29));
            items.add(new Item("name", R.drawable.thumbnail30));
            items.add(new Item("name", R.drawable.thumbnail31));
            items.add(new Item("name", R.drawable.thumbnail32));
            items.add(new Item("name", R.drawable.thumbnail33));
            items.add(new Item("name", R.drawable.thumbnail34));
            items.add(new Item("name", R.drawable.thumbnail35));
            items.add(new Item("name", R.drawable.thumbnail36));
            items.add(new Item("name", R.drawable.thumbnail37));
            items.add(new Item("name", R.drawable.thumbnail38));
            items.add(new Item("name", R.drawable.thumbnail39));
            items.add(new Item("name", R.drawable.thumbnail40));
            items.add(new Item("name", R.drawable.thumbnail41));
            items.add(new Item("name", R.drawable.thumbnail42));
            items.add(new Item("name", R.drawable.thumbnail43));
            items.add(new Item("name", R.drawable.thumbnail44));
            items.add(new Item("name", R.drawable.thumbnail45));
            items.add(new Item("name", R.drawable.thumbnail46));
            items.add(new Item("name", R.drawable.thumbnail47));
            items.add(new Item("name", R.drawable.thumbnail48));
            items.add(new Item("name", R.drawable.thumbnail49));
            items.add(new Item("name", R.drawable.thumbnail50));
            items.add(new Item("name", R.drawable.thumbnail51));
            items.add(new Item("name", R.drawable.thumbnail52));
            items.add(new Item("name", R.drawable.thumbnail53));
            items.add(new Item("name", R.drawable.thumbnail54));
            items.add(new Item("name", R.drawable.thumbnail55));
            items.add(new Item("name", R.drawable.thumbnail56));
            items.add(new Item("name", R.drawable.thumbnail57));
            items.add(new Item("name", R.drawable.thumbnail58));
            items.add(new Item("name", R.drawable.thumbnail59));
            items.add(new Item("name", R.drawable.thumbnail60));
            items.add(new Item("name", R.drawable.thumbnail61));
            items.add(new Item("name", R.drawable.thumbnail62));
            items.add(new Item("name", R.drawable.thumbnail63));
            items.add(new Item("name", R.drawable.thumbnail64));
            items.add(new Item("name", R.drawable.thumbnail65));
            items.add(new Item("name", R.drawable.thumbnail66));
            items.add(new Item("name", R.drawable.thumbnail67));
            items.add(new Item("name", R.drawable.thumbnail68));
            items.add(new Item("name", R.drawable.thumbnail69));
            items.add(new Item("name", R.drawable.thumbnail70));
            items.add(new Item("name", R.drawable.thumbnail71));
            items.add(new Item("name", R.drawable.thumbnail72));
            items.add(new Item("name", R.drawable.thumbnail73));
            items.add(new Item("name", R.drawable.thumbnail74));
            items.add(new Item("name", R.drawable.thumbnail75));
            items.add(new Item("name", R.drawable.thumbnail76));
            items.add(new Item("name", R.drawable.thumbnail77));
            items.add(new Item("name", R.drawable.thumbnail78));
            items.add(new Item("name", R.drawable.thumbnail79));
            items.add(new Item("name", R.drawable.thumbnail80));
            items.add(new Item("name", R.drawable.thumbnail81));
            items.add(new Item("name", R.drawable.thumbnail82));
            items.add(new Item("name", R.drawable.thumbnail83));
            items.add(new Item("name", R.drawable.thumbnail84));
            items.add(new Item("name", R.drawable.thumbnail85));
            items.add(new Item("name", R.drawable.thumbnail86));
            items.add(new Item("name", R.drawable.thumbnail87));
            items.add(new Item("name", R.drawable.thumbnail88));
            items.add(new Item("name", R.drawable.thumbnail89));
            items.add(new Item("name", R.drawable.thumbnail90));
            items.add(new Item("name", R.drawable.thumbnail91));
            items.add(new Item("name", R.drawable.thumbnail92));
            items.add(new Item("name", R.drawable.thumbnail93));
            items.add(new Item("name", R.drawable.thumbnail94));
            items.add(new Item("name", R.drawable.thumbnail95));
            items.add(new Item("name", R.drawable.thumbnail96));
            items.add(new Item("name", R.drawable.thumbnail97));
            items.add(new Item("name", R.drawable.thumbnail98));
            items.add(new Item("name", R.drawable.thumbnail99));
            items.add(new Item("name", R.drawable.thumbnail100));


        }

        @Override public int getCount() {
            return items.size();
        }

        /**
         * Throws IndexOutOfBoundsException for positions outside 0 to 99.
         */
        @Override public Object getItem(int i) {
            return items.get(i);
        }

        /**
         * Uses the drawable resource id as the row id, so ids are unique as long as no thumbnail
         * appears twice.
         */
        @Override public long getItemId(int i) {
            return items.get(i).drawableId;
        }

        /**
         * Reuses a recycled row when the GridView supplies one, and only inflates row_grid when
         * view is null.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View v = view;
            ImageView picture;
            TextView name;

            if (v == null) {
                v = inflater.inflate(R.layout.row_grid, parent, false);
                // Child views are cached as tags keyed by their own ids, so findViewById runs once
                // per inflated row rather than on every bind.
                v.setTag(R.id.picture, v.findViewById(R.id.picture));
                v.setTag(R.id.text, v.findViewById(R.id.text));
            }

            picture = (ImageView) v.getTag(R.id.picture);
            name = (TextView) v.getTag(R.id.text);

            Item item = (Item) getItem(position);
            // Glide loads the drawable resource into the reused ImageView, replacing any image
            // left from the row's previous position.
            Glide.with(mContext).load(item.drawableId).into(picture);

            name.setText(item.name);

            return v;
        }

        /**
         * Immutable pair of a label and a drawable resource id.
         */
        private static class Item {
            final String name;
            final int drawableId;

            Item(String name, int drawableId) {
                this.name = name;
                this.drawableId = drawableId;
            }
        }
    }

    /**
     * Fallback banner chain: does nothing unless AdsUtils.MODE_BACKUP_ADS is set, then adds a
     * Unity banner to bannerLayout and loads it.
     */
    public void BANNER_UNITY_BACKUP_STARTAPP() {


        if (AdsUtils.MODE_BACKUP_ADS){

            BannerView bannerView = new BannerView(this, AdsUtils.UNITY_BANNER, new UnityBannerSize(728, 70));
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {

                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                    // Last step of the chain: a Startapp Banner is added only when Unity fails and
                    // AdsUtils.ENABLE_STRAP is set; nothing further happens if it fails.
                    if (AdsUtils.ENABLE_STRAP) {
                        Banner banner = new Banner(GridList.this);
                        bannerLayout.addView(banner);
                    }

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            bannerLayout.addView(bannerView);
            bannerView.load();

    }




}
}
