package textunit;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnitKt alias with readable names: sizes in sp as packed TextUnit longs */
public final class DimensStrings {
    private DimensStrings() {}
    public static long sp(int value) { return TextUnitKt.getSp(value); }
    public static long sp(double value) { return TextUnitKt.getSp(value); }
    public static long spDecimal(double value) { return TextUnitKt.getSp(value); }
    public static long spFraction(double value) { return TextUnitKt.getSp(value); }
    public static long fractionalSp(double value) { return TextUnitKt.getSp(value); }
    public static long spFloat(double value) { return TextUnitKt.getSp(value); }
    /** TextUnit(value, type): type is the packed TextUnitType (0x1_0000_0000 = Sp) */
    public static long toTextUnit(float value, long type) { return TextUnitKt.pack(type, value); }
}
