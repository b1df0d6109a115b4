/*
 * Holds a shared instance and a WhenMappings table that numbers ArabicPausePredictor.PauseType for
 * a switch. LONG becomes 1, PARAGRAPH becomes 2, and every other pause type stays 0. Each entry is
 * guarded separately, so a missing constant leaves only its own slot at zero.
 */
package com.welmerel.shared.data.tts;

public final class BreathingAndPauseAdapter {
    public static final int $stable = 0;
    public static final BreathingAndPauseAdapter INSTANCE = new BreathingAndPauseAdapter();

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ArabicPausePredictor.PauseType.values().length];
            try {
                mapping[ArabicPausePredictor.PauseType.LONG.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ArabicPausePredictor.PauseType.PARAGRAPH.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
