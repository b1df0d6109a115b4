// Stand-in for the ironSource SDK: ImpressionData (com.ironsource.mediationsdk.impressionData.ImpressionData); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private Object allData;
    public Object getAllData() { return allData; }
}
