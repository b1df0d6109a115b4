// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// yt_2, a holder the ads code keeps a pending response in (ConfigHolder2); called members only.
package com.google.android.gms.internal.ads;

public class yt_2 {
}
