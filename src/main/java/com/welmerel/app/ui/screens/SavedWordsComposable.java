package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import kotlin.jvm.functions.Function1;

/**
 * Mode 1 hands the four stored values to StoryDialog (its restart lambda). Mode 0, the dialog's card
 * built from a ScreenContentLambda15 lambda class that exists nowhere, was constructed by nothing and
 * is dropped.
 */
public final class SavedWordsComposable implements pq.d_2 {
    // 0 draws the card, any other value re-invokes the saved words dialog
    public final int mode;
    public final pq.a_2 action;
    public final zp.n_2 item;
    public final Function1 firstHandler;
    public final Function1 secondHandler;

    /**
     * This constructor always selects mode 1, the storyDialog path.
     */
    public SavedWordsComposable(zp.n_2 item, Function1 firstHandler, Function1 secondHandler, pq.a_2 action, int i) {
        this.mode = 1;
        this.item = item;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            default:
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Arguments go as item, firstHandler, secondHandler, action, which is not the
                // field order.
                SavedWordsScreenKt.StoryDialog(new kotlin.Pair(this.item.a, this.item.b), 
                    this.firstHandler, 
                    this.secondHandler, 
                    (kotlin.jvm.functions.Function0) stubrt.B.fn(this.action), 
                    stubrt.B.c(composer), 
                    k1.f_2.J(385)
                );
                return zp.f0_2.a;
        }
    }
}
