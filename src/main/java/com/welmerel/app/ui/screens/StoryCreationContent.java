/*
 * Builds a card for a list of words, sharing state holders captured from the caller. The default
 * variant emits only an empty group when the list is empty. Otherwise it hands h1.q8.a a nested
 * variant-0 instance holding the same captured values. Variant 0 lays out a padded column holding
 * a bordered, clickable card and an h1.u_2.b element below it. The card's row switches between an
 * icon, title and PRO badge and an indicator with a label taken from $labels at $currentIndex,
 * depending on $showContent and $errorState. Both click handlers are stored in composer slots and
 * rebuilt only when their keyed inputs change.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoryCreationContent implements pq.d_2 {
    public final int variant;
    /**
     * When the list is empty the default variant draws no card. The list is also a key for both
     * stored click handlers.
     */
    public final List $words;
    public final MainViewModel $viewModel;
    public final Context $context;
    public final o8.l $navigator;
    /**
     * Read twice per pass to place shimmerBrush, so changing its value moves the gradient
     * horizontally.
     */
    public final k1.q2_2 $scrollOffset;
    public final k1.z0_2 $showContent;
    public final k1.z0_2 $selectedWord;
    public final k1.z0_2 $expanded;
    public final List $labels;
    public final k1.z0_2 $errorState;
    /**
     * Cast to k1.f1_2 and read with h() as an index into $labels. An index outside the list makes
     * List.get throw IndexOutOfBoundsException.
     */
    public final k1.x0_2 $currentIndex;
    /**
     * While true, the value named enabled below is false. It is also handed to AttemptRowContent
     * for the h1.u_2.b content.
     */
    public final k1.q2_2 $ready;

    /**
     * Variant comes last. The default branch passes 0, so the nested instance takes the layout
     * branch.
     */
    public StoryCreationContent(List list, MainViewModel mainViewModel, Context context, o8.l navController,
            k1.q2_2 scrollOffset, k1.z0_2 showContent, k1.z0_2 selectedWord, k1.z0_2 expanded, List labels,
            k1.z0_2 errorState, k1.x0_2 currentIndex, k1.q2_2 ready, int variant) {
        this.variant = variant;
        this.$words = list;
        this.$viewModel = mainViewModel;
        this.$context = context;
        this.$navigator = navController;
        this.$scrollOffset = scrollOffset;
        this.$showContent = showContent;
        this.$selectedWord = selectedWord;
        this.$expanded = expanded;
        this.$labels = labels;
        this.$errorState = errorState;
        this.$currentIndex = currentIndex;
        this.$ready = ready;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        switch (variant) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // render is false only when the low two bits of changed equal 2. With changed
                    // 2, S receives force 0 and render false, and the else branch calls V without
                    // emitting anything.
                    boolean render = (changed & 3) != 2;
                    int force = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(force, render)) {
                        float padding = 16;
                        a2.o_2 modifier = a2.o_2.a;
                        a2.r_2 paddedModifier = f0.d_2.C(modifier, padding);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        k1.m1_2 columnLocalMap = composer.l();
                        a2.r_2 columnModifier = a2.a_2.c(paddedModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(columnLocalMap, composer, setLocalMap);
                        Integer columnKeyBoxed = columnKey;
                        a3.f_2 setCompoundKey = a3.h_2.g;
                        k1.f_2.H(columnKeyBoxed, composer, setCompoundKey);
                        a3.e_2 onNodeInit = a3.h_2.h;
                        k1.f_2.D(composer, onNodeInit);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(columnModifier, composer, setModifier);
                        // glowStops runs from the edge colour, to a colour from h2.v_2.c with 0.2,
                        // then back to the edge colour, so only the middle stop differs.
                        h2.v_2[] glowColors = new h2.v_2[3];
                        long edgeColor = h2.v_2.k;
                        glowColors[0] = new h2.v_2(edgeColor);
                        long glowColor = h2.v_2.c(0.2F, h2.c0_2.d(4287507938L));
                        glowColors[1] = new h2.v_2(glowColor);
                        glowColors[2] = new h2.v_2(edgeColor);
                        List glowStops = td.e_2.E(glowColors);
                        k1.q2_2 scrollOffset = $scrollOffset;
                        // Start and end points pack two floats (x in the high bits, y in the low bits).
                        long startX = Float.floatToRawIntBits(((Number) scrollOffset.getValue()).floatValue());
                        // With a scrollOffset of 100, start packs (100, 0) and the end point packs
                        // (500, 400), so the gradient span moves with the offset. The y bits are
                        // masked with 0xffffffffL so a sign-extended int cannot overwrite the x
                        // bits.
                        long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
                        long endX = Float.floatToRawIntBits(((Number) scrollOffset.getValue()).floatValue() + 400.0F);
                        h2.g0_2 shimmerBrush = yi.d_2.s(glowStops, start, Float.floatToRawIntBits(400.0F) & 0xffffffffL | endX << 32, 8);
                        // The card fills the width and is 58 tall. It takes a background colour
                        // and a 1.5-wide three-colour border ending in the accent colour, and it
                        // uses n0.e_2.b(20), the same shape later given to the shimmer layer.
                        a2.r_2 cardSize = f0.j2_2.h(f0.j2_2.f(modifier, 1.0F), 58);
                        long backgroundColor = h2.c0_2.d(4279179050L);
                        float corner = 20;
                        a2.r_2 background = z.n_2.g(cardSize, backgroundColor, n0.e_2.b(corner));
                        h2.v_2[] borderColors = new h2.v_2[3];
                        long borderStart = h2.c0_2.d(4287507938L);
                        borderColors[0] = new h2.v_2(borderStart);
                        long borderMiddle = h2.c0_2.d(4293918904L);
                        borderColors[1] = new h2.v_2(borderMiddle);
                        long borderEnd = ColorKt.accentColor();
                        borderColors[2] = new h2.v_2(borderEnd);
                        a2.r_2 bordered = z.n_2.j(background, (float) 1.5, yi.d_2.j(td.e_2.E(borderColors)), n0.e_2.b(corner));
                        k1.q2_2 showContent = $showContent;
                        // The value named clickable is true only while $showContent is false.
                        boolean clickable = !(Boolean) showContent.getValue();
                        List list = this.$words;
                        // The bitwise | evaluates every h call on each pass, so the number of
                        // composer calls stays the same whichever input changed.
                        boolean wordsChanged = composer.h(list);
                        MainViewModel viewModel = $viewModel;
                        boolean change = wordsChanged | composer.h(viewModel);
                        Context context = this.$context;
                        boolean change2 = change | composer.h(context);
                        Object objP = composer.P();
                        k1.z0_2 selectedWord = $selectedWord;
                        k1.z0_2 expanded = $expanded;
                        k1.c_2 empty = k1.k.a;
                        // A new ScreenActionRunner is stored when the words, view model or context
                        // changed, or when the slot still holds the k1.k.a sentinel on the first
                        // pass. Otherwise the stored one is reused, still holding the selectedWord
                        // and expanded holders it was built with.
                        if (change2 || objP == empty) {
                            objP = new ScreenActionRunner(list, viewModel, context, selectedWord, expanded);
                            composer.m0(objP);
                        }
                        a2.r_2 start2 = z.n_2.n(bordered, clickable, null, (pq.a_2) objP, 14);
                        a2.i_2 topStart = a2.b_2.a;
                        y2.o0_2 boxPolicy = f0.r_2.d(topStart, false);
                        int boxKey = Long.hashCode(composer.T);
                        k1.m1_2 boxLocalMap = composer.l();
                        a2.r_2 boxModifier = a2.a_2.c(start2, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(boxLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKey, composer, setCompoundKey, composer, onNodeInit);
                        k1.f_2.H(boxModifier, composer, setModifier);
                        // The first child of the box is drawn with shimmerBrush and n0.e_2.b(20),
                        // matching the card's shape.
                        f0.r_2.a(z.n_2.f(f0.j2_2.d(modifier, 1.0F), shimmerBrush, n0.e_2.b(corner), 4), composer, 0);
                        a2.r_2 rowSize = f0.j2_2.d(modifier, 1.0F);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowLayout = f0.e2_2.a(f0.j_2.e, centerVertically, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        k1.m1_2 rowLocalMap = composer.l();
                        a2.r_2 rowModifier = a2.a_2.c(rowSize, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowLayout, composer, setMeasurePolicy);
                        k1.f_2.H(rowLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKey, composer, setCompoundKey, composer, onNodeInit);
                        k1.f_2.H(rowModifier, composer, setModifier);
                        // The icon, title and PRO badge show when content is not yet shown or an
                        // error is present. Only with $showContent true and no error does the row
                        // switch to the indicator and label.
                        if (!(Boolean) showContent.getValue() || $errorState.getValue() != null) {
                            // Each branch opens its own group with a distinct key and closes it
                            // with p(false), so the two layouts stay distinguishable when the
                            // condition flips.
                            composer.b0(1662885629);
                            n2.f_2 icon = com.bumptech.glide.c_2.t();
                            long iconTint = h2.c0_2.d(4293918904L);
                            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 22), iconTint, composer, 3504, 0);
                            f0.d_2.h(f0.j2_2.r(modifier, 12), composer);
                            long titleColor = h2.v_2.f;
                            p3.s_2 titleWeight = p3.s_2.E;
                            h1.da_2.b("\u062a\u0643\u0648\u064a\u0646 \u0642\u0635\u0629 \u0630\u0643\u064a\u0629",
                                    null, titleColor, td.b_2.q(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 1597830, 0, 262058);
                            f0.d_2.h(f0.j2_2.r(modifier, 10), composer);
                            h2.v_2[] badgeColors = new h2.v_2[2];
                            long badgeStart = h2.c0_2.d(4287507938L);
                            badgeColors[0] = new h2.v_2(badgeStart);
                            long badgeEnd = h2.c0_2.d(4293918904L);
                            badgeColors[1] = new h2.v_2(badgeEnd);
                            h2.g0_2 badgeBrush = yi.d_2.j(td.e_2.E(badgeColors));
                            float badgePadding = 6;
                            a2.r_2 b = f0.d_2.D(z.n_2.f(modifier, badgeBrush, n0.e_2.b(badgePadding), 4), badgePadding, 2);
                            y2.o0_2 badgePolicy = f0.r_2.d(topStart, false);
                            int badgeKey = Long.hashCode(composer.T);
                            k1.m1_2 badgeLocalMap = composer.l();
                            a2.r_2 c = a2.a_2.c(b, composer);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            k1.f_2.H(badgePolicy, composer, setMeasurePolicy);
                            k1.f_2.H(badgeLocalMap, composer, setLocalMap);
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(badgeKey, composer, setCompoundKey, composer, onNodeInit);
                            k1.f_2.H(c, composer, setModifier);
                            h1.da_2.b("PRO", null, titleColor, td.b_2.q(9), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 1597830, 0, 262058);
                            // p(true) ends the badge node, and p(false) then closes the branch
                            // group opened by b0.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(1661727376);
                            long indicatorColor = h2.c0_2.d(4293918904L);
                            h1.n6_2.a(f0.j2_2.n(modifier, corner), indicatorColor, 2, 0L, 0, 0.0F, composer, 438, 56);
                            f0.d_2.h(f0.j2_2.r(modifier, 12), composer);
                            // For example, with $currentIndex at 2 the label shown is
                            // $labels.get(2).
                            int labelIndex = ((k1.f1_2) $currentIndex).h();
                            Object label = $labels.get(labelIndex);
                            Object remembered = composer.P();
                            // ItemKeyLambda(9) has no inputs, so it is created on the first pass
                            // only and read back from the slot afterwards.
                            if (remembered == empty) {
                                remembered = new ItemKeyLambda(9);
                                composer.m0(remembered);
                            }
                            Function1 function1 = (Function1) remembered;
                            ComposableSingletons$SavedWordsScreenKt.INSTANCE.getClass();
                            // The label goes to w.j_2.a with the fixed tag "StoryLoadingText" and
                            // with content from
                            // ComposableSingletons$SavedWordsScreenKt.storyLoadingText().
                            w.j_2.a(label, null, function1, null, "StoryLoadingText", null,
                                    ComposableSingletons$SavedWordsScreenKt.storyLoadingText(), composer, 1597824, 42);
                            composer.p(false);
                        }
                        composer.p(true);
                        composer.p(true);
                        a2.r_2 h3 = f0.j2_2.h(com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, 12, composer,
                                modifier, 1.0F), 56);
                        f0.z1_2 defaultPadding = h1.a0_2.a;
                        h1.z_2 buttonColorsA = h1.a0_2.a(ColorKt.accentColor(), 0L, 0L, 0L, composer, 14);
                        n0.d_2 bVar2 = n0.e_2.b(padding);
                        k1.q2_2 ready = $ready;
                        // Enabled only while $ready holds false.
                        boolean enabled = !(Boolean) ready.getValue();
                        // This handler is keyed on the words, view model, navigator and context.
                        // The selectedWord and expanded holders are captured but are not keys.
                        boolean change3 = composer.h(list) | composer.h(viewModel);
                        o8.l navController = this.$navigator;
                        boolean change5 = change3 | composer.h(navController) | composer.h(context);
                        Object objP2 = composer.P();
                        if (change5 || objP2 == empty) {
                            objP2 = new ScreenActionCallback(context, viewModel, list, selectedWord, expanded, navController);
                            composer.m0(objP2);
                        }
                        // The content is AttemptRowContent variant 18 over the view model and
                        // $ready, wrapped by u1.e_2.e with a fixed key.
                        h1.u_2.b((pq.a_2) objP2, h3, enabled, bVar2, buttonColorsA, null, null, null,
                                u1.e_2.e(882002905, new AttemptRowContent(18, viewModel, ready), composer), composer, 805306416, 480);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // Same gating as variant 0: a changed value whose low two bits are 2 can end
                    // in V with no card.
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        List list = this.$words;
                        // An empty word list opens and closes an empty group with its own key, so
                        // nothing is drawn but the group calls stay balanced.
                        if (!((Collection) list).isEmpty()) {
                            composer.b0(-323912109);
                            float elevation = 8;
                            // Uses the background colour and 8 in both elevation slots. Its
                            // content is a fresh variant-0 instance built on every pass from the
                            // same captured values.
                            h1.q8.a(null, null, ColorKt.backgroundColor(), 0L, elevation, elevation, null,
                                    u1.e_2.e(-18365313, new StoryCreationContent(list, $viewModel, this.$context, $navigator,
                                            $scrollOffset, $showContent, $selectedWord, $expanded, $labels, $errorState,
                                            $currentIndex, $ready, 0), composer),
                                    composer, 12804096, 75);
                        } else {
                            composer.b0(-330890023);
                        }
                        // This single p(false) closes whichever of the two b0 groups was opened
                        // above.
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
