/*
 * Draws a streak count in one of two forms chosen by variant: variant 0 shows the count plus one
 * as a plain number, and any other variant shows a message picked from the count. Both paths read
 * the same stored count, highlighted flag and color, and pass the color as the third argument to
 * h1.da_2.b. The highlighted flag moves size values in opposite directions in the two paths.
 */
package com.welmerel.app.ui.screens;

import java.util.Arrays;
import java.util.Locale;

public final class StreakDisplayContent implements pq.d_2 {
    public final int variant;
    public final int count;
    public final boolean highlighted;
    public final long color;

    /**
     * Parameter order is count, variant, color, highlighted, unlike the field order, so the two
     * leading ints can be swapped without a compile error.
     */
    public StreakDisplayContent(int i, int i2, long j, boolean z) {
        this.variant = i2;
        this.count = i;
        this.highlighted = z;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 companion = a2.o_2.a;
        long j = this.color;
        boolean z = this.highlighted;
        int i2 = this.count;
        switch (i) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // When composer.S returns false, the body is skipped and composer.V runs instead.
                // Its arguments come from the low bits of the int: 3 gives (1, true) and 2 gives
                // (0, false).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.e, false);
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 modifier = a2.a_2.c(companion, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // The composer.S field picks between composer.k with nodeFactory and
                    // composer.p0; either way, the same k1.f_2.H calls follow, each keyed by a
                    // different a3.h_2 member.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxMeasurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(hashCode), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifier, composer, a3.h_2.d);
                    // Formats count + 1 with Locale.ENGLISH so the digits do not follow the device
                    // locale: a count of 0 shows "1" and a count of 4 shows "5". A highlighted
                    // streak passes 18 to td.b_2.q instead of 14.
                    h1.da_2.b(String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1)}, 1)), null, j, z ? td.b_2.q(18) : td.b_2.q(14), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                // The message tests whole weeks first, then days 0 to 6, then the ranges 8 to 13,
                // 15 to 20 and 22 to 29, and finally a formatted fallback. For example, 14 gives
                // the weekly message with 2, and 28 gives the weekly message with 4 even though it
                // lies in 22 to 29, because the week test comes first. Both 30 and -3 reach the
                // fallback with their own value.
                if (!composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.V();
                } else {
                    // Whole weeks get their own message; otherwise pick by day count
                    String str = (i2 >= 7 && i2 % 7 == 0)
                            ? String.format(Locale.US, "\u0645\u0628\u0631\u0648\u0643! \u0623\u062a\u0645\u0645\u062a %d \u0623\u0633\u0628\u0648\u0639 \u0645\u062a\u0648\u0627\u0635\u0644 \u0645\u0646 \u0627\u0644\u062a\u0623\u0644\u0642! \ud83c\udfc6", Arrays.copyOf(new Object[]{Integer.valueOf(i2 / 7)}, 1))
                            : i2 == 0 ? "\u0627\u0628\u062f\u0623 \u0631\u062d\u0644\u062a\u0643 \u0627\u0644\u064a\u0648\u0645 \u0648\u0623\u0634\u0639\u0644 \u0634\u0639\u0644\u062a\u0643 \u0627\u0644\u0623\u0648\u0644\u0649! \u2728"
                            : i2 == 1 ? "\u0628\u062f\u0627\u064a\u0629 \u0631\u0627\u0626\u0639\u0629! \u0627\u0644\u062e\u0637\u0648\u0629 \u0627\u0644\u0623\u0648\u0644\u0649 \u0647\u064a \u0627\u0644\u0623\u0635\u0639\u0628. \ud83d\ude80"
                            : i2 == 2 ? "\u064a\u0648\u0645\u0627\u0646 \u0645\u062a\u062a\u0627\u0644\u064a\u0627\u0646! \u0623\u0646\u062a \u062a\u0628\u0646\u064a \u0639\u0627\u062f\u0629 \u0642\u0648\u064a\u0629 \u062c\u062f\u0627\u064b. \ud83d\udcaa"
                            : i2 == 3 ? "\u062b\u0644\u0627\u062b\u0629 \u0623\u064a\u0627\u0645 \u0645\u0646 \u0627\u0644\u062d\u0645\u0627\u0633! \u0627\u0633\u062a\u0645\u0631 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u062a\u0623\u0644\u0642. \ud83c\udf1f"
                            : i2 == 4 ? "\u0623\u0631\u0628\u0639\u0629 \u0623\u064a\u0627\u0645 \u0645\u0630\u0647\u0644\u0629! \u0645\u0633\u062a\u0648\u0627\u0643 \u0641\u064a \u062a\u062d\u0633\u0646 \u0645\u0644\u062d\u0648\u0638. \ud83d\udcc8"
                            : i2 == 5 ? "\u062e\u0645\u0633\u0629 \u0623\u064a\u0627\u0645! \u0623\u0646\u062a \u062a\u0642\u062a\u0631\u0628 \u0645\u0646 \u0625\u062a\u0645\u0627\u0645 \u0623\u0633\u0628\u0648\u0639\u0643 \u0627\u0644\u0623\u0648\u0644. \ud83c\udfaf"
                            : i2 == 6 ? "\u064a\u0648\u0645 \u0648\u0627\u062d\u062f \u0641\u0642\u0637 \u064a\u0641\u0635\u0644\u0643 \u0639\u0646 \u0627\u0644\u062a\u0627\u062c \u0627\u0644\u0628\u0631\u0648\u0646\u0632\u064a! \ud83d\udd25"
                            : 8 <= i2 && i2 < 14 ? "\u0623\u0646\u062a \u0641\u064a \u0637\u0631\u064a\u0642\u0643 \u0644\u0644\u0623\u0633\u0628\u0648\u0639 \u0627\u0644\u062b\u0627\u0646\u064a\u060c \u0627\u0633\u062a\u0645\u0631! \u2728"
                            : 15 <= i2 && i2 < 21 ? "\u062a\u062c\u0627\u0648\u0632\u062a \u0627\u0644\u0623\u0633\u0628\u0648\u0639\u064a\u0646\u060c \u0623\u0646\u062a \u0627\u0644\u0622\u0646 \u062a\u0645\u062a\u0644\u0643 \u0625\u0631\u0627\u062f\u0629 \u062d\u062f\u064a\u062f\u064a\u0629! \ud83e\udde0"
                            : 22 <= i2 && i2 < 30 ? "\u0627\u0642\u062a\u0631\u0628\u062a \u0645\u0646 \u0627\u0644\u0634\u0647\u0631 \u0627\u0644\u0643\u0627\u0645\u0644\u060c \u0644\u0627 \u062a\u062a\u0648\u0642\u0641 \u0627\u0644\u0622\u0646! \ud83d\udc8e"
                            : String.format(Locale.US, "\u0648\u0635\u0644\u062a \u0644\u0644\u064a\u0648\u0645 \u0627\u0644\u0640 %d \u0645\u062a\u0648\u0627\u0635\u0644.. \u0623\u0646\u062a \u0623\u0633\u0637\u0648\u0631\u0629! \ud83c\udfc6", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1));
                    // A highlighted streak picks 13 over 15 here, the smaller value, whereas
                    // variant 0 picks the larger 18 over 14.
                    l3.n0_2 textStyle = l3.n0_2.a(((h1.ob_2) composer2.j(h1.pb_2.a)).k, 0L, z ? td.b_2.q(13) : td.b_2.q(15), null, null, 0L, null, 0, 0, 0L, null, null, 16777213);
                    // Both format calls above use Locale.US so the embedded number is formatted
                    // the same on every device; the modifier passes 16 and 8 to f0.d_2.D.
                    h1.da_2.b(str, f0.d_2.D(companion, 16, 8), j, 0L, null, p3.s_2.D, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 1572912, 0, 129976);
                }
                return unit;
        }
    }
}
