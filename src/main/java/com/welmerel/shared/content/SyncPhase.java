/*
 * Seven content sync phases, from IDLE to ERROR; $ENTRIES lists them in declaration order.
 */
package com.welmerel.shared.content;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SyncPhase {
    IDLE,
    INDEXING,
    DOWNLOADING,
    PAUSED_CELLULAR,
    OFFLINE,
    UP_TO_DATE,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
