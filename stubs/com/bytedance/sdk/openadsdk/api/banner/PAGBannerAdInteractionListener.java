// Stand-in for the Pangle SDK: PAGBannerAdInteractionListener (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAdInteractionListener {
}
