/*
 * Draws StoryDetailScreenKt.StoryList for a fixed list of items when invoked with a composer.
 */
package com.welmerel.app.ui.screens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda34 implements Function2 {
    public final int variant;
    public final List items;

    public ScreenContentLambda34(int i, List items) {
        // Every call takes the single default branch whatever variant holds, and it passes
        // k1.f_2.J(1) rather than anything from the second invoke argument.
        this.variant = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object intValue) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (variant) {
            default: {
                k1.f0_2 $composer = (k1.f0_2) p0;
                StoryDetailScreenKt.StoryList(items, $composer, k1.f_2.J(1));
                return unit;
            }
        }
    }
}
