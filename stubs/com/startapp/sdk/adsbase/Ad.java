// Stand-in for Start.io (StartApp): an ad handed to an AdEventListener.
package com.startapp.sdk.adsbase;

public class Ad {
}
