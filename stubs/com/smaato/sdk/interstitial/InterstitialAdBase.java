// Stand-in for the Smaato SDK: InterstitialAdBase (com.smaato.sdk.interstitial.InterstitialAdBase); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    private Object creativeId;
    public Object getCreativeId() { return creativeId; }
    private Object sessionId;
    public Object getSessionId() { return sessionId; }
}
