package com.welmerel.app.utils;

import callbacks.Function0;

// Runs one of the recognizer's callbacks, chosen by kind.
public final class LiveSpeechTask implements Runnable {

    /**
     * Kinds 0 to 3 call into the recognizer. Any other value runs the speech-started callback if
     * one is set.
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
                com.welmerel.app.utils.LiveSpeechRecognizer.reportMicUnavailable(this.self);
                break;
            case 1:
                com.welmerel.app.utils.LiveSpeechRecognizer.reportRecognitionUnavailable(this.self);
                break;
            case 2:
                com.welmerel.app.utils.LiveSpeechRecognizer.notifySpeechStarted(this.self);
                break;
            case 3:
                this.self.beginCapture();
                break;
            default: {
                final LiveSpeechRecognizer recognizer = this.self;
                final Function0 cb = LiveSpeechRecognizer.getOnSpeechStartedCallback(recognizer);
                // With no callback set, nothing happens.
                if (cb != null) cb.invoke();
                break;
            }
        }
    }
}
