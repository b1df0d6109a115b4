package x3;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit under its renamed name (packed long: unit type high 32 bits, float value low 32): c = Unspecified, b = equals, d = value */
public final class o_2 {
    private o_2() {}
    public static final long c = TextUnitKt.pack(0L, Float.NaN);
    public static boolean b(long a, long b) { return a == b; }
    public static float d(long unit) { return Float.intBitsToFloat((int) (unit & 0xffffffffL)); }
}
