// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// gf0, the debug settings that keep the chosen debug gesture; an ad service, so a plain stand-in
// that only holds what is set on it.
package com.google.android.gms.internal.ads;

public class gf0 {
    private df0 gesture = df0.NONE;

    /** Sets the debug gesture (persist: keep it for later starts; nothing is stored here). */
    public void h(df0 gesture, boolean persist) {
        this.gesture = gesture;
    }
}
