// Stand-in for the ironSource SDK: ISAdQualityLogLevel (com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityLogLevel {
    public static Object VERBOSE;
    public static Object DEBUG;
    public static Object ERROR;
    public static Object INFO;
    public boolean shouldPrintLog(Object p0) { return false; }
}
