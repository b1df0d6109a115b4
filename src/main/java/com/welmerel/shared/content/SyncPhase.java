package com.welmerel.shared.content;

import enums.EnumEntries;

import support.IconSourceB;

/**
 * Declaration order fixes the ordinals and the order of $ENTRIES; reordering changes both.
 */
public enum SyncPhase {
    IDLE,
    INDEXING,
    DOWNLOADING,
    PAUSED_CELLULAR,
    OFFLINE,
    UP_TO_DATE,
    ERROR;

    private static final EnumEntries $ENTRIES = IconSourceB.enumEntries(values());
}
