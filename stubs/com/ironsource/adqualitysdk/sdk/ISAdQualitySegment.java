// Stand-in for the ironSource SDK: ISAdQualitySegment (com.ironsource.adqualitysdk.sdk.ISAdQualitySegment),
// the user segment a publisher describes (unset numbers read -1, an unset date 0); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ISAdQualitySegment {
    private final Map<String, String> customData = new HashMap<>();
    public Map<String, String> getCustomData() { return customData; }
    private String name;
    public String getName() { return name; }
    private int age = -1;
    public int getAge() { return age; }
    private String gender;
    public String getGender() { return gender; }
    private int level = -1;
    public int getLevel() { return level; }
    private AtomicBoolean isPaying;
    public AtomicBoolean getIsPaying() { return isPaying; }
    private double inAppPurchasesTotal = -1.0;
    public double getInAppPurchasesTotal() { return inAppPurchasesTotal; }
    private long userCreationDate;
    public long getUserCreationDate() { return userCreationDate; }
}
