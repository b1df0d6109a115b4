/*
 * Two string tables of spoken Arabic replacements, one for symbols and one for measurement units,
 * each keyed by the exact text to replace.
 */
package com.welmerel.shared.data.tts;

import aq.d0_2;

import java.util.Map;

import zp.n_2;

/**
 * Spoken Arabic words for symbols and measurement units.
 */
public final class ArabicTextExpander {
    public static final ArabicTextExpander INSTANCE = new ArabicTextExpander();
    /**
     * Eleven keys, each a one-character string such as %, $ or /, mapped to an Arabic word; the
     * slash key also appears inside the km/h key of UNITS_MAP.
     */
    private static final Map<String, String> SYMBOLS_MAP = d0_2.P(new n_2("%", "\u0628\u0627\u0644\u0645\u0626\u0629"),
            new n_2("$", "\u062f\u0648\u0644\u0627\u0631"), new n_2("\u20ac", "\u064a\u0648\u0631\u0648"),
            new n_2("\u00a3", "\u062c\u0646\u064a\u0647"), new n_2("@", "\u0622\u062a"),
            new n_2("#", "\u0647\u0627\u0634\u062a\u0627\u062c"), new n_2("&", "\u0648"),
            new n_2("+", "\u0632\u0627\u0626\u062f"), new n_2("=", "\u064a\u0633\u0627\u0648\u064a"),
            new n_2("/", "\u0639\u0644\u0649"), new n_2("*", "\u0636\u0631\u0628"));
    /**
     * Keys are lowercase and map lookups are case-sensitive, so "KG" or "Km" find no entry. Short
     * keys such as m, l and c are also prefixes of longer keys like mm, ml and cm. A lookup must
     * therefore use the whole unit token to get the right word, and two entries expand to
     * multi-word phrases.
     */
    private static final Map<String, String> UNITS_MAP = d0_2.P(new n_2("kg",
            "\u0643\u064a\u0644\u0648\u063a\u0631\u0627\u0645"), new n_2("g", "\u063a\u0631\u0627\u0645"),
            new n_2("km", "\u0643\u064a\u0644\u0648\u0645\u062a\u0631"), new n_2("m", "\u0645\u062a\u0631"),
            new n_2("cm", "\u0633\u0646\u062a\u064a\u0645\u062a\u0631"),
            new n_2("mm", "\u0645\u0644\u064a\u0645\u062a\u0631"), new n_2("l", "\u0644\u062a\u0631"),
            new n_2("ml", "\u0645\u0644\u064a\u0644\u062a\u0631"),
            new n_2("c", "\u062f\u0631\u062c\u0629 \u0645\u0626\u0648\u064a\u0629"),
            new n_2("mph", "\u0645\u064a\u0644 \u0641\u064a \u0627\u0644\u0633\u0627\u0639\u0629"),
            new n_2("km/h",
            "\u0643\u064a\u0644\u0648\u0645\u062a\u0631 \u0641\u064a \u0627\u0644\u0633\u0627\u0639\u0629"));
    public static final int $stable;

    static {
        $stable = 8;
    }
}
