// Stand-in for the Verve HyBid SDK: HyBid (net.pubnative.lite.sdk.HyBid); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk;

public class HyBid {
    public static Object getAppToken() { return null; }
}
