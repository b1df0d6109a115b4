// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// fa_2, a source of bytes that feeds message digests (a, from an offset, a length) and tells its size.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface fa_2 {
    void a(MessageDigest[] digests, long offset, int length) throws IOException;

    long zza_3();
}
