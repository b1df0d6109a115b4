/*
 * Holds a single shared instance and a nested value class of six float settings. The nested class
 * compares, hashes and prints all six fields, so two settings objects with the same numbers count
 * as the same key in hash-based collections.
 */
package com.welmerel.shared.data.tts;

import util.Interpolation;

public final class SpeakingRateController {
    public static final int $stable = 0;
    public static final SpeakingRateController INSTANCE = new SpeakingRateController();

    private SpeakingRateController() {
    }

    public static final class RateSettings {
        public static final int $stable = 0;
        /**
         * None of the six fields is final, so an instance used as a hash key must not change
         * afterwards, or lookups will miss it.
         */
        private float articulationClarity;
        private float consonantDurationScale;
        private float pauseDurationScale;
        private float pitchTension;
        private float userRate;
        private float vowelDurationScale;

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RateSettings)) {
                return false;
            }
            RateSettings rateSettings = (RateSettings) other;
            // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ,
            // which matches Float.hashCode and keeps equal objects' hashes equal.
            return Float.compare(this.userRate, rateSettings.userRate) == 0 && Float.compare(this.vowelDurationScale, rateSettings.vowelDurationScale) == 0 && Float.compare(this.consonantDurationScale, rateSettings.consonantDurationScale) == 0 && Float.compare(this.pauseDurationScale, rateSettings.pauseDurationScale) == 0 && Float.compare(this.pitchTension, rateSettings.pitchTension) == 0 && Float.compare(this.articulationClarity, rateSettings.articulationClarity) == 0;
        }

        public final int hashCode() {
            // Fields are folded in the order userRate, vowelDurationScale, consonantDurationScale,
            // pauseDurationScale, pitchTension, and articulationClarity is added last without a
            // multiplier; changing the order changes every hash value.
            return Float.hashCode(this.articulationClarity) + Interpolation.accumulateHash(Interpolation.accumulateHash(Interpolation.accumulateHash(Interpolation.accumulateHash(Float.hashCode(this.userRate) * 31, 31, this.vowelDurationScale), 31, this.consonantDurationScale), 31, this.pauseDurationScale), 31, this.pitchTension);
        }

        public final String toString() {
            // Lists the fields in the same order as equals and hashCode, not the order they are
            // declared in.
            return "RateSettings(userRate=" + this.userRate + ", vowelDurationScale=" + this.vowelDurationScale + ", consonantDurationScale=" + this.consonantDurationScale + ", pauseDurationScale=" + this.pauseDurationScale + ", pitchTension=" + this.pitchTension + ", articulationClarity=" + this.articulationClarity + ")";
        }
    }
}
