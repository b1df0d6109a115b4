// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// df0, the debug gesture that opens the ad inspector; an ad service, so a plain stand-in.
package com.google.android.gms.internal.ads;

public enum df0 {
    NONE,
    SHAKE,
    FLICK
}
