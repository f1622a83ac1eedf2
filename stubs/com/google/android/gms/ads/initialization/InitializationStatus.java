// Stand-in for Google AdMob: the state handed to an initialization listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
