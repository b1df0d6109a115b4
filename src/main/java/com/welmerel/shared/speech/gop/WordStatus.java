/*
 * Lists four word outcomes, and $ENTRIES holds them in declaration order, CORRECT first and
 * UNCLEAR last.
 */
package com.welmerel.shared.speech.gop;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum WordStatus {
    CORRECT,
    SUBSTITUTED,
    OMITTED,
    UNCLEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
