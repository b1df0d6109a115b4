/*
 * Declares an empty public final class with no members or behaviour.
 */
package com.welmerel.app.data.content;

public final class SharedAliasesKt {
}
