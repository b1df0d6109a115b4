/*
 * Holds a title, a subtitle and a click callback, and on invoke in mode 0 draws them with
 * ActionCard after converting the callback through stubrt.B.fn. Any other mode composes nothing
 * and still returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

/**
 * mode 0 calls ActionCard with flags built from 7. The int i is not read.
 */
public final class ComponentActionContent implements pq.d_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final pq.a_2 onClick;

    public ComponentActionContent(String str, String str2, pq.a_2 function0, int i, int mode) {
        this.mode = mode;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o2 is only cast and null-checked, so a non-Integer throws ClassCastException before
        // anything is drawn.
        int i = this.mode;
        k1.f0_2 composer = (k1.f0_2) o1;
        ((Integer) o2).getClass();
        switch (i) {
            case 0: {
                int updateChangedFlags = k1.f_2.J(7);
                CommonComponentsKt.ActionCard(this.title, this.subtitle, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, updateChangedFlags);
                break;
            }
        }
        return zp.f0_2.a;
    }
}
