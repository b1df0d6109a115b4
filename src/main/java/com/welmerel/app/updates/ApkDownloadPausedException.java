package com.welmerel.app.updates;

import java.util.concurrent.CancellationException;

/**
 * Cancellation raised when an APK download is paused.
 */
public final class ApkDownloadPausedException extends CancellationException {
    /**
     * Extends CancellationException, so any handler catching that type also catches a pause.
     */
    public ApkDownloadPausedException(String message) {
        super(message);
    }
}
