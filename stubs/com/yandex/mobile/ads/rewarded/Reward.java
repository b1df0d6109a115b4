// Stand-in for the Yandex Mobile Ads SDK: Reward (com.yandex.mobile.ads.rewarded.Reward); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private Object amount;
    public Object getAmount() { return amount; }
}
