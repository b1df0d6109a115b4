/*
 * Draws a grammar section from one StoryGrammar in three nested levels chosen by mode. Mode 0
 * opens the outer node, mode 1 shows the grammar mark, and any other mode shows its translation.
 * Mode 0 creates a mode 1 instance under the Rtl direction value, and mode 1 creates a mode 2
 * instance under Ltr, all sharing the same grammar and onSelect. Mode 0 then adds a
 * CategoryOrVideoItem and one GrammarStructureItem for each structure. The mark and the
 * translation each get a GrammarClickLambda kept across calls through P and m0.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.GrammarStructure;
import com.welmerel.shared.data.models.StoryGrammar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoryGrammarComposable implements pq.d_2 {
    public final int mode;
    public final StoryGrammar grammar;
    public final Function1 onSelect;

    /**
     * mode comes first, and grammar and onSelect are handed unchanged to the nested instances that
     * modes 0 and 1 create.
     */
    public StoryGrammarComposable(int i, StoryGrammar storyGrammar, Function1 function1) {
        this.mode = i;
        this.grammar = storyGrammar;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 takes the translation branch.
        switch (this.mode) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                int i = (Integer) obj2;
                if (composer.S(i & 1, (i & 3) != 2)) {
                    // sectionSpacing (20) is both the outer padding and the gap after the
                    // CategoryOrVideoItem, while itemSpacing (12) follows the mark block and each
                    // structure.
                    float sectionSpacing = 20;
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 paddedModifier = f0.d_2.C(companion, sectionSpacing);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    k1.m1_2 locals = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // k is called with nodeFactory when composer field S is true and p0 otherwise,
                    // before the policy, locals, key hash and modifier are stored.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(locals, composer, a3.h_2.e);
                    k1.f_2.H(keyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    k1.r2_2 localLayoutDirection = b3.s1_2.n;
                    x3.m_2 rtl = x3.m_2.Rtl;
                    StoryGrammar grammar = this.grammar;
                    Function1 onSelect = this.onSelect;
                    // The mode 1 block is given localLayoutDirection set to Rtl; 56 is passed as
                    // given.
                    k1.f_2.a(localLayoutDirection.a(rtl),
                            u1.e_2.e(827411941, new StoryGrammarComposable(1, grammar, onSelect), composer), composer, 56);
                    float itemSpacing = 12;
                    f0.d_2.h(f0.j2_2.h(companion, itemSpacing), composer);
                    // CategoryOrVideoItem receives the grammar and the tag 28, also under Rtl.
                    k1.f_2.a(localLayoutDirection.a(rtl),
                            u1.e_2.e(127720526, new CategoryOrVideoItem(grammar, 28), composer), composer, 56);
                    f0.d_2.h(f0.j2_2.h(companion, sectionSpacing), composer);
                    // b0 pairs with the p(false) after the loop and brackets the calls made for
                    // each structure, and the p(true) after that pairs with this node's f0 call.
                    composer.b0(-1691281924);
                    // The cast to List<GrammarStructure> is unchecked, so an element of another
                    // type throws ClassCastException when the loop assigns it. An empty list
                    // produces no GrammarStructureItem and no spacer.
                    for (GrammarStructure structure : (List<GrammarStructure>) grammar.getStructures()) {
                        // Every structure receives the same onSelect, with
                        // GrammarStructure.$stable as the last argument.
                        StoryDetailScreenKt.GrammarStructureItem(structure, onSelect, composer, GrammarStructure.$stable);
                        f0.d_2.h(f0.j2_2.h(companion, itemSpacing), composer);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int i4 = (Integer) obj2;
                if (composer2.S(i4 & 1, (i4 & 3) != 2)) {
                    StoryGrammar storyGrammar = this.grammar;
                    String mark = storyGrammar.getMark();
                    long markColor = h2.c0_2.d(4278252287L);
                    long markSize = td.b_2.q(20);
                    p3.s_2 bold = p3.s_2.F;
                    p3.i_2 fontFamily = GuideMeScreenKt.getAppFontFamily();
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 fullWidth = f0.j2_2.f(companion, 1.0F);
                    Function1 function1 = this.onSelect;
                    // The bitwise | runs both f and h, with no short-circuit as || would have, and
                    // the lambda is rebuilt when either reports a change or P returns k1.k.a.
                    boolean changed = composer2.f(function1) | composer2.h(storyGrammar);
                    Object onClick = composer2.P();
                    if (changed || onClick == k1.k.a) {
                        // The mark uses tag 1 and the translation uses tag 0, and both lambdas
                        // receive the same grammar and callback.
                        onClick = new GrammarClickLambda(1, storyGrammar, function1);
                        composer2.m0(onClick);
                    }
                    // The mark is drawn across the full width, and z.n_2.n wraps fullWidth with
                    // onClick and 15; w3.k(2) is passed as given.
                    h1.da_2.b(mark, z.n_2.n(fullWidth, false, null, (pq.a_2) onClick, 15), markColor, markSize, null,
                            bold, fontFamily, 0L, null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer2,
                            14180736, 0, 260904);
                    f0.d_2.h(f0.j2_2.h(companion, 4), composer2);
                    // The mode 2 instance is wrapped in Ltr, while mode 0 placed this mode 1 block
                    // itself under Rtl.
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                            u1.e_2.e(-2020363995, new StoryGrammarComposable(2, storyGrammar, function1), composer2),
                            composer2, 56);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
            default: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int i5 = (Integer) obj2;
                if (composer3.S(i5 & 1, (i5 & 3) != 2)) {
                    StoryGrammar storyGrammar2 = this.grammar;
                    String translation = storyGrammar2.getTranslation();
                    // The colour comes from h2.v_2.c with 0.7F on h2.v_2.f, and the text size is
                    // 14 with a lineHeight of 20.
                    long translationColor = h2.v_2.c(0.7F, h2.v_2.f);
                    long translationSize = td.b_2.q(14);
                    long lineHeight = td.b_2.q(20);
                    Function1 function12 = this.onSelect;
                    // As in mode 1, both checks run, and tag 0 is used when the lambda is rebuilt.
                    boolean changed2 = composer3.f(function12) | composer3.h(storyGrammar2);
                    Object onClick2 = composer3.P();
                    if (changed2 || onClick2 == k1.k.a) {
                        onClick2 = new GrammarClickLambda(0, storyGrammar2, function12);
                        composer3.m0(onClick2);
                    }
                    pq.a_2 clickAction = (pq.a_2) onClick2;
                    // The click chain here starts from a2.o_2.a instead of a full-width modifier
                    // like the mark's.
                    h1.da_2.b(translation, z.n_2.n(a2.o_2.a, false, null, clickAction, 15), translationColor,
                            translationSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                            composer3, 24960, 48, 260072);
                } else {
                    composer3.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
