package com.welmerel.app.ui.components;

import java.util.Iterator;
import java.util.List;

/**
 * Renders one of three item lists. items must hold the element type the chosen branch expects,
 * because the branches cast it or pass it on as is.
 */
public final class ProAccessGateLambda3 implements pq.d_2 {

    // 0: phone assessment list, 1: feature cards, otherwise the fallback feature list
    public final int kind;
    public final List items;

    public ProAccessGateLambda3(int i, int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Always selects the feature-card branch.
     */
    public ProAccessGateLambda3(List items) {
        this.kind = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2  $composer  = (k1.f0_2)  p0;
        // Only the feature-card branch reads $changed. The other two branches pass a fixed value
        // of 1.
        int $changed = (Integer) p1;
        switch (kind) {
            case 0: {
                int token = k1.f_2.J(0 | 0b1);
                GopPhonemeDisplayKt.PhoneAssessmentList(this.items, a2.o_2.a, $composer, token);
                break;
            }
            case 1: {
                int $dirty =$changed;
                // The low bit and a test of the two low bits against 2 are passed. With $changed
                // of 2 (binary 10) the second argument is false, and with 0 or 3 it is true.
                if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
                    a2.r_2 $this$fillMaxWidth$iv = f0.j2_2.f(a2.o_2.a, 1.0f);
                    f0.a0_2  measurePolicy$iv  = f0.y_2.a(f0.j_2.j(10), a2.b_2.H, $composer, 6);
                    int keyHash$iv = Long.hashCode($composer.T);
                    k1.m1_2 localMap$iv = $composer.l();
                    a2.r_2 then$iv = a2.a_2.c($this$fillMaxWidth$iv, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor$iv = a3.h_2.b;

                    // emit the layout node, creating it while inserting and reusing it otherwise
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv);
                    } else {
                        $composer.p0();
                    }

                    k1.f_2.H(measurePolicy$iv, $composer, a3.h_2.f);
                    k1.f_2.H(localMap$iv, $composer, a3.h_2.e);
                    k1.f_2.H(keyHash$iv, $composer, a3.h_2.g);
                    k1.f_2.D($composer, a3.h_2.h);
                    k1.f_2.H(then$iv, $composer, a3.h_2.d);
                    $composer.b0(-1115642806);

                    // Each element must be a zp.u_2 triple: an n2.f_2 icon, then a title id and a
                    // description id as Numbers. Any other shape throws ClassCastException. An
                    // empty list emits the node with no cards.
                    Iterator i$iv = ((List<zp.u_2>) this.items).iterator();
                    while (i$iv.hasNext()) {
                        zp.u_2 it = (zp.u_2) i$iv.next();
                        n2.f_2 icon = (n2.f_2) it.a;
                        int titleRes = ((Number) it.b).intValue();
                        int descRes = ((Number) it.c).intValue();
                        ProAccessGateKt.iconLabelCard(icon, dt.a_2.J(titleRes, $composer), dt.a_2.J(descRes, $composer), $composer, 0);
                    }
                    $composer.p(false);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                break;
            }
            default: {
                int token = k1.f_2.J(0 | 0b1);
                ProAccessGateKt.ShowFallbackFeatures(this.items, $composer, token);
                break;
            }
        }
        return zp.f0_2.a;
    }

}
