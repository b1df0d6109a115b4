// Stand-in for the AppLovin SDK: AppLovinNativeAdImpl (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    private Object iconUri;
    public Object getIconUri() { return iconUri; }
    private Object mainImageUri;
    public Object getMainImageUri() { return mainImageUri; }
}
