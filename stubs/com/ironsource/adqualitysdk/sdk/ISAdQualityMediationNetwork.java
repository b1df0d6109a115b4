// Stand-in for the ironSource SDK: ISAdQualityMediationNetwork (com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityMediationNetwork {
    public static Object ADMOB;
    public static Object DT_FAIR_BID;
    public static Object HELIUM;
    public static Object LEVEL_PLAY;
    public static Object MAX;
    public static Object UNITY;
    public static Object SELF_MEDIATED;
    public static Object OTHER;
}
