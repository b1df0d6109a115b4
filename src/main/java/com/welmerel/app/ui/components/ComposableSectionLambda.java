package com.welmerel.app.ui.components;

import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.welmerel.app.R;
import com.welmerel.app.ui.screens.StatsScreenKt;

import java.util.Arrays;
import java.util.Locale;

/**
 * Composable content lambdas shared by several screens. {@code sectionIndex} selects the content,
 * {@code value} carries the color, font size or duration that content needs.
 */
public final class ComposableSectionLambda implements pq.d_2 {
    /**
     * Values 0 to 14 each have their own case below; any other index, negative ones included,
     * falls to the default branch, which draws one 14-sized icon in value.
     */
    public final int sectionIndex;
    public final long value;

    /**
     * The leading int is accepted but never stored. Its parameter order (int, long, int) differs
     * from the two-argument constructor (long, int), so check which overload a call site resolves
     * to before reordering arguments.
     */
    public ComposableSectionLambda(int ignored, long value, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.value = value;
    }

    /**
     * Every branch casts composerObj to k1.f0_2 and changedObj to Integer. An argument of another
     * type throws ClassCastException, and a null changedObj throws NullPointerException when it is
     * unboxed or getClass() is called. Every branch returns the same unit object.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int sectionIndex = this.sectionIndex;
        long value = this.value;
        a2.o_2 modifier = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (sectionIndex) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // (changed & 3) != 2 is false only when the low two bits are exactly binary 10.
                // For example, changed = 2 or 6 gives false, while 0, 1, 3 or 7 give true. Every
                // case that reads changed uses this same test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 paddedModifier = f0.d_2.C(modifier, 7);
                    y2.o0_2 measurePolicy = f0.r_2.d(a2.b_2.a, false);
                    // Long.hashCode folds the 64-bit value to an int as (int)(x ^ (x >>> 32)), so
                    // 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Every node in this class passes its values in the same sequence: policy to
                    // h_2.f, local map to h_2.e, key to h_2.g, then h_2.h, then the materialized
                    // modifier to h_2.d. A new node should follow the same sequence.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    h1.g3_2.b(ss.a_2.u(), null, f0.j2_2.n(modifier, 17), value, composer, 432, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 paddedModifier = f0.d_2.D(modifier, 8, 3);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.v_2 arrangement = f0.j_2.a;
                    f0.f2_2 rowPolicy = f0.e2_2.a(arrangement, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    f0.r_2.a(z.n_2.g(f0.j2_2.n(modifier, 7), value, n0.e_2.a), composer, 0);
                    f0.d_2.h(f0.j2_2.r(modifier, 5), composer);
                    long textColor = h2.v_2.f;
                    h1.da_2.b("OCR LIVE (AR)", null, textColor, td.b_2.q(9), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // In this section value is the text color, not a size.
                    long textColor = value;
                    h1.da_2.b("EN \u2794 AR", f0.d_2.D(modifier, 8, 3), textColor, td.b_2.q(10), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 paddedModifier = f0.d_2.C(modifier, 12);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    k1.r2_2 layoutDirectionLocal = b3.s1_2.n;
                    x3.m_2 leftToRight = x3.m_2.Ltr;
                    // Section 3 embeds a section-4 lambda built from the same value, so value also
                    // sets the phonetic text and icon colors inside it. The direction argument is
                    // computed here and again at 133 from the same inputs, so both embedded blocks
                    // receive Ltr.
                    k1.f_2.a(layoutDirectionLocal.a(leftToRight), u1.e_2.e(1562049222, new ComposableSectionLambda(value, 4), composer), composer, 56);
                    f0.d_2.h(f0.j2_2.h(modifier, 8), composer);
                    h1.da_2.b(dt.a_2.J(R.string.pd_sdict_s1_meaning, composer), f0.j2_2.f(modifier, 1.0f), h2.c0_2.d(4294956367L), td.b_2.q(13), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    f0.d_2.h(f0.j2_2.h(modifier, 6), composer);
                    ae.n0_2 providedDirection = layoutDirectionLocal.a(leftToRight);
                    k1.f_2.a(providedDirection, com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.H2(), composer, 56);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                a3.q2_2 applier = composer.a;
                if (composer.S(changed & 1, shouldCompose)) {
                    a2.r_2 fullWidth = f0.j2_2.f(modifier, 1.0f);
                    f0.f_2 arrangement = f0.j_2.g;
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(arrangement, verticalAlignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(fullWidth, composer);
                    a3.i_2.g.getClass();
                    // nodeFactory is read once per section and reused for every nested node below,
                    // including the inner column, inner row and icon box.
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    k1.m1_2 columnLocalMap = composer.l();
                    a2.r_2 columnMaterialized = a2.a_2.c(modifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(columnLocalMap, composer, a3.h_2.e);
                    // This m1_2.p call stands where the outer node has separate H(key, h_2.g) and
                    // D(h_2.h) calls, and it receives the same two slots in the same position of
                    // the sequence.
                    m1_2.p(columnKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(columnMaterialized, composer, a3.h_2.d);
                    f0.f2_2 innerRowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int innerRowKey = Long.hashCode(composer.T);
                    k1.m1_2 innerRowLocalMap = composer.l();
                    a2.r_2 innerRowMaterialized = a2.a_2.c(modifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(innerRowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(innerRowLocalMap, composer, a3.h_2.e);
                    m1_2.p(innerRowKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(innerRowMaterialized, composer, a3.h_2.d);
                    // Case 4 calls f0() four times (156, 171, 185, 216) and p(true) four times
                    // (206, 208, 227, 228), in the order f0 f0 f0 p p f0 p p. The phonetic text at
                    // 207 and the icon box at 216 sit between particular pairs, so keep both the
                    // count and the interleaving when editing.
                    String word = dt.a_2.J(R.string.pd_sdict_s1_word, composer);
                    long textColor = h2.v_2.f;
                    h1.da_2.b(word, null, textColor, td.b_2.q(18), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    f0.d_2.h(f0.j2_2.r(modifier, 8), composer);
                    long primaryBadgeColor = h2.v_2.c(0.18f, com.welmerel.app.ui.theme.ColorKt.getPrimaryBadgeColor());
                    n0.d_2 badgeShape = n0.e_2.b(6);
                    com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.INSTANCE.getClass();
                    h1.q8.a(null, badgeShape, primaryBadgeColor, 0L, 0.0f, 0.0f, null, com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.t1(), composer, 12582912, 121);
                    f0.d_2.h(f0.j2_2.r(modifier, 4), composer);
                    long secondaryBadgeColor = h2.v_2.c(0.15f, com.welmerel.app.ui.theme.ColorKt.getSecondaryBadgeColor());
                    h1.q8.a(null, n0.e_2.b(6), secondaryBadgeColor, 0L, 0.0f, 0.0f, null, com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.I1(), composer, 12582912, 121);
                    composer.p(true);
                    h1.da_2.b(dt.a_2.J(R.string.pd_sdict_s1_phonetic, composer), null, value, td.b_2.q(12), null, p3.s_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.p(true);
                    a2.r_2 iconBoxSize = f0.j2_2.n(modifier, 36);
                    n0.d_2 circleShape = n0.e_2.a;
                    // One value drives both the circle fill (0.15f) and its 1-wide border (0.4f)
                    // on the same circleShape. The icon drawn inside at 226 uses value unchanged.
                    a2.r_2 iconBoxModifier = z.n_2.i(z.n_2.g(iconBoxSize, h2.v_2.c(0.15f, value), circleShape), 1, h2.v_2.c(0.4f, value), circleShape);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int boxKey = Long.hashCode(composer.T);
                    k1.m1_2 boxLocalMap = composer.l();
                    a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f);
                    k1.f_2.H(boxLocalMap, composer, a3.h_2.e);
                    m1_2.p(boxKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(boxMaterialized, composer, a3.h_2.d);
                    h1.g3_2.b(ok.q_2.J(), null, f0.j2_2.n(modifier, 20), value, composer, 3504, 0);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 fullWidth = f0.j2_2.f(modifier, 1.0f);
                    long backgroundColor = h2.v_2.c(0.15f, value);
                    n0.d_2 backgroundShape = n0.e_2.b(6);
                    // Background and border are built from value at 0.15f and 0.5f, each with its
                    // own 6-radius shape. The padding of 8 is applied after the border, as the
                    // outermost call on the chain.
                    a2.r_2 withBackground = z.n_2.g(fullWidth, backgroundColor, backgroundShape);
                    long borderColor = h2.v_2.c(0.5f, value);
                    n0.d_2 borderShape = n0.e_2.b(6);
                    a2.r_2 boxModifier = f0.d_2.C(z.n_2.i(withBackground, 1, borderColor, borderShape), 8);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.a, false);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(boxModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    long textColor = h2.v_2.f;
                    h1.da_2.b(dt.a_2.J(R.string.pd_sdict_s2_selected_text, composer), null, textColor, td.b_2.q(12), null, p3.s_2.C, null, 0L, null, null, td.b_2.q(17), 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                a3.q2_2 applier = composer.a;
                if (composer.S(changed & 1, shouldCompose)) {
                    a2.r_2 paddedModifier = f0.d_2.C(modifier, 10);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    a2.r_2 fullWidth = f0.j2_2.f(modifier, 1.0f);
                    f0.f_2 arrangement = f0.j_2.g;
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 headerRowPolicy = f0.e2_2.a(arrangement, verticalAlignment, composer, 54);
                    int headerRowKey = Long.hashCode(composer.T);
                    k1.m1_2 headerRowLocalMap = composer.l();
                    a2.r_2 headerRowMaterialized = a2.a_2.c(fullWidth, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(headerRowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(headerRowLocalMap, composer, a3.h_2.e);
                    m1_2.p(headerRowKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(headerRowMaterialized, composer, a3.h_2.d);
                    f0.f2_2 badgeRowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int badgeRowKey = Long.hashCode(composer.T);
                    k1.m1_2 badgeRowLocalMap = composer.l();
                    a2.r_2 badgeRowMaterialized = a2.a_2.c(modifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(badgeRowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(badgeRowLocalMap, composer, a3.h_2.e);
                    m1_2.p(badgeRowKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(badgeRowMaterialized, composer, a3.h_2.d);
                    n2.f_2 badgeIcon = com.bumptech.glide.d_2.t();
                    a2.r_2 iconSize = f0.j2_2.n(modifier, 14);
                    long accentColor = value;
                    h1.g3_2.b(badgeIcon, null, iconSize, accentColor, composer, 3504, 0);
                    float spacing = 6;
                    f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
                    String hudBadge = dt.a_2.J(R.string.pd_sdict_s2_hud_badge, composer);
                    h1.da_2.b(hudBadge, null, accentColor, td.b_2.q(11), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.p(true);
                    com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.INSTANCE.getClass();
                    h1.q8.a(null, n0.e_2.b(spacing), h2.v_2.c(0.2f, h2.c0_2.d(4278249078L)), 0L, 0.0f, 0.0f, null, com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.W3(), composer, 12583296, 121);
                    // spacing (6) serves several purposes in this section: the gap after the badge
                    // icon, every badge and action shape radius, the argument to m1_2.v, and the
                    // arrangement for the actions row. Changing it alters all of them together.
                    m1_2.v(composer, true, modifier, spacing, composer);
                    String translation = dt.a_2.J(R.string.pd_sdict_s2_translation, composer);
                    long textColor = h2.v_2.f;
                    h1.da_2.b(translation, null, textColor, td.b_2.p(12.5d), null, p3.s_2.D, null, 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                    a2.r_2 actionsModifier = m1_2.z(modifier, 8, composer, modifier, 1.0f);
                    f0.h_2 actionsArrangement = f0.j_2.j(spacing);
                    f0.f2_2 actionsRowPolicy = f0.e2_2.a(actionsArrangement, a2.b_2.E, composer, 6);
                    int actionsRowKey = Long.hashCode(composer.T);
                    k1.m1_2 actionsRowLocalMap = composer.l();
                    a2.r_2 actionsRowMaterialized = a2.a_2.c(actionsModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(actionsRowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(actionsRowLocalMap, composer, a3.h_2.e);
                    m1_2.p(actionsRowKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(actionsRowMaterialized, composer, a3.h_2.d);
                    // Both neutral action backgrounds derive from textColor at 0.08f. Only the
                    // save action at 364 takes the accent color.
                    long firstActionColor = h2.v_2.c(0.08f, textColor);
                    n0.d_2 firstActionShape = n0.e_2.b(spacing);
                    f0.h2_2 rowScope = f0.h2_2.a;
                    a2.r_2 firstActionModifier = rowScope.a(modifier, 1.0f, true);
                    h1.q8.a(firstActionModifier, firstActionShape, firstActionColor, 0L, 0.0f, 0.0f, null, com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.D0(), composer, 12583296, 120);
                    long secondActionColor = h2.v_2.c(0.08f, textColor);
                    n0.d_2 secondActionShape = n0.e_2.b(spacing);
                    h1.q8.a(rowScope.a(modifier, 1.0f, true), secondActionShape, secondActionColor, 0L, 0.0f, 0.0f, null, com.welmerel.app.ui.components.ComposableSingletons$ProAccessGateKt.U2(), composer, 12583296, 120);
                    long saveActionColor = h2.v_2.c(0.2f, accentColor);
                    n0.d_2 saveActionShape = n0.e_2.b(spacing);
                    // The save button content is a section-7 lambda carrying accentColor, which
                    // equals value. Its icon and label therefore use the same color this section
                    // passes to the badge icon and badge text.
                    h1.q8.a(rowScope.a(modifier, 1.0f, true), saveActionShape, saveActionColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(1993301135, new ComposableSectionLambda(accentColor, 7), composer), composer, 12583296, 120);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 paddedModifier = f0.d_2.E(modifier, 0.0f, 4, 1);
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    // Section 7 uses value for both the 12-sized icon and the label at 398, so one
                    // value tints both.
                    h1.g3_2.b(mh.b_2.l(), null, f0.j2_2.n(modifier, 12), value, composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(modifier, 4), composer);
                    h1.da_2.b(dt.a_2.J(R.string.pd_sdict_s2_action_save, composer), null, value, td.b_2.q(10), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // value goes in the argument position that other sections fill with
                    // td.b_2.q(n), while the color here is fixed from ColorKt. Section 8 is
                    // therefore the case where value is a size rather than a color.
                    h1.da_2.b("WordBridge is an innovative platform for language learning, designed to provide a comprehensive and interactive experience for learners worldwide.", null, com.welmerel.app.ui.theme.ColorKt.getAboutTextColor(), value, null, null, null, 0L, null, new w3.k(1), td.b_2.q(24), 0, false, 0, 0, null, null, composer, 24966, 48, 259050);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a3.q2_2 applier = composer.a;
                if (composer.S(forceFlag, shouldCompose)) {
                    float spacing = 16;
                    a2.r_2 paddedModifier = f0.d_2.C(modifier, spacing);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.v_2 arrangement = f0.j_2.a;
                    f0.f2_2 rowPolicy = f0.e2_2.a(arrangement, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    a2.r_2 iconBoxModifier = z.n_2.g(f0.j2_2.n(modifier, 44), h2.v_2.c(0.2f, value), n0.e_2.a);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int boxKey = Long.hashCode(composer.T);
                    k1.m1_2 boxLocalMap = composer.l();
                    a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f);
                    k1.f_2.H(boxLocalMap, composer, a3.h_2.e);
                    m1_2.p(boxKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(boxMaterialized, composer, a3.h_2.d);
                    h1.g3_2.b(rm.o_2.t(), null, f0.j2_2.n(modifier, 24), value, composer, 3504, 0);
                    // spacing is 16 both for the row padding at 425 and for this m1_2.A call.
                    m1_2.A(modifier, spacing, composer, composer, true);
                    // The weight must be greater than zero. With the literal 1.0F the condition is
                    // always false. Changing the weight at 465 to 0 or below reaches the call with
                    // this message.
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column gets this weight object directly as its modifier instead of a
                    // chain built from modifier, so the weight of 1.0 with true is all the column
                    // receives.
                    f0.l1_2 weightModifier = new f0.l1_2(1.0F, true);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    k1.m1_2 columnLocalMap = composer.l();
                    a2.r_2 columnMaterialized = a2.a_2.c(weightModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(columnLocalMap, composer, a3.h_2.e);
                    m1_2.p(columnKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(columnMaterialized, composer, a3.h_2.d);
                    f0.f2_2 titleRowPolicy = f0.e2_2.a(arrangement, verticalAlignment, composer, 48);
                    int titleRowKey = Long.hashCode(composer.T);
                    k1.m1_2 titleRowLocalMap = composer.l();
                    a2.r_2 titleRowMaterialized = a2.a_2.c(modifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(titleRowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(titleRowLocalMap, composer, a3.h_2.e);
                    m1_2.p(titleRowKey, composer, a3.h_2.g, composer, a3.h_2.h);
                    k1.f_2.H(titleRowMaterialized, composer, a3.h_2.d);
                    h1.da_2.b("\u0627\u0644\u0645\u062d\u0644\u0644 \u0627\u0644\u0646\u062d\u0648\u064a \u0627\u0644\u0639\u0645\u064a\u0642 (AI)", null, h2.v_2.f, td.b_2.q(15), null, p3.s_2.D, com.welmerel.app.ui.screens.GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180742, 0, 261930);
                    f0.d_2.h(f0.j2_2.r(modifier, 8), composer);
                    com.welmerel.app.ui.screens.ComposableSingletons$LessonDetailScreenKt.INSTANCE.getClass();
                    // The same color literal appears twice in this call, once through h2.c0_2.d at
                    // 0.2f and once inside m1_2.n, so changing it means editing both.
                    h1.q8.a(null, n0.e_2.b(6), h2.v_2.c(0.2f, h2.c0_2.d(4294948864L)), 0L, 0.0f, 0.0f, m1_2.n(0.6f, 0.8f, 4294948864L), com.welmerel.app.ui.screens.ComposableSingletons$LessonDetailScreenKt.b(), composer, 14156160, 57);
                    composer.p(true);
                    h1.da_2.b("\u0627\u0641\u062d\u0635 \u0623\u062f\u0642 \u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u062c\u0645\u0644\u0629 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a", null, h2.v_2.c(0.8f, value), td.b_2.q(11), null, null, com.welmerel.app.ui.screens.GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607878, 0, 261994);
                    composer.p(true);
                    h1.g3_2.b(androidx.room.o0_2.j(), null, f0.j2_2.n(modifier, 18), value, composer, 3504, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                // changedObj is only type-checked. Its bits are not forwarded; a fixed k1.f_2.J(7)
                // is passed on every call.
                com.welmerel.app.ui.screens.MySubscriptionScreenKt.SubscriptionHeader(value, composer, k1.f_2.J(7));
                return unit;
            }
            case 11: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                // Same forwarding as section 10: value is passed through unchanged with a fixed
                // k1.f_2.J(7), and the incoming bits are ignored.
                com.welmerel.app.ui.screens.ProScreenKt.ProHeader(value, composer, k1.f_2.J(7));
                return unit;
            }
            case 12: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(modifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    h1.g3_2.b(ob.g_2.x(), null, f0.j2_2.n(modifier, 20), value, composer, 432, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 fullWidth = f0.j2_2.f(modifier, 1.0f);
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.f, a2.b_2.E, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(fullWidth, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    // value is a duration in seconds, shown as days, hours, minutes and seconds
                    StatsScreenKt.CountdownUnit(String.format(Locale.US, "%d", Arrays.copyOf(new Object[]{Long.valueOf(value / 86400)}, 1)), "\u064a\u0648\u0645", composer, 48);
                    // Days use plain %d, so counts of 100 or more keep all their digits. Hours,
                    // minutes and seconds are zero-padded to two. For value = 93784 this gives
                    // 93784 / 86400 = 1, 7384 / 3600 = 2, 184 / 60 = 3 and 93784 % 60 = 4, shown
                    // as "1", "02", "03", "04". Locale.US keeps the digits ASCII whatever the
                    // device locale. Java's % keeps the sign of the dividend, so a negative value
                    // produces negative parts; -5 shows as "0", "00", "00", "-5".
                    StatsScreenKt.CountdownUnit(String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Long.valueOf((value % 86400) / 3600)}, 1)), "\u0633\u0627\u0639\u0629", composer, 48);
                    StatsScreenKt.CountdownUnit(String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Long.valueOf((value % 3600) / 60)}, 1)), "\u062f\u0642\u064a\u0642\u0629", composer, 48);
                    // value % 60 needs no reduction by the larger units first, because 60 divides
                    // both 3600 and 86400.
                    StatsScreenKt.CountdownUnit(String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(value % 60)}, 1)), "\u062b\u0627\u0646\u064a\u0629", composer, 48);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                // Unlike sections 10 and 11, this call passes k1.f_2.J(1) rather than J(7), again
                // without reading the incoming bits.
                StatsScreenKt.Countdown(value, composer, k1.f_2.J(1));
                return unit;
            }
            // This branch is reached for every sectionIndex outside 0 to 14, not only for 15.
            default: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.g3_2.b(td.e_2.s(), null, f0.j2_2.n(modifier, 14), value, composer, 432, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Sections 3 and 6 use this overload to build sections 4 and 7, passing their own value along
     * unchanged.
     */
    public ComposableSectionLambda(long value, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.value = value;
    }
}
