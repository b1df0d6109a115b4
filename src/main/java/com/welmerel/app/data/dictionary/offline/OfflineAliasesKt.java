/*
 * An empty public final class with no members at all.
 */
package com.welmerel.app.data.dictionary.offline;

public final class OfflineAliasesKt {
}
