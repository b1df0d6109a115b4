package com.welmerel.app.ui.screens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda34 implements Function2 {
    public final int variant;
    public final List items;

    /**
     * The int argument is ignored. This constructor always selects variant 1, so invoke renders
     * StoryList.
     */
    public ScreenContentLambda34(int i, List items) {
        this.variant = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object intValue) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        // Variant 0 is set only by the single-argument constructor and lays the items out through
        // ListItemsContent. Every other value renders StoryList with the same items.
        switch (variant) {
            case 0: {
                k1.f0_2 $composer = (k1.f0_2) p0;
                int flags = ((Number) intValue).intValue();
                // Bit 0 and whether the low two bits equal 2 are passed to S. When it returns
                // false, only V is called and no list is emitted.
                if ($composer.S(flags & 1, (flags & 3) != 2)) {
                    f0.d_2.b(f0.j2_2.f(a2.o_2.a, 1.0f), f0.j_2.a, f0.j_2.j(8), null, 0, 0, u1.e_2.e(-1670514352, new ListItemsContent(items, 8), $composer), $composer, 1573302, 56);
                } else {
                    $composer.V();
                }
                return unit;
            }
            default: {
                k1.f0_2 $composer = (k1.f0_2) p0;
                StoryDetailScreenKt.StoryList(items, $composer, k1.f_2.J(1));
                return unit;
            }
        }
    }

    public ScreenContentLambda34(List items) {
        this.variant = 0;
        this.items = items;
    }
}
