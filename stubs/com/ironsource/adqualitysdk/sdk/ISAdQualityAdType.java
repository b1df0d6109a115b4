// Stand-in for the ironSource SDK: ISAdQualityAdType (com.ironsource.adqualitysdk.sdk.ISAdQualityAdType); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityAdType {
    public static Object fromInt(int p0) { return null; }
    public static Object UNKNOWN;
    public Object name() { return null; }
}
