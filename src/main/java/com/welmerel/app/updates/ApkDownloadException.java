package com.welmerel.app.updates;

/**
 * Download failure carrying a message that can be shown to the user.
 * The cause, when there is one, is kept.
 */
public final class ApkDownloadException extends Exception {
    private final String userMessage;

    public ApkDownloadException(String userMessage) {
        // Passing an explicit null cause leaves getCause() null; only the two-argument constructor
        // records a cause.
        super((Throwable) null);
        this.userMessage = userMessage;
    }

    public final String getUserMessage() {
        return this.userMessage;
    }

    public ApkDownloadException(String userMessage, Exception cause) {
        super(cause);
        this.userMessage = userMessage;
    }
}
