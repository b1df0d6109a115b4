// Stand-in for the ironSource SDK: ISAdQualityCustomMediationRevenue (com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue),
// one ad revenue a publisher reports; no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
    private double revenue;
    public double getRevenue() { return revenue; }
    private ISAdQualityMediationNetwork mediationNetwork;
    public ISAdQualityMediationNetwork getMediationNetwork() { return mediationNetwork; }
    private String placement;
    public String getPlacement() { return placement; }
    private String customData;
    public String getCustomData() { return customData; }
}
