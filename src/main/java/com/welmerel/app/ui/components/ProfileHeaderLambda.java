/*
 * Draws a profile header from stored text, colours, a profile value and a chip label when kind is
 * 0, and the only constructor always sets kind 0. An outer node holds an inner node with the
 * subtitle and then the title, followed by a label chip built by q8.a with LabelContent. The first
 * $composer.p(true) comes after the title and the second after the chip, matching the two node
 * openings.
 */
package com.welmerel.app.ui.components;

import app.ui.compose2.da_2;
import app.ui.compose2.q8;

/**
 * kind 0 draws a header with a label chip; other kinds draw nothing.
 */
public final class ProfileHeaderLambda implements pq.d_2 {

    // 0 renders the header row, any other value the info row
    public final int kind;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    /**
     * Passed unchanged into LabelContent for the chip.
     */
    public final n2.f_2 profile;
    /**
     * Used only by LabelContent, alongside the label text.
     */
    public final long accent;
    /**
     * The chip text.
     */
    public final Object label;

    /**
     * label is stored as a String in an Object field, which is what lets invoke cast it back
     * without failing.
     */
    public ProfileHeaderLambda(String title, long titleColor, String subtitle, n2.f_2 profile, long accent, String label) {
        this.kind = 0;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.profile = profile;
        this.accent = accent;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object  p0 = arg0;
        Object  p1 = arg1;
        switch (kind) {
            case 0: {
                // This cast cannot fail because the constructor accepts only a String; a null
                // label simply passes through as null.
                String labelText = (String) this.label;
                k1.f0_2  $composer  = (k1.f0_2)  p0;
                int $changed = (Integer) p1;
                // changed is false only when the low two bits of $changed are 10; for example,
                // $changed 2 gives false with skipBit 0, and $changed 1 gives true with skipBit 1.
                boolean changed = ($changed & 0b0011) != 0b0010;
                int skipBit = $changed & 0b0001;
                a3.q2_2 applier = $composer.a;
                if ($composer.S(skipBit, changed)) {
                    // inset 6 is used twice, as the second padding value of the outer node and as
                    // the argument of n0.e_2.b for the chip, so changing it affects both.
                    float inset = 6;
                    a2.o_2 it$iv = a2.o_2.a;
                    a2.r_2 $this$padding$iv$iv = f0.d_2.D(it$iv, 10, inset);
                    f0.f2_2  outerPolicy  = f0.e2_2.a(f0.j_2.g, a2.b_2.F, $composer, 54);
                    // Long.hashCode gives the XOR of the two 32-bit halves of T.
                    int keyHash = Long.hashCode($composer.T);
                    k1.m1_2 localMap = $composer.l();
                    a2.r_2 materialize = a2.a_2.c($this$padding$iv$iv, $composer);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor = a3.h_2.b;

                    // emit the outer layout node
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(outerPolicy, $composer, setMeasurePolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(localMap, $composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    a3.f_2 setCompositeKeyHash = a3.h_2.g;
                    k1.f_2.H(boxedKeyHash, $composer, setCompositeKeyHash);
                    a3.e_2 setUpdate = a3.h_2.h;
                    k1.f_2.D($composer, setUpdate);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(materialize, $composer, setModifier);

                    // emit the inner layout node holding the subtitle and title
                    f0.a0_2  innerPolicy  = f0.y_2.a(f0.j_2.c, a2.b_2.H, $composer, 0);
                    // The inner node reads its own key hash and local map and uses the unpadded
                    // it$iv, so the 10 and 6 padding belongs to the outer node only. Its policy is
                    // built with 0, where the outer policy uses 54.
                    int hashCode$iv = Long.hashCode($composer.T);
                    k1.m1_2 localMap$iv = $composer.l();
                    a2.r_2 materialize$iv = a2.a_2.c(it$iv, $composer);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    k1.f_2.H(innerPolicy, $composer, setMeasurePolicy);
                    k1.f_2.H(localMap$iv, $composer, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode$iv, $composer, setCompositeKeyHash, $composer, setUpdate);
                    k1.f_2.H(materialize$iv, $composer, setModifier);

                    // the subtitle is always laid out left to right
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(1036372164, new TextContentLambda(this.subtitle, 9), $composer), $composer, 56);
                    // The title follows the subtitle in the inner node, with size 11 through
                    // td.b_2.q and titleColor as its colour argument.
                    long fontSize = td.b_2.q(11);
                    da_2.b(this.title, null, this.titleColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
                    $composer.p(true);
                    // The chip background is derived from h2.v_2.f with the factor 0.06F.
                    long background = h2.v_2.c(0.06F, h2.v_2.f);

                    // The chip is emitted after the inner node's p(true), so it is a sibling of
                    // the subtitle-and-title column inside the outer node rather than part of that
                    // column.
                    q8.a(null, n0.e_2.b(inset), background, 0L, 0.0F, 0.0F, null, u1.e_2.e(-621448983, new LabelContent(0, this.accent, labelText, this.profile), $composer), $composer, 12583296, 121);
                    // This second p(true) pairs with the outer node's opening, so moving either
                    // call would break the nesting of the two nodes.
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return zp.f0_2.a;
            }
            default:
                return zp.f0_2.a;
        }
    }

}
