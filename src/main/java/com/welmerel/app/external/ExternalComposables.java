/*
 * Each constructor fixes kind and stores its five parameters in the untyped firstArg to fifthArg
 * slots, often in a different order from the parameter list. invoke casts the slots back to the
 * types its body needs. Kind 0 wraps DictionaryResultContent in a padded container whose modifier
 * takes the secondArg callback. Kind 1 builds three nested groups outlined by a three-color brush
 * that follows glowAlpha and holds two strings. Kind 2 forwards to WritingAssistantScreen, kind 3
 * forwards to v3_2.b, and kind 4 places caller content and an overlay in one group. Every kind
 * except 3 runs only when the composer's S check passes and calls V otherwise.
 */
package com.welmerel.app.external;

import a2.o_2;
import a2.r_2;

import a3.g_2;
import a3.h_2;
import a3.i_2;

import app.compose.lambdas.a3_2;

import com.welmerel.app.ui.components.ShimmerLambda;
import com.welmerel.app.ui.screens.WritingAssistantScreenKt;
import com.welmerel.app.viewmodel.MainViewModel;

import d0.j_2;

import callbacks.a0_2;
import callbacks.e2_2;
import callbacks.f2_2;
import callbacks.j2_2;
import callbacks.y_2;

import app.ui.compose2.da_2;
import app.ui.compose2.s1_2;
import app.ui.compose2.t1_2;
import app.ui.compose2.u_2;
import app.ui.compose2.v3_2;

import h2.c0_2;
import h2.g0_2;
import h2.v_2;

import java.util.List;

import app.coroutines2.f0_2;
import app.coroutines2.k;
import app.coroutines2.m1_2;
import app.coroutines2.q2_2;
import app.coroutines2.z0_2;

import kotlin.jvm.functions.Function1;

import o8.w_2;

import p3.s_2;

import app.motion.d0_2;

import xc.q_2;

import y2.o0_2;
import y2.x_2;

import z.n_2;

/**
 * Composable lambda bodies that share one class; {@link #kind} selects the body.
 */
public final class ExternalComposables implements pq.d_2 {

    /**
     * Set to a value from 0 to 4 by whichever constructor is used. The default branch of invoke
     * handles 4.
     */
    public final int kind;

