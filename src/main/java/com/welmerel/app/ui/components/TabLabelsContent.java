/*
 * Lays out the set of tab labels chosen by variant. For each label it compares the label's
 * position with the page index read from pagerState, so the matching label gets selectedColor and
 * weight p3.s_2.F and every other label gets ColorKt.getTextGray() and p3.s_2.f. Each label also
 * gets an action object built from scope, pagerState, its index and a per-variant code. That
 * object is rebuilt only when h, f or d on the composer returns true or nothing is stored yet. All
 * five branches follow one sequence: the S check on the flags, node set-up, the label loop, then
 * p(false) and p(true).
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

import java.util.List;

// Row of clickable tab labels; the label of the current page is drawn in the selected color and weight.
public final class TabLabelsContent implements pq.d_2 {
    // Selects which set of tab labels is drawn.
    public final int variant;
    /**
     * Read for every label to find the current page index, via d.d cast to k1.f1_2 and then h(),
     * and handed to each action object.
     */
    public final k0.z_2 pagerState;
    /**
     * Applied only to the label whose position equals that page index; all other labels take
     * ColorKt.getTextGray().
     */
    public final long selectedColor;
    /**
     * Not used for drawing. It is passed to each ProDemoCardClickAction and checked with h when
     * deciding whether to rebuild one.
     */
    public final br.e0_2 scope;

    /**
     * variant comes last. Values 0 to 3 pick a fixed case, and any other value, such as 7 or -1,
     * falls to the default label set.
     */
    public TabLabelsContent(k0.z_2 pagerState, long selectedColor, br.e0_2 scope, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.selectedColor = selectedColor;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cases differ in the labels, the arrangement (f0.j_2.h for 0 and 1, f0.j_2.g
        // otherwise), the size argument, the padding pair and the b0 key. They also differ in the
        // action code: 17, 16, 14, 18 and 15 for cases 0, 1, 2, 3 and default.
        switch (this.variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) p0;
                int flags = ((Integer) p1).intValue();
                // S is given the low flag bit and whether the low two bits differ from 2. So flags
                // 2 passes 0 and false, while flags 3 passes 1 and true. When S returns false,
                // only V runs.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Fraction 1.0f goes to f0.j2_2.f, and the result is the modifier later passed
                    // through a2.a_2.c.
                    a2.r_2 fillModifier = f0.j2_2.f(a2.o_2.a, 1.0f);
                    // The arrangement and alignment chosen here go into measurePolicy, which is
                    // stored under the a3.h_2.f key below.
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.h, a2.b_2.E, composer, 6);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its high and low
                    // halves. For example, a T of 0x100000002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    // The fill modifier is passed through a2.a_2.c together with this composer,
                    // and the result is the last value handed to H.
                    a2.r_2 materializedModifier = a2.a_2.c(fillModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // When the composer's S field is true, k is called with nodeFactory. Otherwise
                    // p0 is called and the factory goes unused.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The four values computed above each go to H with their own a3.h_2 key, and D
                    // runs between the hash and the modifier. Every case repeats these keys in
                    // this order.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compoundKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                    // Case 0 uses two literal strings rather than string resources, so only page
                    // indices 0 and 1 can ever highlight a label here.
                    List labels = td.e_2.E("١. المسح المباشر AR", "٢. المزامنة والحفظ");
                    // Each case passes a different constant to b0 just before its loop; the loop
                    // sits between this call and p(false).
                    composer.b0(-781654770);
                    int index = 0;
                    for (Object item : labels) {
                        int nextIndex = index + 1;
                        // index starts at 0 and rises by one per label, so it can be negative only
                        // after overflowing Integer.MAX_VALUE. That branch calls td.e_2.L and then
                        // throw null, which raises a NullPointerException if L returns.
                        if (index < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        String label = (String) item;
                        k0.z_2 pagerState = this.pagerState;
                        // If h() returns 1, the second label gets selectedColor and the first gets
                        // ColorKt.getTextGray(). A page index outside 0 to 1 leaves both labels
                        // gray.
                        long labelColor = ((k1.f1_2) pagerState.d.d).h() == index ? this.selectedColor : ColorKt.getTextGray();
                        // Case 0 passes 11 through td.b_2.q. The other cases use 11, 10.5, 9.5 and
                        // 10, with the fractional sizes going through p.
                        long fontSize = td.b_2.q(11);
                        // The same comparison picks the weight, so a label's color and weight
                        // always switch together.
                        p3.s_2 fontWeight = ((k1.f1_2) pagerState.d.d).h() == index ? p3.s_2.F : p3.s_2.f;
                        Object remembered = composer.P();
                        k1.c_2 empty = k1.k.a;
                        // When P yields the k1.k.a marker, the interaction source comes from
                        // xc.q_2.f. Otherwise the object already in the slot is reused and cast to
                        // d0.j_2.
                        if (remembered == empty) {
                            remembered = xc.q_2.f(composer);
                        }
                        d0.j_2 interactionSource = (d0.j_2) remembered;
                        br.e0_2 scope = this.scope;
                        // Non-short-circuit | makes h, f and d all run on every pass, even when an
                        // earlier one already returned true.
                        boolean changed = composer.h(scope) | composer.f(pagerState) | composer.d(index);
                        Object onClick = composer.P();
                        // A new action with code 17 is built and stored with m0 when any check
                        // returned true or the slot held the k1.k.a marker. Otherwise the stored
                        // action is reused.
                        if (changed || onClick == empty) {
                            onClick = new ProDemoCardClickAction(scope, pagerState, index, 17);
                            composer.m0(onClick);
                        }
                        // The action and the interaction source go into z.n_2.m, and its result
                        // goes to f0.d_2.D with 4 and 2. Cases 2, 3 and default pass 2 and 2 there
                        // instead.
                        da_2.b(label, f0.d_2.D(z.n_2.m(a2.o_2.a, interactionSource, null, false, null, (pq.a_2) onClick, 28), 4, 2), labelColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262056);
                        index = nextIndex;
                    }
                    // p(false) follows the loop opened after b0, and p(true) follows the node set
                    // up by f0 and then k or p0.
                    composer.p(false);
                    composer.p(true);
                } else {
                    // With S false, only V runs: no label is drawn and no action is built in this
                    // pass.
                    composer.V();
                }
                // Every branch returns zp.f0_2.a, whether or not it drew anything.
                return zp.f0_2.a;
            // Case 1 repeats case 0 step for step, with its own two literal labels, b0 key
            // -537246586 and action code 16.
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) p0;
                int flags2 = ((Integer) p1).intValue();
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    a2.r_2 fillModifier2 = f0.j2_2.f(a2.o_2.a, 1.0f);
                    f0.f2_2 measurePolicy2 = f0.e2_2.a(f0.j_2.h, a2.b_2.E, composer2, 6);
                    int compoundKeyHash2 = Long.hashCode(composer2.T);
                    k1.m1_2 localMap2 = composer2.l();
                    a2.r_2 materializedModifier2 = a2.a_2.c(fillModifier2, composer2);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory2 = a3.h_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(measurePolicy2, composer2, a3.h_2.f);
                    k1.f_2.H(localMap2, composer2, a3.h_2.e);
                    k1.f_2.H(compoundKeyHash2, composer2, a3.h_2.g);
                    k1.f_2.D(composer2, a3.h_2.h);
                    k1.f_2.H(materializedModifier2, composer2, a3.h_2.d);
                    // Two entries again, so as in case 0 only page indices 0 and 1 can highlight a
                    // label.
                    List labels2 = td.e_2.E("١. الترجمة العائمة للشاشة", "٢. المزامنة والحفظ");
                    composer2.b0(-537246586);
                    int index2 = 0;
                    for (Object item2 : labels2) {
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        String label2 = (String) item2;
                        k0.z_2 pagerState2 = this.pagerState;
                        long labelColor2 = ((k1.f1_2) pagerState2.d.d).h() == index2 ? this.selectedColor : ColorKt.getTextGray();
                        long fontSize2 = td.b_2.q(11);
                        p3.s_2 fontWeight2 = ((k1.f1_2) pagerState2.d.d).h() == index2 ? p3.s_2.F : p3.s_2.f;
                        Object remembered2 = composer2.P();
                        k1.c_2 empty2 = k1.k.a;
                        if (remembered2 == empty2) {
                            remembered2 = xc.q_2.f(composer2);
                        }
                        d0.j_2 interactionSource2 = (d0.j_2) remembered2;
                        br.e0_2 scope2 = this.scope;
                        boolean changed2 = composer2.h(scope2) | composer2.f(pagerState2) | composer2.d(index2);
                        Object onClick2 = composer2.P();
                        if (changed2 || onClick2 == empty2) {
                            // Code 16 is what sets actions from this case apart from those built
                            // in case 0.
                            onClick2 = new ProDemoCardClickAction(scope2, pagerState2, index2, 16);
                            composer2.m0(onClick2);
                        }
                        da_2.b(label2, f0.d_2.D(z.n_2.m(a2.o_2.a, interactionSource2, null, false, null, (pq.a_2) onClick2, 28), 4, 2), labelColor2, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262056);
                        index2 = nextIndex2;
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            // Case 2 switches the arrangement to f0.j_2.g and draws four labels resolved from
            // string resources, so page indices 0 to 3 can be highlighted.
            case 2:
                k1.f0_2 composer3 = (k1.f0_2) p0;
                int flags3 = ((Integer) p1).intValue();
                if (composer3.S(flags3 & 1, (flags3 & 3) != 2)) {
                    a2.r_2 fillModifier3 = f0.j2_2.f(a2.o_2.a, 1.0f);
                    // f0.j_2.g here, where cases 0 and 1 pass f0.j_2.h.
                    f0.f2_2 measurePolicy3 = f0.e2_2.a(f0.j_2.g, a2.b_2.E, composer3, 6);
                    int compoundKeyHash3 = Long.hashCode(composer3.T);
                    k1.m1_2 localMap3 = composer3.l();
                    a2.r_2 materializedModifier3 = a2.a_2.c(fillModifier3, composer3);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory3 = a3.h_2.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory3);
                    } else {
                        composer3.p0();
                    }
                    k1.f_2.H(measurePolicy3, composer3, a3.h_2.f);
                    k1.f_2.H(localMap3, composer3, a3.h_2.e);
                    k1.f_2.H(compoundKeyHash3, composer3, a3.h_2.g);
                    k1.f_2.D(composer3, a3.h_2.h);
                    k1.f_2.H(materializedModifier3, composer3, a3.h_2.d);
                    // All four labels are resolved through dt.a_2.J on every pass, in the order
                    // tab1 to tab4. So position 0, which page index 0 highlights, is
                    // pd_smart_dict_tab1.
                    List labels3 = td.e_2.E(dt.a_2.J(R.string.pd_smart_dict_tab1, composer3), dt.a_2.J(R.string.pd_smart_dict_tab2, composer3), dt.a_2.J(R.string.pd_smart_dict_tab3, composer3), dt.a_2.J(R.string.pd_smart_dict_tab4, composer3));
                    composer3.b0(1883097870);
                    int index3 = 0;
                    for (Object item3 : labels3) {
                        int nextIndex3 = index3 + 1;
                        if (index3 < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        String label3 = (String) item3;
                        k0.z_2 pagerState3 = this.pagerState;
                        long labelColor3 = ((k1.f1_2) pagerState3.d.d).h() == index3 ? this.selectedColor : ColorKt.getTextGray();
                        // The size 10.5 is a double, so it goes through td.b_2.p rather than q.
                        long fontSize3 = td.b_2.p(10.5d);
                        p3.s_2 fontWeight3 = ((k1.f1_2) pagerState3.d.d).h() == index3 ? p3.s_2.F : p3.s_2.f;
                        Object remembered3 = composer3.P();
                        k1.c_2 empty3 = k1.k.a;
                        if (remembered3 == empty3) {
                            remembered3 = xc.q_2.f(composer3);
                        }
                        d0.j_2 interactionSource3 = (d0.j_2) remembered3;
                        br.e0_2 scope3 = this.scope;
                        boolean changed3 = composer3.h(scope3) | composer3.f(pagerState3) | composer3.d(index3);
                        Object onClick3 = composer3.P();
                        if (changed3 || onClick3 == empty3) {
                            // Actions built in this case carry code 14.
                            onClick3 = new ProDemoCardClickAction(scope3, pagerState3, index3, 14);
                            composer3.m0(onClick3);
                        }
                        // Padding pair 2 and 2 in place of the 4 and 2 used by the two-label
                        // cases; cases 3 and default use it too.
                        da_2.b(label3, f0.d_2.D(z.n_2.m(a2.o_2.a, interactionSource3, null, false, null, (pq.a_2) onClick3, 28), 2, 2), labelColor3, fontSize3, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24576, 0, 262056);
                        index3 = nextIndex3;
                    }
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return zp.f0_2.a;
            // Case 3 lays out five labels with f0.j_2.g, size 9.5 and action code 18.
            case 3:
                k1.f0_2 composer4 = (k1.f0_2) p0;
                int flags4 = ((Integer) p1).intValue();
                if (composer4.S(flags4 & 1, (flags4 & 3) != 2)) {
                    a2.r_2 fillModifier4 = f0.j2_2.f(a2.o_2.a, 1.0f);
                    f0.f2_2 measurePolicy4 = f0.e2_2.a(f0.j_2.g, a2.b_2.E, composer4, 6);
                    int compoundKeyHash4 = Long.hashCode(composer4.T);
                    k1.m1_2 localMap4 = composer4.l();
                    a2.r_2 materializedModifier4 = a2.a_2.c(fillModifier4, composer4);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory4 = a3.h_2.b;
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(nodeFactory4);
                    } else {
                        composer4.p0();
                    }
                    k1.f_2.H(measurePolicy4, composer4, a3.h_2.f);
                    k1.f_2.H(localMap4, composer4, a3.h_2.e);
                    k1.f_2.H(compoundKeyHash4, composer4, a3.h_2.g);
                    k1.f_2.D(composer4, a3.h_2.h);
                    k1.f_2.H(materializedModifier4, composer4, a3.h_2.d);
                    // Five resolved strings, pd_grammar_tab1 to pd_grammar_tab5. A page index of 4
                    // highlights the last one, and index 5 or more highlights none.
                    List labels4 = td.e_2.E(dt.a_2.J(R.string.pd_grammar_tab1, composer4), dt.a_2.J(R.string.pd_grammar_tab2, composer4), dt.a_2.J(R.string.pd_grammar_tab3, composer4), dt.a_2.J(R.string.pd_grammar_tab4, composer4), dt.a_2.J(R.string.pd_grammar_tab5, composer4));
                    composer4.b0(2050939387);
                    int index4 = 0;
                    for (Object item4 : labels4) {
                        int nextIndex4 = index4 + 1;
                        if (index4 < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        String label4 = (String) item4;
                        k0.z_2 pagerState4 = this.pagerState;
                        long labelColor4 = ((k1.f1_2) pagerState4.d.d).h() == index4 ? this.selectedColor : ColorKt.getTextGray();
                        // 9.5 is the smallest size argument of the five cases, and like 10.5 it
                        // goes through p.
                        long fontSize4 = td.b_2.p(9.5d);
                        p3.s_2 fontWeight4 = ((k1.f1_2) pagerState4.d.d).h() == index4 ? p3.s_2.F : p3.s_2.f;
                        Object remembered4 = composer4.P();
                        k1.c_2 empty4 = k1.k.a;
                        if (remembered4 == empty4) {
                            remembered4 = xc.q_2.f(composer4);
                        }
                        d0.j_2 interactionSource4 = (d0.j_2) remembered4;
                        br.e0_2 scope4 = this.scope;
                        boolean changed4 = composer4.h(scope4) | composer4.f(pagerState4) | composer4.d(index4);
                        Object onClick4 = composer4.P();
                        if (changed4 || onClick4 == empty4) {
                            // Actions built in this case carry code 18.
                            onClick4 = new ProDemoCardClickAction(scope4, pagerState4, index4, 18);
                            composer4.m0(onClick4);
                        }
                        da_2.b(label4, f0.d_2.D(z.n_2.m(a2.o_2.a, interactionSource4, null, false, null, (pq.a_2) onClick4, 28), 2, 2), labelColor4, fontSize4, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262056);
                        index4 = nextIndex4;
                    }
                    composer4.p(false);
                    composer4.p(true);
                } else {
                    composer4.V();
                }
                return zp.f0_2.a;
            // Any variant other than 0 to 3 lands here: five labels from pd_2 to pd_6, size 10
            // through q, padding 2 and 2, and action code 15.
            default:
                k1.f0_2 composer5 = (k1.f0_2) p0;
                int flags5 = ((Integer) p1).intValue();
                if (composer5.S(flags5 & 1, (flags5 & 3) != 2)) {
                    a2.r_2 fillModifier5 = f0.j2_2.f(a2.o_2.a, 1.0f);
                    f0.f2_2 measurePolicy5 = f0.e2_2.a(f0.j_2.g, a2.b_2.E, composer5, 6);
                    int compoundKeyHash5 = Long.hashCode(composer5.T);
                    k1.m1_2 localMap5 = composer5.l();
                    a2.r_2 materializedModifier5 = a2.a_2.c(fillModifier5, composer5);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory5 = a3.h_2.b;
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(nodeFactory5);
                    } else {
                        composer5.p0();
                    }
                    k1.f_2.H(measurePolicy5, composer5, a3.h_2.f);
                    k1.f_2.H(localMap5, composer5, a3.h_2.e);
                    k1.f_2.H(compoundKeyHash5, composer5, a3.h_2.g);
                    k1.f_2.D(composer5, a3.h_2.h);
                    k1.f_2.H(materializedModifier5, composer5, a3.h_2.d);
                    // Position 0 is pd_2, so page index 0 highlights pd_2 and page index 4
                    // highlights pd_6.
                    List labels5 = td.e_2.E(dt.a_2.J(R.string.pd_2, composer5), dt.a_2.J(R.string.pd_3, composer5), dt.a_2.J(R.string.pd_4, composer5), dt.a_2.J(R.string.pd_5, composer5), dt.a_2.J(R.string.pd_6, composer5));
                    composer5.b0(1912647751);
                    int index5 = 0;
                    for (Object item5 : labels5) {
                        int nextIndex5 = index5 + 1;
                        if (index5 < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        String label5 = (String) item5;
                        k0.z_2 pagerState5 = this.pagerState;
                        long labelColor5 = ((k1.f1_2) pagerState5.d.d).h() == index5 ? this.selectedColor : ColorKt.getTextGray();
                        // Size 10 is an integer, so it goes through q, as 11 does in cases 0 and
                        // 1.
                        long fontSize5 = td.b_2.q(10);
                        p3.s_2 fontWeight5 = ((k1.f1_2) pagerState5.d.d).h() == index5 ? p3.s_2.F : p3.s_2.f;
                        Object remembered5 = composer5.P();
                        k1.c_2 empty5 = k1.k.a;
                        if (remembered5 == empty5) {
                            remembered5 = xc.q_2.f(composer5);
                        }
                        d0.j_2 interactionSource5 = (d0.j_2) remembered5;
                        br.e0_2 scope5 = this.scope;
                        boolean changed5 = composer5.h(scope5) | composer5.f(pagerState5) | composer5.d(index5);
                        Object onClick5 = composer5.P();
                        if (changed5 || onClick5 == empty5) {
                            // Actions built in this case carry code 15.
                            onClick5 = new ProDemoCardClickAction(scope5, pagerState5, index5, 15);
                            composer5.m0(onClick5);
                        }
                        da_2.b(label5, f0.d_2.D(z.n_2.m(a2.o_2.a, interactionSource5, null, false, null, (pq.a_2) onClick5, 28), 2, 2), labelColor5, fontSize5, null, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 24576, 0, 262056);
                        index5 = nextIndex5;
                    }
                    // As in every case, p(false) closes the loop section and p(true) follows the
                    // node set-up.
                    composer5.p(false);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return zp.f0_2.a;
        }
    }
}
