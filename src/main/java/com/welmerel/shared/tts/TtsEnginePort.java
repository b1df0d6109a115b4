package com.welmerel.shared.tts;

import java.util.ArrayList;

public interface TtsEnginePort {

    final class DefaultImpls {
    }

    /**
     * The defaults assume an engine that is never busy and never paused.
     */
    default boolean isBusy() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    /**
     * Defaults to true, so an engine that cannot pause must override this.
     */
    default boolean supportsPause() {
        return true;
    }

    void speak(String text, String utteranceId, boolean flush);

    void setVoice(TtsVoiceInfo voice);

    boolean isReady();

    ArrayList getVoices();

    void setSpeechRate(float rate);

    void setLocale(SpeechLocale locale);

    void setOnReadyListener(pq.a_2 listener);

    SpeechLocale getLocale();

    void setPitch(float pitch);

    void stop();
}
