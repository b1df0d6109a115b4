// Stand-in for the Google Mobile Ads SDK: AdListener (com.google.android.gms.ads.AdListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so its callbacks (under the names the decompiled callers give them) are never called by the SDK.
package com.google.android.gms.ads;

import errors.LoadError;

public abstract class AdListener {
    public Object getValue() { return null; }
    public void c() {}
    public void d(LoadError error) {}
    public void f() {}
    public void g() {}
    public void h() {}
    public void i() {}
}
