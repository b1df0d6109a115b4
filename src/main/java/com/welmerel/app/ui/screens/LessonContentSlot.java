/*
 * Draws a padded horizontal row with a 24-size icon tinted by color, a spacer 16 wide, and a
 * column holding the title in that same color and the subtitle in gray. Both branches emit the row
 * and the column the same way: build a layout policy, read the composer's hash and locals, call
 * f0, then either k with nodeFactory or p0, then write the policy, locals, hash and modifier
 * through the a3.h_2 setters. The two branches differ only in whether the texts receive the screen
 * font.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

/**
 * A row of icon, title and subtitle. Kind 1 builds the row with the screen font; any other kind
 * builds the same row with no font argument.
 */
public final class LessonContentSlot implements pq.d_2 {
    /**
     * 1 selects the screen-font branch; every other value takes default.
     */
    public final int kind;
    public final n2.f_2 icon;
    /**
     * Tints the icon and colors the title; the subtitle always uses ColorKt.getTextGray().
     */
    public final long color;
    public final String title;
    public final String subtitle;

    public LessonContentSlot(n2.f_2 f_2Var, long j, String str, String str2, int i) {
        this.kind = i;
        this.icon = f_2Var;
        this.color = j;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        a2.o_2 baseModifier = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (kind) {
            case 1:
            {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int changed = (Integer) obj2;
                // Only changed 2 makes this false; 0, 1 and 3 all give true.
                boolean shouldCompose = (changed & 3) != 2;
                a3.q2_2 applier = composer2.a;
                if (composer2.S(changed & 1, shouldCompose)) {
                    // The same 16 goes to f0.d_2.C around the row and to f0.j2_2.r for the spacer
                    // between the icon and the text column.
                    float padding = 16;
                    a2.r_2 e_22 = f0.d_2.C(baseModifier, padding);
                    a2.h_2 h_2Var = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, h_2Var, composer2, 0x30);
                    // The hash is read before the node is begun, then written through setHash
                    // together with D and setCompositeHash.
                    int hashCode = Long.hashCode(composer2.T);
                    k1.m1_2 m1 = composer2.l();
                    a2.r_2 r_2Var = a2.a_2.c(e_22, composer2);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer2.f0();
                    // This reads the S field, not the S method; true routes to k with nodeFactory
                    // and false to p0.
                    if (composer2.S)
                        composer2.k(nodeFactory);
                    else composer2.p0();
                    a3.f_2 setPolicy = a3.h_2.f;
                    // The writes run in this order: policy, locals, hash, composite hash, then
                    // modifier. The column repeats the same order.
                    k1.f_2.H(rowPolicy, composer2, setPolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(m1, composer2, setLocals);
                    Integer boxedHash = hashCode;
                    a3.f_2 setHash = a3.h_2.g;
                    k1.f_2.H(boxedHash, composer2, setHash);
                    a3.e_2 setCompositeHash = a3.h_2.h;
                    k1.f_2.D(composer2, setCompositeHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(r_2Var, composer2, setModifier);
                    a2.r_2 iconModifier = f0.j2_2.n(baseModifier, 24);
                    n2.f_2 f_2Var = this.icon;
                    long j = this.color;
                    h1.g3_2.b(f_2Var, null, iconModifier, j, composer2, 0x1b0, 0);
                    f0.d_2.h(f0.j2_2.r(baseModifier, padding), composer2);
                    // The column gets the bare base modifier, so only the row carries the padding.
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.T);
                    k1.m1_2 m12 = composer2.l();
                    a2.r_2 r_2Var2 = a2.a_2.c(baseModifier, composer2);
                    composer2.f0();
                    if (composer2.S)
                        composer2.k(nodeFactory);
                    else composer2.p0();
                    k1.f_2.H(columnPolicy, composer2, setPolicy);
                    k1.f_2.H(m12, composer2, setLocals);
                    // Receives hashCode2 with setHash and setCompositeHash, the same pair the row
                    // passes to H and then D.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode2, composer2, setHash, composer2, setCompositeHash);
                    k1.f_2.H(r_2Var2, composer2, setModifier);
                    p3.s_2 weight = p3.s_2.D;
                    // The title size is q(15) and the subtitle size is q(11).
                    long q = td.b_2.q(15);
                    p3.i_2 i_22 = GuideMeScreenKt.getScreenFont();
                    // The title takes weight D, the screen font and the icon's color j, so the
                    // title and the icon always share one color.
                    h1.da_2.b(this.title, null, j, q, null, weight, i_22, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 14180352, 0, 261930);
                    long g = ColorKt.getTextGray();
                    long subtitleSize = td.b_2.q(11);
                    p3.i_2 i_23 = GuideMeScreenKt.getScreenFont();
                    h1.da_2.b(this.subtitle, null, g, subtitleSize, null, null, i_23, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 12607488, 0, 261994);
                    // Two p(true) calls, one for each of the two nodes begun with f0 above: the
                    // column and the row.
                    composer2.p(true);
                    composer2.p(true);
                }
                else {
                    composer2.V();
                }
                return unit;
            }
            default:
            {
                // Builds the same row as kind 1, but both texts pass null where kind 1 passes
                // getScreenFont(). The flag ints differ to match: 1597440 and 24576 here, against
                // 14180352 and 12607488.
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceBit = changed & 1;
                a3.q2_2 applier = composer3.a;
                if (composer3.S(forceBit, shouldCompose)) {
                    float padding = 16;
                    a2.r_2 rowModifier = f0.d_2.C(baseModifier, padding);
                    a2.h_2 b_2 = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, b_2, composer3, 0x30);
                    int i2 = Long.hashCode(composer3.T);
                    k1.m1_2 m13 = composer3.l();
                    a2.r_2 r_2 = a2.a_2.c(rowModifier, composer3);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer3.f0();
                    if (composer3.S)
                        composer3.k(nodeFactory);
                    else composer3.p0();
                    a3.f_2 setPolicy = a3.h_2.f;
                    k1.f_2.H(rowPolicy, composer3, setPolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(m13, composer3, setLocals);
                    Integer boxedHash = i2;
                    a3.f_2 setHash = a3.h_2.g;
                    k1.f_2.H(boxedHash, composer3, setHash);
                    a3.e_2 setCompositeHash = a3.h_2.h;
                    k1.f_2.D(composer3, setCompositeHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(r_2, composer3, setModifier);
                    a2.r_2 modifier3 = f0.j2_2.n(baseModifier, 24);
                    n2.f_2 f_2Var = this.icon;
                    long icon = this.color;
                    h1.g3_2.b(f_2Var, null, modifier3, icon, composer3, 0x1b0, 0);
                    f0.d_2.h(f0.j2_2.r(baseModifier, padding), composer3);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer3, 0);
                    int i5 = Long.hashCode(composer3.T);
                    k1.m1_2 m14 = composer3.l();
                    a2.r_2 r_2Var = a2.a_2.c(baseModifier, composer3);
                    composer3.f0();
                    if (composer3.S)
                        composer3.k(nodeFactory);
                    else composer3.p0();
                    k1.f_2.H(columnPolicy, composer3, setPolicy);
                    k1.f_2.H(m14, composer3, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(i5, composer3, setHash, composer3, setCompositeHash);
                    k1.f_2.H(r_2Var, composer3, setModifier);
                    p3.s_2 weight = p3.s_2.D;
                    long titleSize = td.b_2.q(15);
                    h1.da_2.b(this.title, null, icon, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 262058);
                    long h = ColorKt.getTextGray();
                    long g2 = td.b_2.q(11);
                    // Unqualified subtitle reads the same field as this.subtitle.
                    h1.da_2.b(subtitle, null, h, g2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24576, 0, 262122);
                    composer3.p(true);
                    composer3.p(true);
                }
                else {
                    composer3.V();
                }
                return unit;
            }
        }
    }
}
