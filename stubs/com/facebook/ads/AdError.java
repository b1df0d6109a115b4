// Stand-in for the Meta Audience Network SDK, which no registry here serves: an ad service, so a plain
// stand-in: offline, a load fails with a network error and nothing is shown; called members only.
package com.facebook.ads;

public class AdError {
    /** Meta's code for a request that found no connection. */
    public static final int NETWORK_ERROR_CODE = 1000;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
