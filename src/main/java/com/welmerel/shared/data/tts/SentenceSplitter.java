/*
 * Keeps a fixed array of six boundary characters and a set of abbreviation strings in a single
 * shared instance, both built when the class loads.
 */
package com.welmerel.shared.data.tts;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class SentenceSplitter {
    public static final int $stable;
    public static final SentenceSplitter INSTANCE = new SentenceSplitter();

    /**
     * A char array, so each boundary mark must be exactly one UTF-16 unit; a mark needing two
     * units could not be listed here.
     */
    private static final char[] BOUNDARY_MARKS = {'.', '\u061f', '!', '?', ';', '\u061b'};

    private static final Set<String> ARABIC_ABBREVIATIONS = ArraysKt.toSet(new String[]{"\u0623", "\u062f", "\u0623.\u062f", "\u0635.\u0628", "\u062a", "\u0645", "\u0647\u0640", "\u0645.\u0645", "\u062f.\u0645", "\u062c.\u0645.\u0639", "\u0627\u0644\u062e"});

    private SentenceSplitter() {
    }

    static {
        $stable = 8;
    }
}
