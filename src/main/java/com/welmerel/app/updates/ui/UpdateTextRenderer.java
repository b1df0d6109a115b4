/*
 * Draws UpdatesScreenKt.ActionButton with the stored text, width, height and content callback,
 * converted by stubrt.B.fn to Function0, using the first argument cast as the composer.
 */
package com.welmerel.app.updates.ui;

import app.coroutines2.f0_2;

public final class UpdateTextRenderer implements pq.d_2 {
    public final String text;
    public final float width;
    public final float height;
    public final pq.a_2 content;
    public final int flags;

    public UpdateTextRenderer(String text, float width, float height, pq.a_2 content, int flags) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        f0_2 composer = (f0_2)object;
        ((Integer)object2).intValue();
        // OR-ing with 1 always sets bit 0 of the stored flags: flags 6 gives 7, and flags 7 stays
        // 7.
        int changed = k1.f_2.J(flags | 1);

        UpdatesScreenKt.ActionButton(text, width, height, (kotlin.jvm.functions.Function0) stubrt.B.fn(content), composer, changed);
        return zp.f0_2.a;
    }
}
