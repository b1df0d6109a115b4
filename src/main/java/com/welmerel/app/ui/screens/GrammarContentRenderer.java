/*
 * Replays one fixed set of arguments whenever it is called with a k1.f0_2 and an Integer, passing
 * the stored m2.b_2 value, text, modifier and color to h1.g3_2.a.
 */
package com.welmerel.app.ui.screens;

/**
 * material3's restart of Icon(painter, ...) merged here: kind 1 holds an m2.b_2 painter.
 */
public final class GrammarContentRenderer implements pq.d_2 {
    public final Object callback;
    public final String text;
    public final a2.r_2 modifier;
    public final long colorValue;
    public final int flags;
    public final int kind;

    public GrammarContentRenderer(m2.b_2 cb, String txt, a2.r_2 mod, long clr, int f) {
        this.kind = 1;
        this.callback = cb;
        this.text = txt;
        this.modifier = mod;
        this.colorValue = clr;
        this.flags = f;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 1:
                k1.f0_2 composer = (k1.f0_2) o1;
                ((Integer) o2).getClass();
                GrammarContentRenderer self = this;
                // Bit 0 is forced on the stored flags before k1.f_2.J, so stored flags of 4 become
                // 5.
                int changedFlags = k1.f_2.J(this.flags | 1);
                m2.b_2 contentCb = (m2.b_2) self.callback;
                String label = self.text;
                a2.r_2 mod = self.modifier;
                long clr = self.colorValue;
                h1.g3_2.a(contentCb, label, mod, clr, composer, changedFlags);
                break;
        }
        return zp.f0_2.a;
    }
}
