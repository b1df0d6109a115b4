// Stand-in for the Smaato SDK: RewardedAdEventListenerNotifications (com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
    private Object eventListener;
    public void setEventListener(Object p0) { this.eventListener = p0; }
}
