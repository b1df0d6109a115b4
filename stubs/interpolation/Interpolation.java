// Stands for renamed helpers of compiled Kotlin data classes: one step of the hashCode chain
// ((acc + value) * multiplier) and the start of toString ("prefix" a "middle" b "suffix").
package interpolation;

public final class Interpolation {
    public static int hashCombine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static StringBuilder joinInts(int a, int b, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }
}
