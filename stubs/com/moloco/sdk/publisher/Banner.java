// Stand-in for the Moloco SDK: Banner (com.moloco.sdk.publisher.Banner); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.moloco.sdk.publisher;

public class Banner {
    private Object adShowListener;
    public void setAdShowListener(Object p0) { this.adShowListener = p0; }
}
