/*
 * Defines a breath event record and four breath kinds, together with a shared instance and a lung
 * capacity constant of twelve words.
 */
package com.welmerel.shared.data.tts;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public final class BreathingSimulationEngine {
    public static final int $stable = 0;

    /**
     * Estimated lung capacity, in words.
     */
    private static final int LUNG_CAPACITY_WORDS = 12;
    public static final BreathingSimulationEngine INSTANCE = new BreathingSimulationEngine();

    /**
     * Mutable fields with value equality: two events are equal only when word index, type,
     * duration and inhalation volume all match.
     */
    public static final class BreathEvent {
        public static final int $stable = 0;
        private long durationMs;
        private float inhalationVolume;
        private BreathType type;
        private int wordIndex;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BreathEvent)) {
                return false;
            }
            BreathEvent event = (BreathEvent) other;
            if (wordIndex != event.wordIndex) {
                return false;
            }
            if (type != event.type) {
                return false;
            }
            if (durationMs != event.durationMs) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            return Float.compare(inhalationVolume, event.inhalationVolume) == 0;
        }

        @Override
        public final int hashCode() {
            // Example: wordIndex 2 gives 62; with duration 100 this becomes ((typeHash + 62) * 31
            // + 100) * 31, and the volume's hash is then added. A null type throws
            // NullPointerException here, although equals accepts it.
            int result = Integer.hashCode(wordIndex) * 31;
            int combined = ((type.hashCode() + result) * 31 + Long.hashCode(durationMs)) * 31;
            return Float.hashCode(inhalationVolume) + combined;
        }

        @Override
        public final String toString() {
            return "BreathEvent(wordIndex=" + wordIndex + ", type=" + type + ", durationMs=" + durationMs
                    + ", inhalationVolume=" + inhalationVolume + ")";
        }
    }

    /**
     * Four kinds, with NONE letting an event carry no breath; $ENTRIES lists them in declaration
     * order.
     */
    public enum BreathType {
        DEEP,
        SHALLOW,
        SNIFF,
        NONE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        BreathType() {}
    }
}
