/*
 * Each call makes a new, unstarted thread for the given Runnable; kind 0 and 1 pick the two TTS
 * thread names, and any other value, negative included, gets the third name.
 */
package com.welmerel.app.platform;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    // Selects which thread name newThread() uses.
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0:
                return new Thread(r, "tts-system-hi");
            case 1:
                return new Thread(r, "tts-neural-synth");
            default:
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
