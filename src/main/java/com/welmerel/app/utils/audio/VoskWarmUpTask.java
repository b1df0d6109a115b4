/*
 * Warms up offline transcription by blocking the calling thread in runBlocking until
 * VoskOfflineTranscriber$warmUp$1$1 completes for the application. Any throwable is caught and
 * only its message is read, so a failed warm-up never escapes run().
 */
package com.welmerel.app.utils.audio;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.welmerel.app.WelmeRelApplication;

public final class VoskWarmUpTask implements Runnable {
    public final WelmeRelApplication welmeRelApplication;

    public VoskWarmUpTask(WelmeRelApplication welmeRelApplication) {
        this.welmeRelApplication = welmeRelApplication;
    }

    @Override
    public final void run() {
        WelmeRelApplication welmeRelApplication = this.welmeRelApplication;
        VoskOfflineTranscriber voskOfflineTranscriber = VoskOfflineTranscriber.INSTANCE;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VoskOfflineTranscriber$warmUp$1$1(welmeRelApplication, null));
        } catch (Throwable error) {
            error.getMessage();
        }
    }
}
