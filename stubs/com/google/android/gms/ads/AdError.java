// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, so a plain stand-in:
// offline, nothing is loaded or shown; called members only.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
