/*
 * Renders one of several small composable pieces of UI, chosen by sectionIndex and drawn with the
 * single long value stored at construction. invoke unpacks the composer and the change mask, and
 * each branch either draws its content or, when composer.S rejects the mask, calls composer.V()
 * instead. Cases 0, 1, 5, 7 and 12 open a layout node, write its measure policy, local map, key
 * and modifier, draw children, then call composer.p(true). Cases 2, 8 and the default draw one
 * text or icon with no node. Every branch returns the same shared zp.f0_2.a object.
 */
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
     * Values 0-2, 5, 7, 8 and 12 have their own case below; any other index, negative ones
     * included, falls to the default branch, which draws one 14-sized icon in value.
     */
    public final int sectionIndex;
    /**
     * Read only by invoke. Most branches pass it straight into an icon or text call. Case 5
     * derives two values from it, and case 1 passes it to z.n_2.g.
     */
    public final long value;

    /**
     * The int argument is dropped, so this overload leaves the same state as the two-argument
     * constructor at the end of the class.
     */
    public ComposableSectionLambda(int ignored, long value, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.value = value;
    }

    /**
     * Inside every branch, composerObj must be a k1.f0_2 and changedObj an Integer, or the cast
     * throws ClassCastException. A null changedObj throws NullPointerException at intValue().
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int sectionIndex = this.sectionIndex;
        long value = this.value;
        // Shared base modifier that each branch extends, for example f0.j2_2.n(modifier, 17) for
        // the icon in case 0.
        a2.o_2 modifier = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (sectionIndex) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Mask trace: changed = 3 calls S(1, true), while changed = 2 and changed = 6 both
                // call S(0, false) because 6 & 3 is 2. A false result skips all drawing and goes
                // to V().
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 paddedModifier = f0.d_2.C(modifier, 7);
                    y2.o0_2 measurePolicy = f0.r_2.d(a2.b_2.a, false);
                    // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>>
                    // 32)). For example, T = 0x100000002 gives 3.
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // This composer.S is a field, not the S method tested above. It decides
                    // whether k(nodeFactory) or p0() runs before the node properties are written.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // These five calls write the policy, local map, key and materialized modifier
                    // under a3.h_2 keys f, e, g, h and d. Every node-opening case repeats them in
                    // this order.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(compositeKey), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    // The single child sits between the property writes and p(true). Case 12
                    // passes 20 and the default passes 14 in the position where 17 appears here.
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
                    // Case 2 builds the same D(modifier, 8, 3) modifier for its text.
                    a2.r_2 paddedModifier = f0.d_2.D(modifier, 8, 3);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.v_2 arrangement = f0.j_2.a;
                    // The row is built from arrangement f0.j_2.a and mask 48, while case 7 uses
                    // f0.j_2.e and mask 54.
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
                    // value feeds z.n_2.g in the same argument slot that case 5 fills with a value
                    // derived from value. After it, f0.d_2.h adds an element sized with
                    // f0.j2_2.r(modifier, 5), then the fixed label is drawn.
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
                    // No node is opened here, so unlike case 1 there is no p(true) to match.
                    long textColor = value;
                    h1.da_2.b("EN \u2794 AR", f0.d_2.D(modifier, 8, 3), textColor, td.b_2.q(10), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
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
                    // Both this and the border value below come from value through h2.v_2.c and
                    // differ only in the factor, 0.15f here and 0.5f there.
                    long backgroundColor = h2.v_2.c(0.15f, value);
                    n0.d_2 backgroundShape = n0.e_2.b(6);
                    a2.r_2 withBackground = z.n_2.g(fullWidth, backgroundColor, backgroundShape);
                    long borderColor = h2.v_2.c(0.5f, value);
                    n0.d_2 borderShape = n0.e_2.b(6);
                    // The modifier is assembled from the inside out: full width, then z.n_2.g with
                    // the background, then z.n_2.i with width 1 and the border, and finally C with
                    // 8 around the result.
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
                    // The text comes from a string resource resolved through the composer, and it
                    // passes an extra td.b_2.q(17) that the fixed-text calls leave as 0L.
                    h1.da_2.b(dt.a_2.J(R.string.pd_sdict_s2_selected_text, composer), null, textColor, td.b_2.q(12), null, p3.s_2.C, null, 0L, null, null, td.b_2.q(17), 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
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
                    // The modifier is built with E(modifier, 0.0f, 4, 1), whereas case 1 uses
                    // D(modifier, 8, 3).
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
                    // The icon and the resource text two lines below both receive value, so one
                    // value styles both children of the row.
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
                    // The color comes from ColorKt.getAboutTextColor(). value sits in the fourth
                    // slot, which the other text calls fill with td.b_2.q(...). This call also
                    // passes w3.k(1) and td.b_2.q(24).
                    h1.da_2.b("WordBridge is an innovative platform for language learning, designed to provide a comprehensive and interactive experience for learners worldwide.", null, com.welmerel.app.ui.theme.ColorKt.getAboutTextColor(), value, null, null, null, 0L, null, new w3.k(1), td.b_2.q(24), 0, false, 0, 0, null, null, composer, 24966, 48, 259050);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The box uses a2.b_2.e and the unpadded base modifier, whereas case 0 uses
                    // a2.b_2.a with C(modifier, 7).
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
            // This branch is reached for every sectionIndex without a case, not only for 15.
            default: {
                k1.f0_2 composer = (k1.f0_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The icon size is fixed at 14 here and does not depend on sectionIndex, so
                    // every unmatched index draws identically.
                    h1.g3_2.b(td.e_2.s(), null, f0.j2_2.n(modifier, 14), value, composer, 432, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * ProgressCardContent2 uses this overload (section 15).
     */
    public ComposableSectionLambda(long value, int sectionIndex) {
        // Stores the same two fields as the three-argument constructor, so invoke cannot tell
        // which constructor was used.
        this.sectionIndex = sectionIndex;
        this.value = value;
    }
}
