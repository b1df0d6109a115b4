/*
 * A small Runnable that carries one string from a LiveSpeechRecognizer to its result callback, so
 * the delivery can be posted and run later.
 */
package com.welmerel.app.utils;

import kotlin.jvm.functions.Function1;

import strings.StringFunctions;

// Passes recognized text to the recognizer's result callback; kind 0 passes it unchanged.
public final class LiveSpeechCallback implements Runnable {

    /**
     * 0 delivers arg as it is, and every other value normalizes it first.
     */
    public final int kind;
    public final LiveSpeechRecognizer self;
    public final String arg;

    public LiveSpeechCallback(LiveSpeechRecognizer self, String arg, int kind) {
        this.kind = kind;
        this.self = self;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final LiveSpeechRecognizer recognizer = this.self;
                final String finalText = this.arg;
                final Function1 onResultCallback = recognizer.getOnResultCallback();
                // With no callback registered, the text is dropped without error.
                if (onResultCallback != null) {
                    onResultCallback.invoke(finalText);
                }
                break;
            }
            default: {
                final LiveSpeechRecognizer recognizer = this.self;
                final String partial = this.arg;
                // Non-zero kinds also go to the result callback, not to a separate one. Only the
                // StringFunctions.normalize pass differs.
                final Function1 onPartialResultCallback = recognizer.getOnResultCallback();
                if (onPartialResultCallback != null) {
                    onPartialResultCallback.invoke(StringFunctions.normalize(partial).toString());
                }
                break;
            }
        }
    }
}
