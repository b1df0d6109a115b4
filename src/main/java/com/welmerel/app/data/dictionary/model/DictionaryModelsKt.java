/*
 * Declares an empty final class holding no state or behaviour.
 */
package com.welmerel.app.data.dictionary.model;

public final class DictionaryModelsKt {
}
