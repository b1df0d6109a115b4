// Stand-in for the HyprMX SDK: Ad (com.hyprmx.android.sdk.api.data.Ad); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public Object type;
}