    /**
     * The casts in invoke must match the slot order used by the constructor that set this kind, or
     * they throw ClassCastException.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final Object fifthArg;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) arg0;
                int resolve = (Integer) arg1;
                // The second argument's bits drive S. For 3, S gets 1 and true; for 2, it gets 0
                // and false and the body is replaced by V.
                if (composer.S(resolve & 1, (resolve & 3) != 2)) {
                    o_2 modifier = o_2.a;
                    r_2 modifierBox = n_2.g(
                            j2_2.d(modifier, 1.0F),
                            v_2.c(0.5F, v_2.b),
                            c0_2.b);
                    // P returns the composer's stored slot value. Only when that value is the
                    // sentinel k.a is q_2.f called to build the j_2 value in its place.
                    Object obj = composer.P();
                    k1.c_2 emptyType = k.a;
                    r_2 clickModifier = n_2.m(
                            modifierBox,
                            (j_2) (obj == emptyType ? q_2.f(composer) : obj),
                            null,
                            false,
                            null,
                            (pq.a_2) secondArg,
                            28);
                    // The same 24 is used for the outer f0.d_2.C call and for n0.e_2.b in u_2.c,
                    // so changing it changes both.
                    float padding = 24;
                    r_2 paddedModifier = f0.d_2.C(clickModifier, padding);
                    o0_2 box = f0.r_2.d(a2.b_2.e, false);
                    int c = Long.hashCode(composer.T);
                    m1_2 m = composer.l();
                    r_2 modifier4 = a2.a_2.c(paddedModifier, composer);
                    i_2.g.getClass();
                    g_2 factory = h_2.b;
                    // This f0 is matched by the single p(true) after u_2.c, so the whole u_2.c
                    // call sits inside this group.
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(box, composer, h_2.f);
                    k1.f_2.H(m, composer, h_2.e);
                    k1.f_2.H(c, composer, h_2.g);
                    k1.f_2.D(composer, h_2.h);
                    k1.f_2.H(modifier4, composer, h_2.d);
                    r_2 modifier3 = j2_2.t(
                            j2_2.f(
                                    modifier,
                                    1.0F),
                            3);
                    Object obj2 = composer.P();
                    j_2 interactionSource = (j_2) (obj2 == emptyType ? q_2.f(composer) : obj2);
                    // The i_2 object built with 6 is created only when the slot holds k.a, and it
                    // is stored through m0. A later pass that gets it back from P reuses it rather
                    // than building another.
                    Object onClick = composer.P();
                    if (onClick == emptyType) {
                        onClick = new com.unity3d.services.core.di.i_2(6);
                        composer.m0(onClick);
                    }
                    // This inner n_2.m call wraps modifier3, which is the full-width j2_2.f result
                    // passed through j2_2.t with 3. It takes the stored object as its callback,
                    // separate from the outer secondArg callback.
                    r_2 modifier6 = n_2.m(
                            modifier3,
                            interactionSource,
                            null,
                            false,
                            null,
                            (pq.a_2) onClick,
                            28);
                    // u_2.c receives the inner modifier, n0.e_2.b(24), theme color field p through
                    // u_2.r, and u_2.s(62, 8). It also receives a DictionaryResultContent built
                    // from secondArg, firstArg and the three z0_2 slots in the constructor's
                    // order.
                    u_2.c(
                            modifier6,
                            n0.e_2.b(padding),
                            u_2.r(
                                    ((s1_2) composer.j(
                                                    t1_2.a))
                                            .p,
                                    0L,
                                    composer,
                                    0,
                                    14),
                            u_2.s(
                                    62,
                                    8),
                            null,
                            u1.e_2.e(
                                    1597831082,
                                    new DictionaryResultContent(
                                            (pq.a_2) secondArg,
                                            (String) firstArg,
                                            (z0_2) thirdArg,
                                            (z0_2) fourthArg,
                                            (z0_2) fifthArg),
                                    composer),
                            composer,
                            0x30000,
                            16);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;

            case 1:
                f0_2 composer2 = (f0_2) arg0;
                int resolve2 = (Integer) arg1;
                // Kind 1 reads secondArg as the border g0_2, and thirdArg and fourthArg as q2_2
                // values. glowAlpha is then read three times as a Number.
                g0_2 insideBorder = (g0_2) this.secondArg;
                q2_2 shimmerState = (q2_2) this.thirdArg;
                q2_2 glowAlpha = (q2_2) this.fourthArg;
                boolean hasChanges = (resolve2 & 3) != 2;
                int composer1 = resolve2 & 1;
                a3.q2_2 composition = composer2.a;
                if (composer2.S(composer1, hasChanges)) {
                    o_2 modifier7 = o_2.a;
                    r_2 modifier8 =
                            n_2.f(
                                    j2_2.d(
                                            modifier7,
                                            1.0F),
                                    insideBorder,
                                    null,
                                    6);
                    // Each stop scales glowAlpha by a factor. With glowAlpha at 0.5, the three
                    // colors get alpha 0.5, 0.4 and 0.2.
                    v_2[] colors = new v_2[3];
                    long lightColor = c0_2.d(4294965700L);
                    colors[0] = new v_2(v_2.c(((Number) glowAlpha.getValue()).floatValue(), lightColor));
                    long middleColor = c0_2.d(4294956367L);
                    colors[1] = new v_2(v_2.c(((Number) glowAlpha.getValue()).floatValue() * 0.8F, middleColor));
                    long darkColor = c0_2.d(4294938368L);
                    colors[2] = new v_2(v_2.c(((Number) glowAlpha.getValue()).floatValue() * 0.4F, darkColor));
                    // td.e_2.E turns the array into the List held by the g0_2 that n_2.j receives,
                    // along with 1.5 and n0.e_2.b(20).
                    List gradientColors = td.e_2.E(colors);
                    r_2 modifier12 =
                            n_2.j(
                                    modifier8,
                                    (float)
                                            1.5,
                                    new g0_2(gradientColors, null, 0L, 9187343241974906880L),
                                    n0.e_2.b(20));
                    // The ShimmerLambda is rebuilt and saved with m0 when f reports that
                    // shimmerState changed or when the slot holds k.a. Otherwise the stored one is
                    // reused.
                    boolean changed = composer2.f(shimmerState);
                    Object obj3 = composer2.P();
                    if (changed || obj3 == k.a) {
                        obj3 = new ShimmerLambda(
                                4,
                                shimmerState);
                        composer2.m0(obj3);
                    }
                    // e2.h_2.g attaches that lambda to the outlined modifier, which then becomes
                    // the modifier of the outermost group.
                    r_2 modifier9 = e2.h_2.g(modifier12, (Function1) obj3);
                    o0_2 box2 = f0.r_2.d(
                                                    a2.b_2.e,
                                                    false);
                    int c2 = Long.hashCode(composer2.T);
                    m1_2 m2 = composer2.l();
                    r_2 modifier10 = a2.a_2.c(modifier9, composer2);
                    i_2.g.getClass();
                    g_2 factory2 = h_2.b;
                    // This f0 opens the outermost of three nested groups. The three later p(true)
                    // calls close them innermost first.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(factory2);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(box2, composer2, h_2.f);
                    k1.f_2.H(m2, composer2, h_2.e);
                    k1.f_2.H(c2, composer2, h_2.g);
                    k1.f_2.D(composer2, h_2.h);
                    k1.f_2.H(modifier10, composer2, h_2.d);
                    a2.g_2 alignment = a2.b_2.I;
                    f0.f_2 vertical = f0.j_2.e;
                    r_2 modifier11 =
                            f0.d_2.D(
                                    modifier7,
                                    16,
                                    6);
                    a0_2 col =
                            y_2.a(
                                    vertical,
                                    alignment,
                                    composer2,
                                    54);
                    int c3 = Long.hashCode(composer2.T);
                    m1_2 m3 = composer2.l();
                    r_2 modifier13 = a2.a_2.c(modifier11, composer2);
                    // The second group uses col, built by y_2.a from f0.j_2.e and a2.b_2.I, over
                    // modifier7 passed through f0.d_2.D with 16 and 6. factory2 is reused for both
                    // inner groups.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(factory2);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(col, composer2, h_2.f);
                    k1.f_2.H(m3, composer2, h_2.e);
                    // This m1_2.p call takes the hashed T together with h_2.g and h_2.h, which the
                    // outermost group passes to separate H and D calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(c3, composer2, h_2.g, composer2, h_2.h);
                    k1.f_2.H(modifier13, composer2, h_2.d);
                    f2_2 row =
                            e2_2.a(
                                    vertical,
                                    a2.b_2.F,
                                    composer2,
                                    54);
                    int c4 = Long.hashCode(composer2.T);
                    m1_2 m4 = composer2.l();
                    r_2 modifier14 = a2.a_2.c(modifier7, composer2);
                    // The innermost group is built with row from e2_2.a and a2.b_2.F over the bare
                    // modifier7.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(factory2);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(row, composer2, h_2.f);
                    k1.f_2.H(m4, composer2, h_2.e);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(c4, composer2, h_2.g, composer2, h_2.h);
                    k1.f_2.H(modifier14, composer2, h_2.d);
                    long buttonColor =
                            c0_2.d(
                                    4279897088L);
                    // fifthArg holds the constructor's secondArg string and is the only child of
                    // the innermost group. It is passed with td.b_2.q(16), weight s_2.F and
                    // td.b_2.p(0.2).
                    da_2.b(
                            (String) this.fifthArg,
                            null,
                            buttonColor,
                            td.b_2.q(16),
                            null,
                            s_2.F,
                            null,
                            td.b_2.p(0.2),
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            102261120,
                            0,
                            261802);
                    // Closes the innermost group, so the next text follows it inside the middle
                    // group.
                    composer2.p(true);
                    float alpha = 0.85F;
                    // The second text's color is the m1_2.h result, given alpha 0.85 through
                    // v_2.c.
                    long subtitleColor = v_2.c(
                            alpha,
                            com.google.android.gms.internal.firebase_auth_api
                                    .m1_2.h(modifier7, 2, composer2, 4282261248L));
                    s_2 subtitleWeight = s_2.D;
                    // firstArg holds the constructor's firstArg string and is passed with
                    // td.b_2.p(10.5) and weight s_2.D.
                    da_2.b(
                            (String) this.firstArg,
                            null,
                            subtitleColor,
                            td.b_2.p(
                                    10.5),
                            null,
                            subtitleWeight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            1597824,
                            0,
                            262058);
                    // These two calls close the middle and outer groups. Removing either leaves an
                    // f0 without its matching p(true).
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;

            case 2:
                f0_2 composer3 = (f0_2) arg0;
                int resolve3 = (Integer) arg1;
                if (composer3.S(resolve3 & 1, (resolve3 & 3) != 2)) {
                    // The slots go back in the constructor's parameter order: secondArg, thirdArg,
                    // firstArg, fourthArg, fifthArg. The last argument shifts
                    // MainViewModel.$stable left by 3, so a value of 1 would become 8.
                    WritingAssistantScreenKt.WritingAssistantScreen(
                            (w_2) secondArg,
                            (MainViewModel) thirdArg,
                            (String) firstArg,
                            (String) fourthArg,
                            (String) fifthArg,
                            composer3,
                            (MainViewModel.$stable <<
                                    3));
                } else {
                    composer3.V();
                }
                return zp.f0_2.a;

            case 3:
                // Kind 3 has no S check, so the body runs on every call. arg1 is only cast, which
                // still throws if it is null or not an Integer.
                f0_2 composer4 = (f0_2) arg0;
                ((Integer) arg1).getClass();
                pq.d_2 controller = (pq.d_2) this.secondArg;

                pq.d_2 helper = (pq.d_2) this.firstArg;
                u1.d_2 mode = (u1.d_2) this.thirdArg;

                pq.d_2 arrangement = (pq.d_2) this.fourthArg;

                pq.d_2 horizontalArrangement = (pq.d_2) this.fifthArg;

                int verticalArrangement = k1.f_2.J(385);

                // The secondArg field holds the constructor's first parameter and firstArg holds
                // its second. Passing secondArg then firstArg restores the parameter order, and
                // k1.f_2.J(385) goes last.
                v3_2.b(
                        controller,
                        helper,
                        mode,
                        arrangement,
                        horizontalArrangement,
                        composer4,
                        verticalArrangement);
                return zp.f0_2.a;

            // Handles kind 4, the only kind value set outside 0 to 3.
            default:
                f0_2 composer5 = (f0_2) arg0;
                int resolve4 = (Integer) arg1;
                if (composer5.S(resolve4 & 1, (resolve4 & 3) != 2)) {
                    // The a3_2 built from the thirdArg state and 6 is created only when the slot
                    // holds k.a. It is then stored with m0 and applied by x_2.n to the caller's
                    // firstArg modifier.
                    Object obj4 = composer5.P();
                    k1.c_2 emptyType2 = k.a;
                    if (obj4 == emptyType2) {
                        obj4 = new a3_2((z0_2) thirdArg, 6);
                        composer5.m0(obj4);
                    }
                    r_2 styleModifier =
                            x_2.n((r_2)
                                            firstArg, (Function1)
                                                    obj4);
                    // Unlike the other groups here, f0.r_2.d receives a2.b_2.a and true.
                    o0_2 box3 = f0.r_2.d(a2.b_2.a, true);
                    int c6 = Long.hashCode(composer5.T);
                    m1_2 m5 = composer5.l();
                    r_2 modifier15 = a2.a_2.c(styleModifier, composer5);
                    i_2.g.getClass();
                    g_2 factory3 = h_2.b;
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(factory3);
                    } else {
                        composer5.p0();
                    }
                    k1.f_2.H(box3, composer5, h_2.f);
                    k1.f_2.H(m5, composer5, h_2.e);
                    k1.f_2.H(c6, composer5, h_2.g);
                    k1.f_2.D(composer5, h_2.h);
                    k1.f_2.H(modifier15, composer5, h_2.d);
                    ((u1.d_2) fourthArg).invoke(composer5, Integer.valueOf(0));
                    ((v0.c_2) fifthArg).b((pq.a_2) secondArg, composer5, 6);
                    // Before this close, fourthArg runs with the composer and 0, then fifthArg.b
                    // receives secondArg and 6. Both therefore run inside the group, with the
                    // overlay's calls after the content's.
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return zp.f0_2.a;
        }
    }

    /**
     * Kind 4 stores modifier in firstArg, function0 in secondArg, state in thirdArg, content in
     * fourthArg and overlay in fifthArg, matching the casts in the default branch.
     */
    public ExternalComposables(
            r_2 modifier,
            z0_2 state,
            u1.d_2 content,
            v0.c_2 overlay,
            pq.a_2 function0) {
        this.kind = 4;
        this.firstArg = modifier;
        this.thirdArg = state;
        this.fourthArg = content;
        this.fifthArg = overlay;
        this.secondArg = function0;
    }

