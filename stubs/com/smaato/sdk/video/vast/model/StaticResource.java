// Stand-in for the Smaato SDK: StaticResource (com.smaato.sdk.video.vast.model.StaticResource); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public Object uri;
}
