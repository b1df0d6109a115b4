// Stand-in for the HyprMX SDK: PlacementType (com.hyprmx.android.sdk.placement.PlacementType); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
    public static Object INTERSTITIAL;
    public static Object REWARDED;
    public static Object INVALID;
    public static Object NOT_INITIALIZED;
}
