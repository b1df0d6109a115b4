package com.welmerel.shared.tts;

import aq.y_2;

import java.util.Map;

public final class PronunciationLexicon {
    public static final PronunciationLexicon INSTANCE = new PronunciationLexicon();
    public static final int $stable = 8;
    /**
     * Volatile, so readers on any thread see the latest map reference without locking. Both maps
     * start as y_2.a.
     */
    private static volatile Map<String, String> current = y_2.a;
    private static volatile Map<String, String> currentEnglish = y_2.a;

    public static Map<String, String> getCurrentEnglish() {
        return currentEnglish;
    }

    public static Map<String, String> getCurrent() {
        return current;
    }
}
