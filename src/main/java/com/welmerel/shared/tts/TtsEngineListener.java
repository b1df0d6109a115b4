/*
 * Declares five required engine callbacks, most tagged with an utterance id, and an onStop whose
 * default does nothing, so implementers may skip it.
 */
package com.welmerel.shared.tts;

public interface TtsEngineListener {

    final class DefaultImpls {
    }

    void onAvailabilityChanged(boolean available);

    void onDone(String utteranceId);

    void onError(String message);

    void onRange(int start, int end, String utteranceId);

    void onStart(String utteranceId);

    default void onStop() {
    }
}
