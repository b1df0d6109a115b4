// Stand-in for the Google Mobile Ads SDK: AdListener (com.google.android.gms.ads.AdListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads;

public class AdListener {
    public Object getValue() { return null; }
    public Object c() { return null; }
    public Object f() { return null; }
    public Object g() { return null; }
    public Object h() { return null; }
    public Object i() { return null; }
}
