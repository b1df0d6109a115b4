package com.welmerel.shared.tts;

import java.util.Collections;

import java.util.Map;

public final class PronunciationLexicon {
    public static final PronunciationLexicon INSTANCE = new PronunciationLexicon();
    public static final int $stable = 8;
    /**
     * Volatile, so readers on any thread see the latest map reference without locking. Both maps
     * start empty.
     */
    private static volatile Map<String, String> current = Collections.emptyMap();
    private static volatile Map<String, String> currentEnglish = Collections.emptyMap();

    public static Map<String, String> getCurrentEnglish() {
        return currentEnglish;
    }

    public static Map<String, String> getCurrent() {
        return current;
    }
}
