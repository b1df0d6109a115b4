package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 builds content from ScreenContentLambda15 using all four stored values. Mode 1 hands the
 * same values to storyDialog.
 */
public final class SavedWordsComposable implements pq.d_2 {
    // 0 draws the card, any other value re-invokes the saved words dialog
    public final int mode;
    public final pq.a_2 action;
    public final zp.n_2 item;
    public final Function1 firstHandler;
    public final Function1 secondHandler;

    /**
     * This constructor always selects mode 0.
     */
    public SavedWordsComposable(pq.a_2 action, zp.n_2 item, Function1 firstHandler, Function1 secondHandler) {
        this.mode = 0;
        this.action = action;
        this.item = item;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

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
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int changedInternal = (Integer) obj2;
                // The second argument is false only when the two low bits are exactly 10. For
                // example, 6 & 3 gives 2 and false, while 7 & 3 gives 3 and true.
                if (composer.S(changedInternal & 1, (changedInternal & 3) != 2)) {
                    a2.r_2 modifier = f0.j2_2.c(f0.j2_2.f(a2.o_2.a, 1.0f), 0.85f);
                    h1.j0_2 buttonColors = h1.u_2.r(ColorKt.getBackgroundDark(), 0L, composer, 0, 14);
                    h1.u_2.c(
                        modifier, 
                        n0.e_2.b(28), 
                        buttonColors, 
                        null, 
                        com.google.android.gms.internal.firebase_auth_api.m1_2.n(0.3f, 1, 4294286859L), 
                        u1.e_2.e(389371238, new ScreenContentLambda15(this.action, this.item, 
                            this.firstHandler, 
                            this.secondHandler,
                            7), composer), 
                        composer, 
                        221190, 8
                     );
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Arguments go as item, firstHandler, secondHandler, action, which is not the
                // field order.
                SavedWordsScreenKt.storyDialog(this.item, 
                    this.firstHandler, 
                    this.secondHandler, 
                    this.action, 
                    composer, 
                    k1.f_2.J(385)
                );
                return zp.f0_2.a;
        }
    }
}
