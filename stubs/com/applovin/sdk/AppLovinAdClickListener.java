// Stand-in for the AppLovin SDK: AppLovinAdClickListener (com.applovin.sdk.AppLovinAdClickListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.sdk;

public class AppLovinAdClickListener {
}
