package com.welmerel.app.data.downloads;

import hq.EnumEntries;

import ok.IconSourceB;

/**
 * The states of a download; no state carries extra data.
 */
public enum DownloadState {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    ERROR;

    private static final EnumEntries $ENTRIES = IconSourceB.entriesOf(values());

}
