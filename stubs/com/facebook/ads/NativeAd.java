// Stand-in for Meta Audience Network: only named by the screens' fields.
package com.facebook.ads;

public class NativeAd {
}
