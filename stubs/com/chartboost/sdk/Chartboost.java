// Stand-in for the Chartboost SDK: Chartboost (com.chartboost.sdk.Chartboost); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.chartboost.sdk;

public class Chartboost {
    public static Object getDelegate() { return null; }
    public static Object setDelegate(Object p0) { return null; }
    public static boolean isWebViewEnabled() { return false; }
}
