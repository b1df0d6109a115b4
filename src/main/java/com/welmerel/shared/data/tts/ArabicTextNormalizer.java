package com.welmerel.shared.data.tts;

import kotlin.text.Regex;

/**
 * Kashida character and harakat pattern for normalizing Arabic text.
 */
public final class ArabicTextNormalizer {
    private static final String KASHIDA = "\u0640";
    public static final ArabicTextNormalizer INSTANCE = new ArabicTextNormalizer();
    /**
     * The range U+064B to U+0652 covers fathatan through sukun, shadda included.
     */
    private static final Regex HARAKAT_PATTERN = new Regex("[\u064b-\u0652]");
    public static final int $stable;

    static {
        $stable = 8;
    }
}
