// Stand-in for Start.io (StartApp): one native ad.
package com.startapp.sdk.ads.nativead;

import android.view.View;

public interface NativeAdDetails {
    String getImageUrl();

    boolean isApp();

    void registerViewForInteraction(View view);

    String getTitle();

    String getDescription();
}
