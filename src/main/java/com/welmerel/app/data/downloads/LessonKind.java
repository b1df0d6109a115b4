/*
 * Two lesson kinds, READING and LISTENING, whose entries are kept in declaration order.
 */
package com.welmerel.app.data.downloads;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LessonKind {
    READING,
    LISTENING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
