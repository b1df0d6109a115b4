package units;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * TextUnitKt under a readable name (as td.b_2): every factory is value.sp as a packed long; toTextUnit(value, type)
 * packs a TextUnit of that type.
 */
public final class DimensStrings {
    private DimensStrings() {}

    public static long sp(int value) { return TextUnitKt.getSp(value); }
    public static long sp(double value) { return TextUnitKt.getSp(value); }
    public static long spDecimal(double value) { return TextUnitKt.getSp(value); }
    public static long spFraction(double value) { return TextUnitKt.getSp(value); }
    public static long spFloat(double value) { return TextUnitKt.getSp(value); }
    public static long fractionalSp(double value) { return TextUnitKt.getSp(value); }
    public static long textSize(int value) { return TextUnitKt.getSp(value); }
    public static long textSize(double value) { return TextUnitKt.getSp(value); }
    public static long textSizeSp(int value) { return TextUnitKt.getSp(value); }
    public static long textSizeSp(double value) { return TextUnitKt.getSp(value); }
    public static long toTextUnit(float value, long type) { return TextUnitKt.pack(type, value); }
    public static long toSp(int value) { return TextUnitKt.getSp(value); }
}
