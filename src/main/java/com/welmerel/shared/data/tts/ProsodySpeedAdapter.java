/*
 * Declares only a single shared instance behind a private constructor, with no state or behaviour.
 */
package com.welmerel.shared.data.tts;

public final class ProsodySpeedAdapter {
    public static final int $stable = 0;
    public static final ProsodySpeedAdapter INSTANCE = new ProsodySpeedAdapter();

    private ProsodySpeedAdapter() {
    }
}
