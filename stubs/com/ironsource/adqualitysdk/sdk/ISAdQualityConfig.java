// Stand-in for the ironSource SDK: ISAdQualityConfig (com.ironsource.adqualitysdk.sdk.ISAdQualityConfig); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityConfig {
    private Object userId;
    public Object getUserId() { return userId; }
    private Object logLevel;
    public Object getLogLevel() { return logLevel; }
    public boolean isTestMode() { return false; }
    private Object initializationSource;
    public Object getInitializationSource() { return initializationSource; }
    private Object coppa;
    public Object getCoppa() { return coppa; }
    private Object deviceIdType;
    public Object getDeviceIdType() { return deviceIdType; }
    private Object metaData;
    public Object getMetaData() { return metaData; }
    public boolean isUserIdSet() { return false; }
}
