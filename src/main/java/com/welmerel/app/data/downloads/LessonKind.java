package com.welmerel.app.data.downloads;

import hq.EnumEntries;

import ok.IconSourceB;

/**
 * The two kinds of lesson; the enum holds no extra data.
 */
public enum LessonKind {
    READING,
    LISTENING;

    private static final EnumEntries $ENTRIES = IconSourceB.entriesOf(values());

}
