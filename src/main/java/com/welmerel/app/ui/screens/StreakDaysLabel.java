/*
 * Composable text for a streak count: the count fills the single %d of a fixed format string,
 * drawn with a color derived from $numberColor and the text style read from the composer.
 */
package com.welmerel.app.ui.screens;

import java.util.Arrays;
import java.util.Locale;

public final class StreakDaysLabel implements pq.d_2 {
    public final int $streakDays;
    public final long $numberColor;

    public StreakDaysLabel(int i, long j) {
        this.$streakDays = i;
        this.$numberColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int iIntValue = (Integer) obj2;
        int i = StatsScreenKt.DEFAULT_INDEX;
        if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
            // Locale.US fixes how %d renders, so the count appears as ASCII digits, e.g. 12 as 12
            // and -3 as -3, whatever the device locale.
            Locale locale = Locale.US;
            String str = "\u0623\u0637\u0648\u0644 \u0633\u0644\u0633\u0644\u0629 \u062d\u0642\u0642\u062a\u0647\u0627: %d \u064a\u0648\u0645";
            Object[] objArr = {Integer.valueOf(this.$streakDays)};
            String strFormat = String.format(locale, str, Arrays.copyOf(objArr, objArr.length));
            long jC = h2.v_2.c(0.8F, this.$numberColor);
            l3.n0_2 textStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).o;
            h1.da_2.b(strFormat, f0.d_2.D(a2.o_2.a, 6, 2), jC, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 1572912, 0, 131000);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
