package td;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnitKt alias; TextUnit is an inline class, held as a packed long. q/p = .sp, z(value, type) = TextUnit(..) */
public final class b_2 {
    private b_2() {}
    public static long q(int value) { return TextUnitKt.getSp(value); }
    public static long p(double value) { return TextUnitKt.getSp(value); }
    public static long z(float value, long type) { return TextUnitKt.pack(type, value); }

    /** Icons.Filled.Flag: the daily-goal button's icon (an icon getter R8 merged here; GUESS) */
    public static n2.f_2 k() {
        return new n2.f_2(androidx.compose.material.icons.filled.FlagKt.getFlag(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.ExpandMore: the expand indicator of a collapsed section (GuideScreen, the certificate processing card) */
    public static n2.f_2 l() {
        return new n2.f_2(androidx.compose.material.icons.filled.ExpandMoreKt.getExpandMore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Icons.Rounded.Schedule vector (built on first use by the decompiled code) */
    public static n2.f_2 k_2;
}
