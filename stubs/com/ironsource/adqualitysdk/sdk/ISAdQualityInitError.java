// Stand-in for the ironSource SDK: ISAdQualityInitError (com.ironsource.adqualitysdk.sdk.ISAdQualityInitError); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityInitError {
    public static Object EXCEPTION_ON_INIT;
    public static Object AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
    public static Object NO_NETWORK_CONNECTION;
    public static Object CONFIG_LOAD_TIMEOUT;
}
