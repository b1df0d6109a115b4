// Stand-in for the ironSource SDK: ISAdQualityInitListener (com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityInitListener {
    public Object adQualitySdkInitSuccess() { return null; }
}
