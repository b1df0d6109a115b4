/*
 * Emits one small piece of content per variant, each driven by the single state holder. The
 * getValue result is cast to a type that depends on the case: ShadowingState, Boolean, String,
 * Story or WordTestState. invoke reads its arguments as a k1.f0_2 composer and an Integer, builds
 * content only when composer.S accepts flags taken from that Integer, and otherwise calls
 * composer.V. Cases 0 to 2 fetch or create a cached action for h1.u_2.h, cases 6 and 7 build an
 * icon-and-text row, and the rest emit one text or one icon; every path returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.PronTestWord;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.app.viewmodel.WordTestState;
import com.welmerel.shared.data.models.Story;

/**
 * Holds many small render bodies that read one shared state holder. `variant` chooses the body: 0
 * through 12 (less 4, 8 and 10) have their own case, and any other value, including negatives, falls
 * to the default.
 */
public final class ScreenContentLambda35 implements pq.d_2 {
    /**
     * Final and fixed by the constructor, so an instance always takes the same branch of invoke.
     */
    public final int variant;
    /**
     * Read through getValue on each call. The value it holds must match the cast used by this
     * instance's variant, or a ClassCastException follows. Cases 0 to 2 also pass it to
     * ToggleStateAction and ScreenContentLambda27.
     */
    public final k1.z0_2 state;

