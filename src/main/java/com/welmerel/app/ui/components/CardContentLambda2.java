/*
 * Builds, when invoked with a k1.f0_2 and an Integer flag word, a padded row with three children:
 * a 36-unit box holding the icon over a two-color gradient, a 12-unit gap element, and a weighted
 * column with the title above the subtitle. Each node is opened with composer.f0() and then k or
 * p0. It is then filled through k1.f_2.H with its policy, locals, hash and modifier, and closed
 * with composer.p(true). The three opens meet three closes, so any node added here must keep that
 * pairing. When composer.S(...) returns false, only composer.V() runs.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An icon badge beside two lines of text (the title and subtitle), laid out inline (kind 0).
 */
public final class CardContentLambda2 implements Function2 {
    /**
     * Only the constructor sets kind 0, so invoke always takes case 0, and the default branch
     * returns Unit without emitting anything.
     */
    public final int kind;
    /**
     * The icon is drawn at 18 units inside the box. Its tint comes from the same h2.c0_2.d value
     * from which the first gradient color (via 0.2) and the box outline color (via 0.4) are
     * derived.
     */
    public final n2.f_2 icon;
    public final String title;
    public final String subtitle;

    public CardContentLambda2(String title, String subtitle, n2.f_2 icon) {
        this.kind = 0;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) p1;
                int int1 = (Integer) p2;
                // Worked example: flags 2 give (2 & 3) == 2, so shouldCompose is false and int2 is
                // 0. Flags 1 or 3 give shouldCompose true and int2 1. Both values go to
                // composer.S, and a false result skips straight to composer.V().
                boolean shouldCompose = (int1 & 0x3) != 2;
                int int2 = int1 & 0x1;
                a3.q2_2 applier = composer.a;
                if (composer.S(int2, shouldCompose)) {
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    a2.r_2 paddedModifier = f0.d_2.D(modifierCompanion, 14, 10);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    // The hash of composer.T is read before composer.l() and the modifier step,
                    // and is stored on the node through setHash and then updateHash. The box and
                    // the column repeat this sequence with their own fresh reads.
                    int rowHash = Long.hashCode(composer.T);
                    k1.m1_2 rowLocals = composer.l();
                    a2.r_2 rowModifier = a2.a_2.c(paddedModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // When the field composer.S is true, composer.k builds a new node from
                    // nodeFactory; otherwise composer.p0() is called. The setters that follow run
                    // in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    a3.f_2 setPolicy = a3.h_2.f;
                    k1.f_2.H(rowPolicy, composer, setPolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(rowLocals, composer, setLocals);
                    Integer rowHashKey = rowHash;
                    a3.f_2 setHash = a3.h_2.g;
                    k1.f_2.H(rowHashKey, composer, setHash);
                    a3.e_2 updateHash = a3.h_2.h;
                    k1.f_2.D(composer, updateHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(rowModifier, composer, setModifier);
                    // boxSize is wrapped first by z.n_2.f with the gradient, the shape and 4, then
                    // by z.n_2.i with 1, the 0.4 color and the same shape.
                    a2.r_2 boxSize = f0.j2_2.n(modifierCompanion, 36);
                    h2.v_2[] gradientColors = new h2.v_2[2];
                    long startColor = h2.v_2.c(0.2F, h2.c0_2.d(4294948864L));
                    gradientColors[0] = new h2.v_2(startColor);
                    long endColor = h2.v_2.c(0.2F, h2.c0_2.d(4294936576L));
                    gradientColors[1] = new h2.v_2(endColor);
                    List colorList = td.e_2.E(gradientColors);
                    h2.g0_2 gradient = new h2.g0_2(colorList, null, 0L, 9187343241974906880L);
                    n0.d_2 shape = n0.e_2.a;
                    a2.r_2 boxModifier = z.n_2.i(z.n_2.f(boxSize, gradient, shape, 4), 1,
                            h2.v_2.c(0.4F, h2.c0_2.d(4294948864L)), shape);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int boxHash = Long.hashCode(composer.T);
                    k1.m1_2 boxLocals = composer.l();
                    a2.r_2 boxNodeModifier = a2.a_2.c(boxModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxPolicy, composer, setPolicy);
                    k1.f_2.H(boxLocals, composer, setLocals);
                    // Receives the box hash together with setHash and updateHash, the same pair
                    // the row applies in two separate calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setHash, composer,
                            updateHash);
                    k1.f_2.H(boxNodeModifier, composer, setModifier);
                    long iconTint = h2.c0_2.d(4294948864L);
                    a2.r_2 iconModifier = f0.j2_2.n(modifierCompanion, 18);
                    h1.g3_2.b(this.icon, null, iconModifier, iconTint, composer, 3504, 0);
                    // Closes the box, so the gap element and the column become siblings of the box
                    // inside the row rather than its children.
                    composer.p(true);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 12), composer);
                    // The weight is the constant 1.0, so this guard passes, and f0.l1_2(1.0F,
                    // true) becomes the base of the column modifier instead of a padded one.
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 weight = new f0.l1_2(1.0F, true);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    k1.m1_2 columnLocals = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(weight, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, setPolicy);
                    k1.f_2.H(columnLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer,
                            updateHash);
                    k1.f_2.H(columnModifier, composer, setModifier);
                    long f2 = h2.v_2.f;
                    long q = td.b_2.q(13);
                    p3.s_2 titleWeight = p3.s_2.D;
                    // The title is drawn at size q(13) in weight p3.s_2.D with color h2.v_2.f. The
                    // subtitle below differs in its gray color, its size q(11) and a q(15) value
                    // in the lineHeight slot.
                    da_2.b(this.title, null, f2, q, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597824, 0, 262058);
                    long subtitleColor = ColorKt.getTextGray();
                    long subtitleSize = td.b_2.q(11);
                    long lineHeight = td.b_2.q(15);
                    da_2.b(this.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null,
                            lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                    // The first p(true) closes the column and the second closes the row, matching
                    // the column and row opens above.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Reached when composer.S rejects the call; nothing is emitted and the stored
                    // fields are never read.
                    composer.V();
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
