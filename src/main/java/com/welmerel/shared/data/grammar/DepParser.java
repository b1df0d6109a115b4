/*
 * Keeps a singleton with three fixed sets of Penn Treebank tags, along with a table that turns
 * each ClauseRole into a switch case number. The sets are immutable and shared by every caller.
 */
package com.welmerel.shared.data.grammar;

import collections.SetFactory;

import java.util.Set;

public final class DepParser {

    public static final int $stable = 8;
    public static final DepParser INSTANCE = new DepParser();
    /**
     * Matching is exact and case-sensitive, so "dt" is not a member; likewise NNPS is absent from
     * nounTags below.
     */
    private static final Set<String> detTags = SetFactory.setOf(new String[]{"DT", "PRP$", "WP$"});
    private static final Set<String> nounTags = SetFactory.setOf(new String[]{"NN", "NNS", "NNP"});
    private static final Set<String> adjTags = SetFactory.setOf(new String[]{"JJ", "JJR", "JJS"});

    /**
     * Maps ClauseRole ordinals to the case numbers 1 to 6 in the order ADV, REL_S, REL_O, REL_A,
     * NOM, MAIN; any slot left unset stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by ClauseRole.values() so each ordinal has a slot; MAIN has ordinal 0 and gets
            // 6, while ADV has ordinal 1 and gets 1.
            int[] mapping = new int[ClauseRole.values().length];
            // Each entry is guarded separately, so a constant missing at run time leaves only its
            // own slot at 0 instead of failing class initialisation.
            try {
                mapping[ClauseRole.ADV.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ClauseRole.REL_S.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ClauseRole.REL_O.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ClauseRole.REL_A.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ClauseRole.NOM.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ClauseRole.MAIN.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
