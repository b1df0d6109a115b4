// Stand-in for the Vungle SDK: Advertisement (com.vungle.warren.model.Advertisement); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.warren.model;

public class Advertisement {
    private Object campaign;
    public Object getCampaign() { return campaign; }
    private Object downloadableUrls;
    public Object getDownloadableUrls() { return downloadableUrls; }
}
