// Stand-in for the ironSource SDK: ISAdQualityDeviceIdType (com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityDeviceIdType {
}
