/*
 * Holds the mutable static settings that KabinetAds reads each time it initializes, requests or
 * shows an interstitial, so changing a field at run time changes the next call. The network
 * selector, the no-ads switch, the backup switch and the test flag decide which branch runs, while
 * the other fields supply IDs, counts and texts.
 */
package com.android;

public class AdsUtils {
    //KONTROL IKLAN : OPT [ FAN. UNITY. APPLOVIN. ADMOB] !hanya berlaku untuk interstitial
    public static String PENGATURAN_IKLAN_BANNER = "ADMOB";
    /**
     * KabinetAds switches on this value. "UNITY", "FAN", "APPLOVIN" and "ADMOB" each pick a
     * branch, any other value gets the AdMob path when showing, and null makes the switch throw.
     */
    public static String PENGATURAN_IKLAN_INTER = "ADMOB";
    public static String PENGATURAN_IKLAN_NATIVE = "ADMOB";


    /**
     * While true, INIT_ADS_KABINET, request_hybrid_Interstitial, show_hybrid_interstitial and
     * STAARTAPP_SHOW_WITH_BOOL do nothing; REQUEST_ADS_KABINET and the redirect do not check it.
     */
    public static boolean MODE_NO_ADS = true ;
    public static String MODE_NO_ADS_TRUE = "Proversion Activated";



    //ALREADY BONUS ADS
    public static boolean ENABLE_STRAP = false ;
    public static  boolean ENABLE_STRAP_SPLAHSCREEN = false;
    public static boolean UNITY_TEST_MODE = false ;

    public static String UNITY_BANNER = "banner";
    public static String UNITY_INTERSTITIAL = "Interstitial";
    public static String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";

    //ADMOB
    public static String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String HPK_ALIENDROID = "";
    public static String HPK_ADMOB1 = "";
    public static String HPK_ADMOB2 = "";
    public static String HPK_ADMOB3 = "";
    public static String HPK_ADMOB4 = "";
    public static String HPK_ADMOB5 = "";


    //FAN
    public static String FAN_BANNER = "YOUR_PLACEMENT_ID";
    public static String FAN_INTER = "YOUR_PLACEMENT_ID";
    public static String FAN_NATIVE = "YOUR_PLACEMENT_ID";


    //APPLOVIN
    public static String APPLOVIN_BANNER_ID = "YOUR_APPLOVIN_BANNER_ID";
    public static String APPLOVIN_INTERSTITIAL_ID = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    /**
     * Divisor for the counter in show_hybrid_inters_with_count: with 3, every third call shows an
     * ad, 1 shows on every call, and 0 throws ArithmeticException.
     */
    public static int INTERS_COUNT_WEB = 1;


    //BUTTON
    public static String JSON_POPUP_WAIT = "Loading no json . . .";
    public static String BUTTON_START = "START";
    public static String BUTTON_RATING = "RATING";
    public static  String MORE_BUTTON = "Share This Apps";

    //EXIT_BUTTON
    public static boolean ADS_ON_EXIT_DIALOG = true;
    public static String EXIT_POPUP_DIALOG = "help give us a 5 stars rating, so we keep the spirit of providing the latest updates \n\n\n";
    public static String RATE_BUTTON = "Rate Now";
    public static  String LATER_BUTTON = "Rate Later";
    public static  String BUTTON_SHARE = "SHARE TO FRIEND";
    public static  String SHARE_TXT = "Supperr APPS Download Now";
    public static boolean ENABLE_SHARE_BUTTON = true;

    //GENERAL
    public static boolean TOAST_NOTIF = false ;
    /**
     * Must be true for a failed FAN, AppLovin or AdMob interstitial to fall back to Unity and then
     * StartApp.
     */
    public static boolean MODE_BACKUP_ADS = false ;
    /**
     * Picks the hard-coded AdMob unit over ADMOB_INTER when showing, and turns on StartApp test
     * ads and Unity test mode at init.
     */
    public static boolean MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL = true ;//<-----JANGAN LUPA SET ADMOB SAMA APPLOVIN
    public static boolean REDIRECT_TRAFFIC = false ;
    public static String LINK_REDIRECT = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

    //URL & ONESIGNAL
    public static String URL_JSON = "https://raw.githubusercontent.com/example-user/example-repo/main/config.json";
    public static String URL_MORE_APPS = "-";
    public static String ONESIGNALID = "";


    //Startapp
    public static String STARAPPID = "YOUR_STARTAPP_APP_ID";



}
