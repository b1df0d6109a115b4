/*
 * Keeps two word-count bounds and three fixed sets of word strings, all built once when the class
 * loads, in a single shared instance that other code can't construct again because the constructor
 * is private.
 */
package com.welmerel.shared.data.tts;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class PhraseChunker {
    /**
     * Bounds of 7 and 3 words. As private static finals they can only be read from inside this
     * class.
     */
    private static final int MAX_WORDS_PER_PHRASE = 7;
    private static final int MIN_WORDS_PER_PHRASE = 3;
    public static final PhraseChunker INSTANCE = new PhraseChunker();

    private static final Set<String> CONJUNCTIONS = ArraysKt.toSet(new String[]{"\u062b\u0645", "\u0623\u0648", "\u0628\u0644", "\u0644\u0643\u0646", "\u0644\u0643\u0646\u0646\u0627", "\u0644\u0643\u0646\u0647\u0645"});
    /**
     * toSet keeps each distinct string once per set, but the same escape sequence is in both this
     * set and the next one, so a word can belong to more than one set.
     */
    private static final Set<String> RELATIVES = ArraysKt.toSet(new String[]{"\u0627\u0644\u0630\u064a", "\u0627\u0644\u062a\u064a", "\u0627\u0644\u0630\u064a\u0646", "\u0627\u0644\u0644\u0630\u0627\u0646", "\u0627\u0644\u0644\u062a\u0627\u0646", "\u0627\u0644\u0644\u0627\u062a\u064a", "\u0627\u0644\u0644\u0648\u0627\u062a\u064a", "\u0645\u0646", "\u0645\u0627"});
    private static final Set<String> PREPOSITIONS = ArraysKt.toSet(new String[]{"\u0641\u064a", "\u0639\u0644\u0649", "\u0645\u0646", "\u0625\u0644\u0649", "\u0639\u0646", "\u0645\u0646\u0630"});
    public static final int $stable;

    private PhraseChunker() {
    }

    static {
        $stable = 8;
    }
}
