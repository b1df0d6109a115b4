/*
 * Lists nine scene kinds from TITLE to SUMMARY, and $ENTRIES keeps them in declaration order.
 */
package com.welmerel.shared.video;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SceneKind {
    TITLE,
    SECTION,
    TEXT,
    EXAMPLE,
    TABLE,
    LIST,
    QUOTE,
    AUDIO,
    SUMMARY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
