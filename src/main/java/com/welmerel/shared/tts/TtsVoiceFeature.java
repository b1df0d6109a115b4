/*
 * Holds two string keys, networkTimeoutMs and notInstalled, on one shared INSTANCE that has no
 * other state.
 */
package com.welmerel.shared.tts;

public final class TtsVoiceFeature {
    public static final int $stable = 0;
    public static final String NETWORK_TIMEOUT = "networkTimeoutMs";
    public static final String NOT_INSTALLED = "notInstalled";
    public static final TtsVoiceFeature INSTANCE = new TtsVoiceFeature();
}
