// Stand-in for the Yandex Mobile Ads SDK: BannerAdEventListener (com.yandex.mobile.ads.banner.BannerAdEventListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.yandex.mobile.ads.banner;

public class BannerAdEventListener {
}
