package com.welmerel.app.updates;

/**
 * Raised when the size reported by the server does not match the expected
 * size.
 */
final class ServerSizeMismatchException extends Exception {
    /**
     * Records neither the expected size nor the reported size; only its type signals the failure.
     */
    public ServerSizeMismatchException() {}
}
