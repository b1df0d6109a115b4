// Stand-in for the Mintegral SDK: CampaignEx (com.mbridge.msdk.foundation.entity.CampaignEx); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private Object adHtml;
    public Object getAdHtml() { return adHtml; }
    private Object bannerHtml;
    public Object getBannerHtml() { return bannerHtml; }
    private Object bannerUrl;
    public Object getBannerUrl() { return bannerUrl; }
    private Object id;
    public Object getId() { return id; }
    private Object placementId;
    public Object getPlacementId() { return placementId; }
    private Object videoUrlEncode;
    public Object getVideoUrlEncode() { return videoUrlEncode; }
    private Object endScreenUrl;
    public Object getEndScreenUrl() { return endScreenUrl; }
    private Object htmlUrl;
    public Object getHtmlUrl() { return htmlUrl; }
    private Object linkType;
    public Object getLinkType() { return linkType; }
    private Object packageName;
    public Object getPackageName() { return packageName; }
    private Object pkgSource;
    public Object getPkgSource() { return pkgSource; }
    private Object nativeVideoTrackingString;
    public Object getNativeVideoTrackingString() { return nativeVideoTrackingString; }
}
