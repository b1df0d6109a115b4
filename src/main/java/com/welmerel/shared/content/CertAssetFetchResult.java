/*
 * Four outcomes of a certificate asset fetch, from DOWNLOADED to FAILED, with $ENTRIES in order.
 */
package com.welmerel.shared.content;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CertAssetFetchResult {
    DOWNLOADED,
    ALREADY_AVAILABLE,
    NOT_REGISTERED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
