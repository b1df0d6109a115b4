// Stand-in for Google User Messaging Platform (UMP, consent), which no registry here serves: called
// members only. Offline, a consent update fails and ads may not be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
