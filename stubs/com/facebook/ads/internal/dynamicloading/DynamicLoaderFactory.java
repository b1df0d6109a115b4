// Stand-in for the Meta Audience Network SDK: DynamicLoaderFactory (com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static Object getDynamicLoader() { return null; }
}
