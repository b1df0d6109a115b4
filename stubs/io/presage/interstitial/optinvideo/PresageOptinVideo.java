// Stand-in for the Ogury Presage SDK: PresageOptinVideo (io.presage.interstitial.optinvideo.PresageOptinVideo); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private Object optinVideoCallback;
    public void setOptinVideoCallback(Object p0) { this.optinVideoCallback = p0; }
}
