// Stand-in for the AppLovin SDK: AppLovinBroadcastManager (com.applovin.impl.sdk.AppLovinBroadcastManager); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.impl.sdk;

public class AppLovinBroadcastManager {
    public static class Receiver {
    }
    public Object registerReceiver(Object p0, Object p1) { return null; }
}