    /**
     * Kind 1 stores borderBrush in secondArg and the two states in thirdArg and fourthArg. The
     * secondArg string goes to fifthArg and becomes the first text passed to da_2.b; the firstArg
     * string stays in firstArg for the second text.
     */
    public ExternalComposables(
            g0_2 borderBrush,
            d0_2 shimmerState,
            d0_2 glowAlpha,
            String firstArg,
            String secondArg) {
        this.kind = 1;
        this.secondArg = borderBrush;
        this.thirdArg = shimmerState;
        this.fourthArg = glowAlpha;
        this.firstArg = firstArg;
        this.fifthArg = secondArg;
    }

    /**
     * Kind 2 stores navController in secondArg, mainViewModel in thirdArg, and the three strings
     * in firstArg, fourthArg and fifthArg. The kind 2 body reads them back in parameter order.
     */
    public ExternalComposables(
            w_2 navController,
            MainViewModel mainViewModel,
            String firstArg,
            String secondArg,
            String thirdArg) {
        this.kind = 2;
        this.secondArg = navController;
        this.thirdArg = mainViewModel;
        this.firstArg = firstArg;
        this.fourthArg = secondArg;
        this.fifthArg = thirdArg;
    }

    /**
     * Kind 0 stores function0 in secondArg, where it feeds both the outer n_2.m call and
     * DictionaryResultContent. text and the three z0_2 values fill the other slots in order.
     */
    public ExternalComposables(
            pq.a_2 function0,
            String text,
            z0_2 viewModel,
            z0_2 isLoading,
            z0_2 errorText) {
        this.kind = 0;
        this.secondArg = function0;
        this.firstArg = text;
        this.thirdArg = viewModel;
        this.fourthArg = isLoading;
        this.fifthArg = errorText;
    }

    /**
     * Kind 3 stores its first two parameters swapped, firstArg into secondArg and secondArg into
     * firstArg. The kind 3 body undoes the swap.
     */
    public ExternalComposables(
            pq.d_2 firstArg,
            pq.d_2 secondArg,
            u1.d_2 thirdArg,
            pq.d_2 fourthArg,
            pq.d_2 fifthArg,
            int kind) {
        this.kind = 3;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }
}
