package com.welmerel.app.updates;

/**
 * Raised when the manifest body is too large.
 */
final class ManifestOversizedException extends Exception {
    /**
     * Carries no message, size or cause; only its type signals the failure.
     */
    public ManifestOversizedException() {}
}
