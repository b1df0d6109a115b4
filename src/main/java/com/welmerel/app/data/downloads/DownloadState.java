/*
 * Lists five download states; $ENTRIES keeps them in declaration order, with QUEUED first.
 */
package com.welmerel.app.data.downloads;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DownloadState {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
