/*
 * Holds two lookup tables for turning Arabic text into Latin phoneme strings: PHONEMES for letters
 * and VOWELS for harakat, along with the shadda character.
 */
package com.welmerel.shared.data.tts;

import aq.d0_2;

import java.util.Map;

import zp.n_2;

/**
 * Maps Arabic letters and harakat (vowel marks) to Latin phoneme strings.
 */
public final class ArabicG2PConverter {
    /**
     * Kept apart from VOWELS, which has no key for this character, so a VOWELS lookup for it
     * returns null.
     */
    private static final char SHADDA = '\u0651';
    public static final ArabicG2PConverter INSTANCE = new ArabicG2PConverter();
    private static final Map<Character, String> PHONEMES;
    private static final Map<Character, String> VOWELS;
    public static final int $stable;

    static {
        // Each key is a single char mapped to a one- or two-character Latin string. Five keys
        // share "'", two share "t" and two share "aa", so the table cannot be inverted uniquely.
        // Case is meaningful, as "S" and "s" are separate values that would merge if the output
        // were lowercased.
        PHONEMES = d0_2.P(
                new n_2('\u0621', "'"),
                new n_2('\u0623', "'"),
                new n_2('\u0625', "'"),
                new n_2('\u0624', "'"),
                new n_2('\u0626', "'"),
                new n_2('\u0628', "b"),
                new n_2('\u062a', "t"),
                new n_2('\u062b', "th"),
                new n_2('\u062c', "j"),
                new n_2('\u062d', "H"),
                new n_2('\u062e', "kh"),
                new n_2('\u062f', "d"),
                new n_2('\u0630', "dh"),
                new n_2('\u0631', "r"),
                new n_2('\u0632', "z"),
                new n_2('\u0633', "s"),
                new n_2('\u0634', "sh"),
                new n_2('\u0635', "S"),
                new n_2('\u0636', "D"),
                new n_2('\u0637', "T"),
                new n_2('\u0638', "Z"),
                new n_2('\u0639', "E"),
                new n_2('\u063a', "gh"),
                new n_2('\u0641', "f"),
                new n_2('\u0642', "q"),
                new n_2('\u0643', "k"),
                new n_2('\u0644', "l"),
                new n_2('\u0645', "m"),
                new n_2('\u0646', "n"),
                new n_2('\u0647', "h"),
                new n_2('\u0648', "w"),
                new n_2('\u064a', "y"),
                new n_2('\u0629', "t"),
                new n_2('\u0649', "aa"),
                new n_2('\u0627', "aa"));
        // Seven entries: one maps to the empty string, so that mark adds no sound, and three map
        // to two-letter strings ending in n.
        VOWELS = d0_2.P(
                new n_2('\u064e', "a"),
                new n_2('\u064f', "u"),
                new n_2('\u0650', "i"),
                new n_2('\u0652', ""),
                new n_2('\u064b', "an"),
                new n_2('\u064c', "un"),
                new n_2('\u064d', "in"));
        $stable = 8;
    }
}
