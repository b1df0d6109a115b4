// Stand-in for the Smaato SDK: AdResponse (com.smaato.sdk.core.mvvm.model.AdResponse); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    private Object clickUrl;
    public Object getClickUrl() { return clickUrl; }
    private Object richMediaContent;
    public Object getRichMediaContent() { return richMediaContent; }
}
