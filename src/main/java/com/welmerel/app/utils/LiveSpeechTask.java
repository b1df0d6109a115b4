/*
 * Wraps a LiveSpeechRecognizer and a kind code so that one recognizer action can be queued as a
 * Runnable. Codes 0 to 3 call recognizer methods directly.
 */
package com.welmerel.app.utils;

import kotlin.jvm.functions.Function0;

// Runs one of the recognizer's callbacks, chosen by kind.
public final class LiveSpeechTask implements Runnable {

    /**
     * 0 reports the mic as unavailable, 1 reports recognition as unavailable, 2 notifies speech
     * started and 3 begins capture.
     */
    public final int kind;
    public final LiveSpeechRecognizer self;

    public LiveSpeechTask(LiveSpeechRecognizer self, int kind) {
        this.kind = kind;
        this.self = self;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.self.reportMicUnavailable();
                break;
            case 1:
                this.self.reportRecognitionUnavailable();
                break;
            case 2:
                this.self.notifySpeechStarted();
                break;
            case 3:
                this.self.beginCapture();
                break;
            // Any other kind invokes the stored speech-started callback directly, and does nothing
            // when it is null.
            default: {
                final LiveSpeechRecognizer recognizer = this.self;
                final Function0 cb = recognizer.getOnSpeechStartedCallback();
                if (cb != null) cb.invoke();
                break;
            }
        }
    }
}
