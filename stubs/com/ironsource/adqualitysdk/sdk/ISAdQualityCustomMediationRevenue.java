// Stand-in for the ironSource SDK: ISAdQualityCustomMediationRevenue (com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
    private Object revenue;
    public Object getRevenue() { return revenue; }
    private Object mediationNetwork;
    public Object getMediationNetwork() { return mediationNetwork; }
    private Object placement;
    public Object getPlacement() { return placement; }
    private Object customData;
    public Object getCustomData() { return customData; }
}
