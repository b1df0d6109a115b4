/*
 * Captures one level card's arguments and, when invoked with a composer, passes them to
 * LevelsScreenKt.LevelCard. The second argument is ignored.
 */
package com.welmerel.app.ui.screens;

public final class LevelsScreenContent implements pq.d_2 {
    public final LevelInfo levelInfo;
    public final boolean highlighted;
    public final int index;
    public final pq.a_2 callback;
    public final int changed;

    public LevelsScreenContent(LevelInfo levelInfo, boolean highlighted, int index, pq.a_2 callback, int changed) {
        this.levelInfo = levelInfo;
        this.highlighted = highlighted;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        k1.f0_2 composer = (k1.f0_2) first;
        // Sets the low bit of the captured changed value before passing it through J; for example
        // 4 becomes 5. The callback is adapted to a Function0 through stubrt.B.fn.
        int updatedChanged = k1.f_2.J(this.changed | 1);
        LevelsScreenKt.LevelCard(this.levelInfo, this.highlighted, this.index, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.callback), composer, updatedChanged);
        return zp.f0_2.a;
    }
}
