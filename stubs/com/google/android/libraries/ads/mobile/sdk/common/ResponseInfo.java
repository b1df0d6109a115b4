// Stand-in for the Google Mobile Ads (next gen) SDK: ResponseInfo (com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    private Object loadedAdSourceResponseInfo;
    public Object getLoadedAdSourceResponseInfo() { return loadedAdSourceResponseInfo; }
}
