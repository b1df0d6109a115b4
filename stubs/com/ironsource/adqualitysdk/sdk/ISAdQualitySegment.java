// Stand-in for the ironSource SDK: ISAdQualitySegment (com.ironsource.adqualitysdk.sdk.ISAdQualitySegment); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualitySegment {
    private Object customData;
    public Object getCustomData() { return customData; }
    private Object name;
    public Object getName() { return name; }
    private Object age;
    public Object getAge() { return age; }
    private Object gender;
    public Object getGender() { return gender; }
    private Object level;
    public Object getLevel() { return level; }
    private Object isPaying;
    public Object getIsPaying() { return isPaying; }
    private Object inAppPurchasesTotal;
    public Object getInAppPurchasesTotal() { return inAppPurchasesTotal; }
    private Object userCreationDate;
    public Object getUserCreationDate() { return userCreationDate; }
}