    public ScreenContentLambda35(k1.z0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Cases 0 to 2 compare the result of composer.P to this object by identity to decide
        // whether to create and store a new action.
        k1.c_2 emptyMarker = k1.k.a;
        a2.o_2 modifier = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        // Always false, so the test (changed & 3) != 2 ? true : forceCompose in cases 11, 12 and
        // the default reduces to (changed & 3) != 2. That is the same test the other cases write
        // directly.
        boolean forceCompose = false;
        k1.z0_2 state = this.state;
        switch (variant) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // Worked example: changed = 6 gives changed & 3 = 2, so the second argument is
                    // false and bit 0 is 0. changed = 1 makes the second argument true and bit 0
                    // equal to 1.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.P();
                        if (onClick == emptyMarker) {
                            // The numeric codes given to ToggleStateAction and
                            // ScreenContentLambda27 select their behaviour in those classes. Cases
                            // 0 to 2 differ only in these codes and the u1.e_2.e keys, so change
                            // each pair together.
                            onClick = new ToggleStateAction(state, 26);
                            // Created only when P returns emptyMarker; otherwise the object from P
                            // is cast to pq.a_2 below, so whatever m0 stores here must be a
                            // pq.a_2.
                            composer.m0(onClick);
                        }
                        // The action is passed first and the size is f0.j2_2.n(modifier, 22). The
                        // body is ScreenContentLambda27 wrapped by u1.e_2.e under a key unique to
                        // this case.
                        h1.u_2.h((pq.a_2) onClick, f0.j2_2.n(modifier, 22), false, null, null,
                                u1.e_2.e(-864920371, new ScreenContentLambda27(state, 24), composer), composer,
                                1572918, 60);
                    } else {
                        // Reached when composer.S returns false; nothing is read from state on
                        // this path.
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.P();
                        if (onClick == emptyMarker) {
                            onClick = new ToggleStateAction(state, 27);
                            composer.m0(onClick);
                        }
                        h1.u_2.h((pq.a_2) onClick, f0.j2_2.n(modifier, 22), false, null, null,
                                u1.e_2.e(-312001157, new ScreenContentLambda27(state, 25), composer), composer,
                                1572918, 60);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.P();
                        if (onClick == emptyMarker) {
                            onClick = new ToggleStateAction(state, 25);
                            composer.m0(onClick);
                        }
                        h1.u_2.h((pq.a_2) onClick, f0.j2_2.n(modifier, 22), false, null, null,
                                u1.e_2.e(675390450, new ScreenContentLambda27(state, 23), composer), composer,
                                1572918, 60);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // state must hold a ShadowingState here. Its target sentence is drawn full
                        // width at size 22 with line height 32, using the HonorSans family and
                        // w3.k(3).
                        String sentence = ((ShadowingState) state.getValue()).getTargetSentence();
                        long textColor = h2.v_2.f;
                        long fontSize = td.b_2.q(22);
                        p3.s_2 fontWeight = p3.s_2.F;
                        p3.i_2 fontFamily = Typography_androidKt.getHonorSansFontFamily();
                        long lineHeight = td.b_2.q(32);
                        h1.da_2.b(sentence, f0.j2_2.f(modifier, 1.0F), textColor, fontSize, null, fontWeight,
                                fontFamily, 0L, null, new w3.k(3), lineHeight, 0, false, 0, 0, null, null, composer,
                                1597872, 48, 258856);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // state must hold a Boolean: true picks the first Arabic literal and false
                        // the second. A null value throws NullPointerException when it is unboxed.
                        h1.da_2.b(((Boolean) state.getValue()).booleanValue()
                                ? "سجل الجمل الذكية"
                                : "إشعارات برو الذكية",
                                null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 1572864, 0, 262074);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Cases 6 and 7 are the same code: a row padded by 12 holding a
                        // primary-colored icon of size 16, an 8-wide spacer and the state's String
                        // at size 12. Change both together unless they are meant to differ.
                        a2.r_2 paddedModifier = f0.d_2.C(modifier, 12);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, verticalAlignment, composer, 54);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 rowModifier = a2.a_2.c(paddedModifier, composer);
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
                        k1.f_2.H(compoundKey, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(rowModifier, composer, a3.h_2.d);
                        n2.f_2 icon = qt.c_2.v();
                        long primary = ColorKt.getPrimary();
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 16), primary, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(modifier, 8), composer);
                        // state must hold a String; the cast lets a null value through to the text
                        // call unchanged.
                        h1.da_2.b((String) state.getValue(), null, ColorKt.getPrimary(), td.b_2.q(12), null,
                                p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                262058);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 paddedModifier = f0.d_2.C(modifier, 12);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.e, verticalAlignment, composer, 54);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 rowModifier = a2.a_2.c(paddedModifier, composer);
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
                        k1.f_2.H(compoundKey, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(rowModifier, composer, a3.h_2.d);
                        n2.f_2 icon = qt.c_2.v();
                        long primary = ColorKt.getPrimary();
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 16), primary, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.r(modifier, 8), composer);
                        // Same body as case 6, line for line; only the variant number that reaches
                        // it differs.
                        h1.da_2.b((String) state.getValue(), null, ColorKt.getPrimary(), td.b_2.q(12), null,
                                p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                262058);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Story story = (Story) state.getValue();
                        String title;
                        // A null Story and a Story with a null title both fall back to the Arabic
                        // literal. The assignment inside the condition only runs when story is
                        // non-null.
                        if (story == null || (title = story.getTitle()) == null) {
                            title = "جاري التحميل...";
                        }
                        long textColor = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.F;
                        p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
                        // Drawn at size 18 in the family from GuideMeScreenKt.getArabicFontFamily,
                        // with 1 passed at a position where the other text calls pass 0.
                        h1.da_2.b(title, null, textColor, td.b_2.q(18), null, fontWeight, fontFamily, 0L, null, null,
                                0L, 0, false, 1, 0, null, null, composer, 14180736, 24576, 245546);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : forceCompose)) {
                        Story story = (Story) state.getValue();
                        // getValue is read twice, once for the icon and once for the tint, and
                        // each check treats a null Story as unsaved, giving ok.q_2.x and h2.v_2.f.
                        // A saved story gets qt.c_2.n and the color from h2.c0_2.d.
                        n2.f_2 icon = story != null && story.isSaved() ? qt.c_2.n() : ok.q_2.x();
                        Story currentStory = (Story) state.getValue();
                        h1.g3_2.b(icon, null, null,
                                currentStory != null && currentStory.isSaved() ? h2.c0_2.d(4294956800L) : h2.v_2.f,
                                composer, 48, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 12:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : forceCompose)) {
                        Story story = (Story) state.getValue();
                        // Same shape as case 11 but keyed on isFavorite. A favorite story gets
                        // aa.x_2.p tinted h2.v_2.g, and a null or non-favorite one gets a.a_2.l
                        // tinted h2.v_2.f.
                        n2.f_2 icon = story != null && story.isFavorite() ? aa.x_2.p() : a.a_2.l();
                        Story currentStory = (Story) state.getValue();
                        h1.g3_2.b(icon, null, null,
                                currentStory != null && currentStory.isFavorite() ? h2.v_2.g : h2.v_2.f, composer, 48,
                                4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : forceCompose)) {
                        // state must hold a WordTestState. A null current word or a null text
                        // gives an empty string, so the text call never receives null.
                        PronTestWord currentWord = ((WordTestState) state.getValue()).getCurrentWord();
                        String text;
                        if (currentWord == null || (text = currentWord.getText()) == null) {
                            text = "";
                        }
                        // Size 34 and the HonorSans family are passed directly. The style argument
                        // is built by l3.n0_2.a from the value composer.j returns for h1.da_2.a.
                        h1.da_2.b(text, null, h2.v_2.f, td.b_2.q(34), null, p3.s_2.F,
                                Typography_androidKt.getHonorSansFontFamily(), 0L, null, new w3.k(3), 0L, 0, false, 0,
                                0, null,
                                l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L,
                                        null, null, 16711679),
                                composer, 1597824, 0, 129834);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
