// Stand-in for the Smaato SDK: Ad (com.smaato.sdk.ng.models.Ad); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.ng.models;

public class Ad {
    private Object adExperience;
    public Object getAdExperience() { return adExperience; }
    private Object contentInfoIconUrl;
    public Object getContentInfoIconUrl() { return contentInfoIconUrl; }
    private Object adSourceName;
    public Object getAdSourceName() { return adSourceName; }
    public boolean isBrandAd() { return false; }
    private Object bundleId;
    public Object getBundleId() { return bundleId; }
    private Object campaignId;
    public Object getCampaignId() { return campaignId; }
    private Object contentInfoClickUrl;
    public Object getContentInfoClickUrl() { return contentInfoClickUrl; }
    public boolean hasCustomEndCard() { return false; }
    public boolean isCustomEndCardEnabled() { return false; }
    private Object endCardCloseDelay;
    public Object getEndCardCloseDelay() { return endCardCloseDelay; }
    private Object impressionId;
    public Object getImpressionId() { return impressionId; }
    private Object link;
    public Object getLink() { return link; }
    private Object vast;
    public Object getVast() { return vast; }
}
