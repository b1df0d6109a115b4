package com.welmerel.shared.audio;

import enums.EnumEntries;

import support.IconSourceB;

/**
 * Declaration order fixes the ordinals and the order of $ENTRIES; reordering changes both.
 */
public enum AudioPlaybackState {
    IDLE,
    BUFFERING,
    READY,
    ENDED;

    private static final EnumEntries $ENTRIES = IconSourceB.enumEntries(values());
}
