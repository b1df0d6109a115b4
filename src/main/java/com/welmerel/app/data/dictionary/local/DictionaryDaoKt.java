/*
 * An empty public final class; it has no fields or methods.
 */
package com.welmerel.app.data.dictionary.local;

public final class DictionaryDaoKt {
}
