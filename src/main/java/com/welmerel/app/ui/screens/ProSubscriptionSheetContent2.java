/*
 * The one-argument constructor gives kind 0 and the two-argument one gives kind 1, whose extra int
 * is never stored.
 */
package com.welmerel.app.ui.screens;

/**
 * Two-argument composable body with two modes fixed by the constructor. Kind 0 runs content
 * directly; kind 1 wraps content in ProSheetRtl.
 */
public final class ProSubscriptionSheetContent2 implements pq.d_2 {
    public final int kind;
    public final u1.d_2 content;

    public ProSubscriptionSheetContent2(u1.d_2 content) {
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        zp.f0_2 invoke$lambda$1 = zp.f0_2.a;
        u1.d_2 content = this.content;
        k1.f0_2 composer = (k1.f0_2) obj;
        Integer changed = (Integer) obj2;

        switch (kind) {
            case 0:
            {
                int changedBits = changed;
                // The content runs with flags 0 only when S accepts the low bit and a changed
                // value other than 2; otherwise only V runs.
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.V();
                }
                return invoke$lambda$1;
            }
            default:
            {
                // Kind 1 only type-checks changed and always passes J(7) to ProSheetRtl, whatever
                // the caller sent.
                changed.getClass();
                ProSubscriptionSheetKt.ProSheetRtl((kotlin.jvm.functions.Function2) stubrt.B.fn(content), composer, k1.f_2.J(7));
                return invoke$lambda$1;
            }
        }
    }

    /**
     * The int only selects this overload; kind is fixed to 1.
     */
    public ProSubscriptionSheetContent2(u1.d_2 content, int i) {
        this.kind = 1;
        this.content = content;
    }
}
