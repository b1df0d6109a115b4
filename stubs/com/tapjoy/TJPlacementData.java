// Stand-in for the Tapjoy SDK: TJPlacementData (com.tapjoy.TJPlacementData); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.tapjoy;

public class TJPlacementData {
    private Object httpResponse;
    public Object getHttpResponse() { return httpResponse; }
    private Object url;
    public Object getUrl() { return url; }
}
