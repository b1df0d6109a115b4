package com.welmerel.app.updates;

/**
 * Reason a manifest fetch failed.
 */
public enum ManifestFetchError {
    /**
     * Declaration order sets ordinal(); reordering changes ordinal() and compareTo results.
     */
    NO_INTERNET,
    HTTP_FORBIDDEN,
    HTTP_NOT_FOUND,
    HTTP_SERVER,
    HTTP_OTHER,
    MALFORMED_JSON,
    MISSING_SHA256,
    OVERSIZED,
    NETWORK;
}
