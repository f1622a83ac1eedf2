// Stand-in for Unity Ads: why a banner failed.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    private final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
