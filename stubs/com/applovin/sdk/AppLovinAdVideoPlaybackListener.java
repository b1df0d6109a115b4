// Stand-in for the AppLovin SDK: AppLovinAdVideoPlaybackListener (com.applovin.sdk.AppLovinAdVideoPlaybackListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.sdk;

public class AppLovinAdVideoPlaybackListener {
}
