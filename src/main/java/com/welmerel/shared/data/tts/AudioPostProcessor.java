/*
 * Declares only a shared INSTANCE and a $stable value of 0.
 */
package com.welmerel.shared.data.tts;

public final class AudioPostProcessor {
    public static final int $stable = 0;
    public static final AudioPostProcessor INSTANCE = new AudioPostProcessor();
}
