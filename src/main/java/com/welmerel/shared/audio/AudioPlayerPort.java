/*
 * Contract for seeking playback and reading duration, both in milliseconds.
 */
package com.welmerel.shared.audio;

public interface AudioPlayerPort {

    void seekTo(long positionMs);

    long getDurationMs();
}
