/*
 * Routes a two-argument invoke call to one of thirty renderings, chosen by a classId fixed at
 * construction, so one class serves as many small composable lambdas. Cases 0 through 24 pass the
 * composer argument to a ProAccessGateKt composable and ignore changedArg. Cases 25 through 28 and
 * the default branch read changedArg themselves and draw inline content: a row of wave bars with
 * an Arabic label, a close icon, a lesson label, and two ten-second replay and forward icons. The
 * two ten-second icons build their vector images on first use and keep them in static fields of
 * other classes, so every instance shares those images.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.lessonvideo.SceneTemplatesKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import java.util.ArrayList;

/** Composable lambdas of the components package, selected by {@link #classId}. */
public final class ProGateCardUpdateScope implements pq.d_2 {
    /**
     * Chooses the branch in invoke and never changes after construction, so each instance always
     * renders the same content. Values 0 to 28 hit explicit cases; any other value, including
     * negatives and 29, falls to the default forward-ten icon.
     */
    public final int classId;

    public ProGateCardUpdateScope(int classId) {
        this.classId = classId;
    }

    /**
     * The first argument is dropped and only classId is stored, so this constructor builds the
     * same instance as the one-argument form for the same classId.
     */
    public ProGateCardUpdateScope(int ignored, int classId) {
        this.classId = classId;
    }

