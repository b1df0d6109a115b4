// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// yz, the result of an HTTP request (status code, body, status message, time taken in ms), as the
// ads code's HttpHelper makes it.
package com.google.android.gms.internal.ads;

public final class yz {
    public final int code;
    public final String body;
    public final String message;
    public final long elapsedMs;

    public yz(int code, String body, String message, long elapsedMs) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.elapsedMs = elapsedMs;
    }
}
