/*
 * Holds a month-name map and a parser field, plus a table that maps XmlEventType ordinals to
 * switch keys.
 */
package com.welmerel.shared.parsers;

import java.util.Map;

import pq.a_2;

public final class RssParser {
    public static final int $stable = 8;
    private Map<String, Integer> monthNames;
    private a_2 newParser;

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized by the enum's entry count. Unset slots stay 0, so START_DOCUMENT,
            // END_DOCUMENT and TEXT map to 0.
            int[] mapping = new int[XmlEventType.values().length];
            // Each store has its own try, so a constant missing at run time leaves only its own
            // slot at 0.
            try {
                mapping[XmlEventType.END_TAG.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[XmlEventType.START_TAG.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
