/*
 * Four download priorities, each carrying an explicit rank from 0 to 3 in declaration order.
 */
package com.welmerel.app.data.downloads;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DownloadPriority {
    HEAD(0),
    ACTIVE_PAGE(1),
    LOOKAHEAD(2),
    BACKGROUND(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int rank;

    DownloadPriority(int rank) {
        this.rank = rank;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRank() {
        return this.rank;
    }

    /**
     * True for LOOKAHEAD (2) and BACKGROUND (3), and false for HEAD and ACTIVE_PAGE.
     */
    public final boolean isAtLeastLookahead() {
        return this.rank >= LOOKAHEAD.rank;
    }

}
