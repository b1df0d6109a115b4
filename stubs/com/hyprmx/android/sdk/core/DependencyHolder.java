// Stand-in for the HyprMX SDK: DependencyHolder (com.hyprmx.android.sdk.core.DependencyHolder); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    private Object preloadedData;
    public Object getPreloadedData() { return preloadedData; }
}
