/*
 * Four playback states, IDLE to ENDED; $ENTRIES lists them in declaration order.
 */
package com.welmerel.shared.audio;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AudioPlaybackState {
    IDLE,
    BUFFERING,
    READY,
    ENDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
