// Stand-in for the Smaato SDK: InterstitialAdPresenter (com.smaato.sdk.core.ad.InterstitialAdPresenter); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter {
    public static class Listener {
    }
}
