// Stand-in for the Mintegral SDK: CampaignEx (com.mintegral.msdk.base.entity.CampaignEx); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private Object id;
    public Object getId() { return id; }
    private Object iconUrl;
    public Object getIconUrl() { return iconUrl; }
    private Object imageUrl;
    public Object getImageUrl() { return imageUrl; }
    private Object packageName;
    public Object getPackageName() { return packageName; }
}
