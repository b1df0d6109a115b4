// Stand-in for the Pangle SDK: PAGBannerAdWrapperListener (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAdWrapperListener {
}
