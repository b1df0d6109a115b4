// Stand-in for the InMobi SDK: AdUnit (com.inmobi.ads.AdUnit); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.inmobi.ads;

public class AdUnit {
    public enum AdCreativeType { AD_CREATIVE_TYPE_DISPLAY, AD_CREATIVE_TYPE_VIDEO, AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN }

    public enum AdMarkupType { AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON, AD_MARKUP_TYPE_UNKNOWN }
}
