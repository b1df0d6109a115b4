// Stand-in for the Verve HyBid SDK: AdData (net.pubnative.lite.sdk.models.AdData); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.models;

public class AdData {
    private Object html;
    public Object getHtml() { return html; }
}
