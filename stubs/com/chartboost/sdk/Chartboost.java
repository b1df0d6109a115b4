// Stand-in for the Chartboost SDK: Chartboost (com.chartboost.sdk.Chartboost); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.chartboost.sdk;

public class Chartboost {
    private static ChartboostDelegate delegate;
    public static ChartboostDelegate getDelegate() { return delegate; }
    public static void setDelegate(ChartboostDelegate d) { delegate = d; }
    public static boolean isWebViewEnabled() { return false; }
}
