/*
 * Enumerates five XML event kinds, and $ENTRIES is built once from values() in declaration order.
 */
package com.welmerel.shared.parsers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum XmlEventType {
    START_DOCUMENT,
    END_DOCUMENT,
    START_TAG,
    END_TAG,
    TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
