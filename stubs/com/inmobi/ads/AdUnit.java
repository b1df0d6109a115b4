// Stand-in for the InMobi SDK: AdUnit (com.inmobi.ads.AdUnit); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.inmobi.ads;

public class AdUnit {
    public static Object AdCreativeType;
    public static Object AdMarkupType;
    private Object templateSettings;
    public Object getTemplateSettings() { return templateSettings; }
}
