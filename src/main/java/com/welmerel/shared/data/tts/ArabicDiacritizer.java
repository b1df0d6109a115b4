/*
 * Holds the eight harakat code points as one-character strings and a set of sun letters, all on
 * one shared instance. WhenMappings numbers the POS enum for a switch: VERB maps to 1 and every
 * other part of speech keeps 0.
 */
package com.welmerel.shared.data.tts;

import kotlin.collections.SetsKt;

import java.util.Set;

/**
 * Arabic diacritic (harakat) code points and the sun letters.
 */
public final class ArabicDiacritizer {
    private static final String DAMMA = "\u064f";
    private static final String DAMMATAN = "\u064c";
    private static final String FATHA = "\u064e";
    private static final String FATHATAN = "\u064b";
    private static final String KASRA = "\u0650";
    private static final String KASRATAN = "\u064d";
    private static final String SHADDA = "\u0651";
    private static final String SUKUN = "\u0652";
    public static final ArabicDiacritizer INSTANCE = new ArabicDiacritizer();
    /**
     * Fourteen characters; lookups are by single Character value, so a combining mark is never a
     * member.
     */
    private static final Set<Character> SUN_LETTERS = SetsKt.setOf(new Character[]{'\u062a', '\u062b', '\u062f', '\u0630',
            '\u0631', '\u0632', '\u0633', '\u0634', '\u0635', '\u0636', '\u0637', '\u0638', '\u0644', '\u0646'});
    public static final int $stable;

    static {
        $stable = 8;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ArabicLinguisticAnalyzer.POS.values().length];
            try {
                mapping[ArabicLinguisticAnalyzer.POS.VERB.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
