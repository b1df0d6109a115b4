// Stands for Compose's TextRange (a value class packing start and end into one long: start in the high 32 bits, end
// in the low) under its renamed name (text.SelectionRange), boxed as the renamed code passes it.
package text;

public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }
}
