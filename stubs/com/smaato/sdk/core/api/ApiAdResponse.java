// Stand-in for the Smaato SDK: ApiAdResponse (com.smaato.sdk.core.api.ApiAdResponse); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private String creativeId;
    public String getCreativeId() { return creativeId; }
}
