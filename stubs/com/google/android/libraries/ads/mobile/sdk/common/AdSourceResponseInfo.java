// Stand-in for the Google Mobile Ads (next gen) SDK: AdSourceResponseInfo (com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdSourceResponseInfo {
    private Object name;
    public Object getName() { return name; }
}