    /**
     * Every branch returns the same unit object. composerArg is cast to k1.f0_2 in all branches,
     * so any other type throws ClassCastException. changedArg is unboxed only from case 25 onward,
     * so a null there throws NullPointerException, while cases 0 to 24 never read it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once before the switch so that each branch can return it.
        Object unit = zp.f0_2.a;
        switch (this.classId) {
            case 0:
                // Cases 0 through 24 share this shape: the constant k1.f_2.J(1) is passed in place
                // of anything derived from changedArg, so the caller's flags never reach these
                // composables.
                ProAccessGateKt.AcademicCatMascot((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 1:
                ProAccessGateKt.GrammarAnalyzerDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 2:
                ProAccessGateKt.InstantTranslatorDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 3:
                ProAccessGateKt.CertificatesDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 4:
                ProAccessGateKt.SmartNotificationsDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 5:
                ProAccessGateKt.ShadowingDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 6:
                ProAccessGateKt.InteractiveChatDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 7:
                ProAccessGateKt.SavedWordsDemoCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 8:
                ProAccessGateKt.ProBadgeGlow((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 9:
                ProAccessGateKt.ProAccessGateDetail((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 10:
                ProAccessGateKt.ProAccessOptionList((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 11:
                ProAccessGateKt.GrammarStep4Content((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 12:
                ProAccessGateKt.proAccessFooter((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 13:
                ProAccessGateKt.ProGateFooter((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 14:
                ProAccessGateKt.ProAccessFooter((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 15:
                ProAccessGateKt.GateBackdrop((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 16:
                ProAccessGateKt.ProAccessGateWarning((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 17:
                ProAccessGateKt.ProAccessHeader((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 18:
                ProAccessGateKt.ProAccessGateSuccess((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 19:
                ProAccessGateKt.ProGateCardFour((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 20:
                ProAccessGateKt.ProAccessGateCardFull((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 21:
                ProAccessGateKt.ProAccessHighlightCard((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 22:
                ProAccessGateKt.ProAccessFooter2((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 23:
                ProAccessGateKt.ProAccessBadgeRow((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 24:
                ProAccessGateKt.DictionaryAiDemoSection((k1.f0_2) composerArg, k1.f_2.J(1));
                return unit;
            case 25: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is the lowest bit of changed, and the second is true unless
                // the two low bits equal 2. For example, changed = 2 gives (0, false), changed = 3
                // gives (1, true) and changed = 0 gives (0, true). When S returns false, only V
                // runs and nothing is drawn.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // The base modifier a2.o_2.a is combined with 14 and 6 through f0.d_2.D. The
                    // result is later resolved against the composer and written to the node.
                    a2.r_2 paddedModifier = f0.d_2.D(a2.o_2.a, 14, 6);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    // Pairs f0.j_2.a with the vertical alignment a2.b_2.F, passing 48 as the last
                    // argument, to get the row's measure policy.
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit T into an int as (int)(v ^ (v >>> 32)). For
                    // example, v = 0x100000001 gives 0, because the high and low halves cancel.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap = composer.l();
                    a2.r_2 composed = a2.a_2.c(paddedModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    // Emit the layout node, creating it only while inserting.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Each value computed above is written against its own a3.h_2 key after the
                    // node is emitted or reused. The resolved modifier is written last, after the
                    // D call.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(currentCompositionLocalMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(composed, composer, a3.h_2.d);
                    // Five bar heights between 0.5 and 1.0 are boxed into a Float array and passed
                    // through td.e_2.E. The bars take the modifier from f0.j2_2.o with 46 and 22,
                    // and 54 and 0 follow as literal arguments.
                    SceneTemplatesKt.WaveBars(td.e_2.E(new Float[]{0.5F, 0.9F, 0.6F, 1.0F, 0.7F}), f0.j2_2.o(a2.o_2.a, 46, 22), composer, 54, 0);
                    // Passes 8 through f0.j2_2.r and emits the result with f0.d_2.h. Because of
                    // where it is called, it sits between the bars and the label.
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 8), composer);
                    // Draws an Arabic label in TextGray with the Arabic font family, passing 12
                    // through td.b_2.q. Every other styling slot gets null, zero or false.
                    h1.da_2.b("صوت...", null, ColorKt.getTextGray(), td.b_2.q(12), null, null, Typography_androidKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994);
                    // Pairs with the f0 call above and runs only on the branch that emitted the
                    // row, so the skip path never closes a node it did not open.
                    composer.p(true);
                }
                return unit;
            }
            case 26: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Draws the vector from mh.b_2.m() with an Arabic content description and a
                    // TextLight tint. The modifier slot is null and 48 and 4 are passed as
                    // literals.
                    h1.g3_2.b(mh.b_2.m(), "إغلاق الفيديو", null, ColorKt.getTextLight(), composer, 48, 4);
                }
                return unit;
            }
            case 27: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Draws an Arabic label in Primary colour, passing 16 and 4 through f0.d_2.D
                    // for its modifier, 14 through td.b_2.q, and p3.s_2.D in the slot after the
                    // null.
                    h1.da_2.b("الدرس", f0.d_2.D(a2.o_2.a, 16, 4), ColorKt.getPrimary(), td.b_2.q(14), null, p3.s_2.D, Typography_androidKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261928);
                }
                return unit;
            }
            case 28: {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // The cached vector lives in a static field outside this class, so every
                    // instance shares it and it persists after the first build.
                    n2.f_2 replayIcon = android.support.v4.media.session.a_2.h;
                    // Build the icon vector once and cache it.
                    if (replayIcon == null) {
                        // The builder is named Filled.Replay10 and given 24 for all four size
                        // values. The three paths named arrow, one and zero are then added, each
                        // with its own black fill.
                        n2.e_2 imageVectorBuilder = new n2.e_2("Filled.Replay10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = n2.j0_2.a;
                        long black = h2.v_2.b;
                        h2.t0_2 arrowFill = new h2.t0_2(black);
                        n2.g_2 arrowPath = new n2.g_2(0);
                        // The float pairs are path coordinates given as literals. Changing any one
                        // of them reshapes the drawn glyph.
                        arrowPath.j(11.99f, 5.0f);
                        arrowPath.m(1.0f);
                        arrowPath.i(-5.0f, 5.0f);
                        arrowPath.i(5.0f, 5.0f);
                        arrowPath.m(7.0f);
                        arrowPath.e(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        arrowPath.l(-2.69f, 6.0f, -6.0f, 6.0f);
                        arrowPath.l(-6.0f, -2.69f, -6.0f, -6.0f);
                        arrowPath.g(-2.0f);
                        arrowPath.e(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        arrowPath.l(8.0f, -3.58f, 8.0f, -8.0f);
                        arrowPath.k(16.41f, 5.0f, 11.99f, 5.0f);
                        arrowPath.c();
                        // Adds the arrow path's nodes to the builder with the arrow fill. Each add
                        // call in this file passes 0 and 14336 as its other arguments.
                        n2.e_2.a(imageVectorBuilder, arrowPath.a, 0, arrowFill, 14336);
                        h2.t0_2 oneFill = new h2.t0_2(black);
                        n2.g_2 onePath = new n2.g_2(0);
                        onePath.j(10.89f, 16.0f);
                        onePath.g(-0.85f);
                        onePath.n(-3.26f);
                        onePath.i(-1.01f, 0.31f);
                        onePath.n(-0.69f);
                        onePath.i(1.77f, -0.63f);
                        onePath.g(0.09f);
                        onePath.m(16.0f);
                        onePath.c();
                        n2.e_2.a(imageVectorBuilder, onePath.a, 0, oneFill, 14336);
                        h2.t0_2 zeroFill = new h2.t0_2(black);
                        // This path starts from a0.m_2.t with its first coordinate pair, not from
                        // a fresh n2.g_2 as the others do.
                        n2.g_2 zeroPath = a0.m_2.t(15.17f, 14.24f);
                        zeroPath.e(0.0f, 0.32f, -0.03f, 0.6f, -0.1f, 0.82f);
                        zeroPath.l(-0.17f, 0.42f, -0.29f, 0.57f);
                        zeroPath.l(-0.28f, 0.26f, -0.45f, 0.33f);
                        zeroPath.l(-0.37f, 0.1f, -0.59f, 0.1f);
                        zeroPath.l(-0.41f, -0.03f, -0.59f, -0.1f);
                        zeroPath.l(-0.33f, -0.18f, -0.46f, -0.33f);
                        zeroPath.l(-0.23f, -0.34f, -0.3f, -0.57f);
                        zeroPath.l(-0.11f, -0.5f, -0.11f, -0.82f);
                        zeroPath.m(13.5f);
                        zeroPath.e(0.0f, -0.32f, 0.03f, -0.6f, 0.1f, -0.82f);
                        zeroPath.l(0.17f, -0.42f, 0.29f, -0.57f);
                        zeroPath.l(0.28f, -0.26f, 0.45f, -0.33f);
                        zeroPath.l(0.37f, -0.1f, 0.59f, -0.1f);
                        zeroPath.l(0.41f, 0.03f, 0.59f, 0.1f);
                        zeroPath.e(0.18f, 0.07f, 0.33f, 0.18f, 0.46f, 0.33f);
                        zeroPath.l(0.23f, 0.34f, 0.3f, 0.57f);
                        zeroPath.l(0.11f, 0.5f, 0.11f, 0.82f);
                        zeroPath.m(14.24f);
                        zeroPath.c();
                        // A second closed contour inside the same zero path. Together with the
                        // first, it forms the ring shape of the digit.
                        zeroPath.j(14.32f, 13.38f);
                        zeroPath.e(0.0f, -0.19f, -0.01f, -0.35f, -0.04f, -0.48f);
                        zeroPath.l(-0.07f, -0.23f, -0.12f, -0.31f);
                        zeroPath.l(-0.11f, -0.14f, -0.19f, -0.17f);
                        zeroPath.l(-0.16f, -0.05f, -0.25f, -0.05f);
                        zeroPath.l(-0.18f, 0.02f, -0.25f, 0.05f);
                        zeroPath.l(-0.14f, 0.09f, -0.19f, 0.17f);
                        zeroPath.l(-0.09f, 0.18f, -0.12f, 0.31f);
                        zeroPath.l(-0.04f, 0.29f, -0.04f, 0.48f);
                        zeroPath.n(0.97f);
                        zeroPath.e(0.0f, 0.19f, 0.01f, 0.35f, 0.04f, 0.48f);
                        zeroPath.l(0.07f, 0.24f, 0.12f, 0.32f);
                        zeroPath.l(0.11f, 0.14f, 0.19f, 0.17f);
                        zeroPath.l(0.16f, 0.05f, 0.25f, 0.05f);
                        zeroPath.l(0.18f, -0.02f, 0.25f, -0.05f);
                        zeroPath.l(0.14f, -0.09f, 0.19f, -0.17f);
                        zeroPath.l(0.09f, -0.19f, 0.11f, -0.32f);
                        zeroPath.l(0.04f, -0.29f, 0.04f, -0.48f);
                        zeroPath.m(13.38f);
                        zeroPath.c();
                        n2.e_2.a(imageVectorBuilder, zeroPath.a, 0, zeroFill, 14336);
                        // The value returned by b() is stored back into the static field, so later
                        // invocations find it non-null and skip this whole block.
                        replayIcon = imageVectorBuilder.b();
                        android.support.v4.media.session.a_2.h = replayIcon;
                    }
                    // Draws the vector with an Arabic content description, 30 passed through
                    // f0.j2_2.n for its modifier, and a TextLight tint.
                    h1.g3_2.b(replayIcon, "رجوع 10 ثوانٍ", f0.j2_2.n(a2.o_2.a, 30), ColorKt.getTextLight(), composer, 432, 0);
                }
                return unit;
            }
            default: {
                // Reached for every classId outside 0 to 28, not only 29.
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Cached in a different static field from the replay icon, so the two icons
                    // are built and stored independently.
                    n2.f_2 forwardIcon = dt.a_2.e;
                    // Build the icon vector once and cache it.
                    if (forwardIcon == null) {
                        // The builder is named Filled.Forward10 and uses the same 24 sizes, black
                        // fills and add arguments as the replay icon.
                        n2.e_2 imageVectorBuilder = new n2.e_2("Filled.Forward10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = n2.j0_2.a;
                        long black = h2.v_2.b;
                        h2.t0_2 arrowFill = new h2.t0_2(black);
                        n2.g_2 arrowPath = a0.m_2.t(18.0f, 13.0f);
                        arrowPath.e(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                        arrowPath.l(-6.0f, -2.69f, -6.0f, -6.0f);
                        arrowPath.l(2.69f, -6.0f, 6.0f, -6.0f);
                        arrowPath.n(4.0f);
                        arrowPath.i(5.0f, -5.0f);
                        arrowPath.i(-5.0f, -5.0f);
                        arrowPath.n(4.0f);
                        arrowPath.e(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                        arrowPath.e(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        arrowPath.l(8.0f, -3.58f, 8.0f, -8.0f);
                        arrowPath.f(18.0f);
                        arrowPath.c();
                        n2.e_2.a(imageVectorBuilder, arrowPath.a, 0, arrowFill, 14336);
                        h2.t0_2 oneFill = new h2.t0_2(black);
                        // The digit-one nodes are listed directly as node objects instead of being
                        // built through a path builder. The capacity of 32 exceeds the eight nodes
                        // added.
                        ArrayList oneNodes = new ArrayList<>(32);
                        oneNodes.add(new n2.o_2(10.86f, 15.94f));
                        oneNodes.add(new n2.v_2(0.0f, -4.27f));
                        oneNodes.add(new n2.v_2(-0.09f, 0.0f));
                        oneNodes.add(new n2.v_2(-1.77f, 0.63f));
                        oneNodes.add(new n2.v_2(0.0f, 0.69f));
                        oneNodes.add(new n2.v_2(1.01f, -0.31f));
                        oneNodes.add(new n2.v_2(0.0f, 3.26f));
                        // The shared constant n2.k.c is appended last, in the same place the c()
                        // calls take at the end of the other paths.
                        oneNodes.add(n2.k.c);
                        n2.e_2.a(imageVectorBuilder, oneNodes, 0, oneFill, 14336);
                        h2.t0_2 zeroFill = new h2.t0_2(black);
                        n2.g_2 zeroPath = new n2.g_2(0);
                        // Two closed contours follow, an outer one and an inner one, which
                        // together form the ring of the digit zero.
                        zeroPath.j(12.25f, 13.44f);
                        zeroPath.n(0.74f);
                        zeroPath.e(0.0f, 1.9f, 1.31f, 1.82f, 1.44f, 1.82f);
                        zeroPath.e(0.14f, 0.0f, 1.44f, 0.09f, 1.44f, -1.82f);
                        zeroPath.n(-0.74f);
                        zeroPath.e(0.0f, -1.9f, -1.31f, -1.82f, -1.44f, -1.82f);
                        zeroPath.d(13.55f, 11.62f, 12.25f, 11.53f, 12.25f, 13.44f);
                        zeroPath.c();
                        zeroPath.j(14.29f, 13.32f);
                        zeroPath.n(0.97f);
                        zeroPath.e(0.0f, 0.77f, -0.21f, 1.03f, -0.59f, 1.03f);
                        zeroPath.e(-0.38f, 0.0f, -0.6f, -0.26f, -0.6f, -1.03f);
                        zeroPath.n(-0.97f);
                        zeroPath.e(0.0f, -0.75f, 0.22f, -1.01f, 0.59f, -1.01f);
                        zeroPath.d(14.07f, 12.3f, 14.29f, 12.57f, 14.29f, 13.32f);
                        zeroPath.c();
                        n2.e_2.a(imageVectorBuilder, zeroPath.a, 0, zeroFill, 14336);
                        // Stored back into its static field, so later invocations reuse this
                        // vector instead of rebuilding it.
                        forwardIcon = imageVectorBuilder.b();
                        dt.a_2.e = forwardIcon;
                    }
                    // Draws the forward icon with the same size, tint and flag arguments as the
                    // replay icon, but with its own Arabic content description.
                    h1.g3_2.b(forwardIcon, "تقديم 10 ثوانٍ", f0.j2_2.n(a2.o_2.a, 30), ColorKt.getTextLight(), composer, 432, 0);
                }
                return unit;
            }
        }
    }
}
