// Stand-in for the Fyber / DT Exchange SDK: UnitDisplayType (com.fyber.inneractive.sdk.config.enums.UnitDisplayType); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.config.enums;

public class UnitDisplayType {
    public static Object DEFAULT;
    public static Object BANNER;
    public static Object INTERSTITIAL;
    public static Object LANDSCAPE;
    public static Object SQUARE;
    public static Object VERTICAL;
    public static Object MRECT;
    public static Object REWARDED;
}
