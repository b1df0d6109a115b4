/*
 * Holds a single shared instance and a nested configuration value with a band count and two float
 * levels. The nested class defines equality over all three fields and a hash built from them, and
 * builds its text form with a StringBuilder and an external append helper.
 */
package com.welmerel.shared.data.tts;

import callbacks.PatternKt;

import util.Interpolation;

public final class SpectralDenoiser {
    public static final int $stable = 0;
    public static final SpectralDenoiser INSTANCE = new SpectralDenoiser();

    private SpectralDenoiser() {
    }

    public static final class DenoiseConfig {
        public static final int $stable = 0;
        /**
         * bands is compared with != and hashed with Integer.hashCode, while the two floats go
         * through Float.compare and Float.hashCode.
         */
        private int bands;
        private float noiseThreshold;
        private float reductionStrength;

        public final boolean equals(Object other) {
            // The same object returns true at once; otherwise the first differing field returns
            // false, and reaching the end means all three matched.
            if (this != other) {
                if (!(other instanceof DenoiseConfig)) {
                    return false;
                }
                DenoiseConfig denoiseConfig = (DenoiseConfig) other;
                if (Float.compare(this.noiseThreshold, denoiseConfig.noiseThreshold) != 0 || Float.compare(this.reductionStrength, denoiseConfig.reductionStrength) != 0 || this.bands != denoiseConfig.bands) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // bands is added last without a multiplier, so changing bands from 4 to 5 raises the
            // hash by exactly 1 (with int wraparound) while the float part stays the same.
            return Integer.hashCode(this.bands) + Interpolation.accumulateHash(Float.hashCode(this.noiseThreshold) * 31, 31, this.reductionStrength);
        }

        public final String toString() {
            float noiseThreshold = this.noiseThreshold;
            float reductionStrength = this.reductionStrength;
            // The builder already ends with "bands=" when it is passed in, together with the band
            // count and the closing parenthesis.
            return PatternKt.appendAndBuild(this.bands, ")", new StringBuilder("DenoiseConfig(noiseThreshold=").append(noiseThreshold).append(", reductionStrength=").append(reductionStrength).append(", bands="));
        }
    }
}
