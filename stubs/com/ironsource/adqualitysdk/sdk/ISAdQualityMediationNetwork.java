// Stand-in for the ironSource SDK: ISAdQualityMediationNetwork (com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork),
// the mediation platform a custom revenue came through; no registry here serves it: called members only.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    ADMOB,
    DT_FAIR_BID,
    HELIUM,
    LEVEL_PLAY,
    MAX,
    UNITY,
    SELF_MEDIATED,
    OTHER
}
