package com.welmerel.app.updates;

/**
 * Raised when the SHA-256 of a downloaded APK does not match. [mayRetry]
 * tells whether another attempt is allowed.
 */
final class ShaMismatchException extends Exception {
    /**
     * Set once in the constructor; false means no further attempt is allowed.
     */
    private final boolean mayRetry;

    public ShaMismatchException(boolean mayRetry) {
        this.mayRetry = mayRetry;
    }

    public final boolean getMayRetry() {
        return this.mayRetry;
    }
}
