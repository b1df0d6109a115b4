/*
 * Holds a single shared instance, one mutable static float and a nested configuration value of
 * four floats. The nested class provides equality, hashing and a text form over all four fields,
 * all in the same field order.
 */
package com.welmerel.shared.data.tts;

import util.Interpolation;

public final class TransientSoftener {
    public static final int $stable = 8;
    public static final TransientSoftener INSTANCE = new TransientSoftener();
    /**
     * Static and not final, so every caller in the process reads and writes this one value; it
     * starts at 0.0f.
     */
    private static float currentEnvelope;

    private TransientSoftener() {
    }

    public static final class SoftenerConfig {
        public static final int $stable = 0;
        private float attackAlpha;
        private float releaseAlpha;
        private float softness;
        private float threshold;

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof SoftenerConfig)) {
                    return false;
                }
                SoftenerConfig softenerConfig = (SoftenerConfig) other;
                // Checks threshold, softness, attackAlpha, then releaseAlpha; for example,
                // threshold 0.0f against -0.0f returns false, because Float.compare orders -0.0f
                // below 0.0f.
                if (Float.compare(this.threshold, softenerConfig.threshold) != 0 || Float.compare(this.softness, softenerConfig.softness) != 0 || Float.compare(this.attackAlpha, softenerConfig.attackAlpha) != 0 || Float.compare(this.releaseAlpha, softenerConfig.releaseAlpha) != 0) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // releaseAlpha is added last without a multiplier, while the other three go through
            // the chained helper with 31, starting from threshold.
            return Float.hashCode(this.releaseAlpha) + Interpolation.accumulateHash(Interpolation.accumulateHash(Float.hashCode(this.threshold) * 31, 31, this.softness), 31, this.attackAlpha);
        }

        public final String toString() {
            return "SoftenerConfig(threshold=" + this.threshold + ", softness=" + this.softness + ", attackAlpha=" + this.attackAlpha + ", releaseAlpha=" + this.releaseAlpha + ")";
        }
    }
}
