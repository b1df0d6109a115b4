// Stand-in for the Ogury Presage SDK: PresageOptinVideoCallback (io.presage.interstitial.optinvideo.PresageOptinVideoCallback); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideoCallback {
}
