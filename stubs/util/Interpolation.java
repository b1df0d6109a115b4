// Stands for a renamed helper of compiled Kotlin data classes: one step of the hashCode chain over a float
// field, (acc + Float.hashCode(value)) * multiplier.
package util;

public final class Interpolation {
    public static int accumulateHash(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
