package com.welmerel.app.updates;

// Carries the HTTP status code of a failed request.
final class HttpStatusException extends Exception {
    /**
     * Any int is accepted; nothing checks it against the valid HTTP code range.
     */
    private final int statusCode;

    public HttpStatusException(int statusCode) {
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
