// Stand-in for Start.io (StartApp): what a native ad load asks for.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
}
