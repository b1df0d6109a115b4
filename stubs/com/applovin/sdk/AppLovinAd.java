// Stand-in for the AppLovin SDK: AppLovinAd (com.applovin.sdk.AppLovinAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.sdk;

public class AppLovinAd {
    private Object size;
    public Object getSize() { return size; }
    private Object type;
    public Object getType() { return type; }
    private Object zoneId;
    public Object getZoneId() { return zoneId; }
}
