/*
 * Draws text from one RssNewsItem through h1.da_2.b, chosen by mode: mode 0 draws the title, and
 * any other value draws the description. Both branches first test the incoming int with
 * composerLocal.S and call V() instead of drawing when that test returns false.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.data.models.RssNewsItem;

public final class NewsItemContent implements pq.d_2 {
    public final int mode;
    public final RssNewsItem item;

    public NewsItemContent(RssNewsItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                k1.f0_2 composerLocal = (k1.f0_2) obj;
                int num = (Integer) obj2;
                // S receives the low bit of num and whether the low two bits differ from 2. For
                // example, num 2 gives 0 and false, while num 3 gives 1 and true.
                if(composerLocal.S(num  & 1, (num  & 3) != 2)) {
                    String title = this.item.getTitle();
                    long textLight = ColorKt.getPrimary();
                    long value = td.b_2.q(10);
                    p3.s_2 typography2 = p3.s_2.D;
                    // The title uses ColorKt.getPrimary, a size from td.b_2.q(10) and p3.s_2.D,
                    // with a modifier from f0.d_2.D applied to a2.o_2.a with 8 and 2.
                    h1.da_2.b(title, f0.d_2.D(a2.o_2.a, 8, 2),textLight, value, null, typography2, null, 0L, null, null, 0L, 0, false, 0,0, null, null, composerLocal, 1597488, 0, 262056);
                    return zp.f0_2.a;
                } else {
                    composerLocal.V();
                    return zp.f0_2.a;
                }
            default:
                k1.f0_2 composerBackground = (k1.f0_2) obj;
                int num2 = (Integer) obj2;
                if(composerBackground.S(num2 & 1, (num2 & 3) != 2)) {
                    String description = this.item.getDescription();
                    // A null description falls back to this fixed sentence, so h1.da_2.b never
                    // receives null text in this branch.
                    String string = "No description available.";
                    if (description != null) {
                        string = description;
                    }
                    long textLight = ColorKt.getTextLight();
                    long value = td.b_2.q(17);
                    long value2 = td.b_2.q(28);
                    // Unlike the title branch, this call passes no modifier, uses
                    // ColorKt.getTextLight, and adds w3.k(1) plus a second value from
                    // td.b_2.q(28).
                    h1.da_2.b(string, null, textLight, value, null, null, null, 0L, null, new w3.k(1), value2, 0, false, 0, 0, null,null, composerBackground, 24576, 48, 259050);
                    return zp.f0_2.a;
                } else {
                    composerBackground.V();
                    return zp.f0_2.a;
                }
        }
    }
}
