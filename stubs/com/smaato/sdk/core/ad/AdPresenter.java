// Stand-in for the Smaato SDK: AdPresenter (com.smaato.sdk.core.ad.AdPresenter); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    private Object creativeId;
    public Object getCreativeId() { return creativeId; }
}
