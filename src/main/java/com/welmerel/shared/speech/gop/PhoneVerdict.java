/*
 * Lists four verdicts, OK through SUBSTITUTED, with $ENTRIES built once in declaration order.
 */
package com.welmerel.shared.speech.gop;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PhoneVerdict {
    OK,
    WEAK,
    MISSING,
    SUBSTITUTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
