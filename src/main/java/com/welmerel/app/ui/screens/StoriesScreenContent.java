/*
 * Builds the body of the stories screen inside one full-size root box whose modifier carries a
 * brush made by yi.d_2.v from two colors. Inside it go a box sized with 300 and given -100 for
 * both coordinates with a second two-color brush, then a clickable area whose contents come from
 * StoriesListContent. When overlayVisibleState is true, a second full-size box holding a bordered
 * button is added last. The click action and list content are kept in composer slots. They are
 * rebuilt only when the ORed composer.f and composer.h checks over the values they capture return
 * true, or when the slot read equals k1.k.a.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.StoriesViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoriesScreenContent implements pq.d_2 {
    public final f0.v1_2 contentPadding;
    public final k1.z0_2 mutableState;
    public final StoriesViewModel storiesViewModel;
    public final f2.k controller;
    public final MainViewModel mainViewModel;
    public final k1.q2_2 firstState;
    public final k1.q2_2 secondState;
    public final o8.l navController;
    public final k1.q2_2 thirdState;
    public final k1.q2_2 fourthState;
    public final k1.q2_2 overlayVisibleState;
    public final k1.q2_2 listState;
    public final k1.q2_2 fifthState;
    public final k1.q2_2 sixthState;
    public final k1.q2_2 seventhState;

    public StoriesScreenContent(f0.v1_2 contentPadding, k1.z0_2 mutableState, StoriesViewModel storiesViewModel, f2.k controller, MainViewModel mainViewModel, k1.q2_2 firstState, k1.q2_2 secondState, o8.l navController, k1.q2_2 thirdState, k1.q2_2 fourthState, k1.q2_2 overlayVisibleState, k1.q2_2 listState, k1.q2_2 fifthState, k1.q2_2 sixthState, k1.q2_2 seventhState) {
        this.contentPadding = contentPadding;
        this.mutableState = mutableState;
        this.storiesViewModel = storiesViewModel;
        this.controller = controller;
        this.mainViewModel = mainViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.navController = navController;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.overlayVisibleState = overlayVisibleState;
        this.listState = listState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = ((Integer) obj2).intValue();
        zp.f0_2 unit = zp.f0_2.a;
        // composer.S receives bit 0 of intValue and whether the low two bits differ from 2. For
        // example, intValue 2 gives (0, false) and intValue 3 gives (1, true). When it returns
        // false, the whole body is skipped and only composer.V runs.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            a2.o_2 companion = a2.o_2.a;
            a2.r_2 modifierD = f0.j2_2.d(companion, 1.0f);
            h2.v_2[] shaderBrushColorArray = new h2.v_2[2];
            long jD = h2.c0_2.d(4279901230L);
            shaderBrushColorArray[0] = new h2.v_2(jD);
            long backgroundDark = ColorKt.getBackgroundDark();
            shaderBrushColorArray[1] = new h2.v_2(backgroundDark);
            // both coordinates of the gradient center packed into one long
            long xBits = Float.floatToRawIntBits(0.0f) & 4294967295L;
            // Both inputs are 0.0f, whose raw bits are 0, so center is 0L.
            long center = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (xBits << 32);
            a2.r_2 modifierF = z.n_2.f(
                modifierD, 
                yi.d_2.v(
                    td.e_2.E(shaderBrushColorArray), 
                    center, 
                    2000.0f,
                    8
                ), 
                null, 
                6
            );
            y2.o0_2 boxMeasurePolicyD = f0.r_2.d(a2.b_2.a, false);
            long compoundKey = composer.T;
            // The compound key is folded to an int with Long.hashCode and applied to the node
            // through keySetter below.
            int iHashCode = Long.hashCode(compoundKey);
            k1.m1_2 map = composer.l();
            a2.r_2 modifierC = a2.a_2.c(modifierF, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            // When composer.S is true, composer.k receives nodeFactory; otherwise composer.p0 is
            // called. The overlay box repeats this same branch.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            a3.f_2 measurePolicySetter = a3.h_2.f;
            // The measure policy, local map, key, key hash and modifier are applied in this order.
            // The overlay box follows the same sequence with its own values.
            k1.f_2.H(boxMeasurePolicyD, composer, measurePolicySetter);
            a3.f_2 localMapSetter = a3.h_2.e;
            k1.f_2.H(map, composer, localMapSetter);
            Integer keyValue = iHashCode;
            a3.f_2 keySetter = a3.h_2.g;
            k1.f_2.H(keyValue, composer, keySetter);
            a3.e_2 keyHashSetter = a3.h_2.h;
            k1.f_2.D(composer, keyHashSetter);
            a3.f_2 modifierSetter = a3.h_2.d;
            k1.f_2.H(modifierC, composer, modifierSetter);
            a2.r_2 modifierN = f0.j2_2.n(companion, 300);
            float f = -100;
            
            // The same value f, which is -100, is passed for both coordinates.
            a2.r_2 modifierY = f0.d_2.y(modifierN, f, f);
            h2.v_2[] shaderBrushColorArray2 = new h2.v_2[2];
            long jC = h2.v_2.c(0.15f, ColorKt.getPrimary());
            shaderBrushColorArray2[0] = new h2.v_2(jC);
            long j = h2.v_2.k;
            shaderBrushColorArray2[1] = new h2.v_2(j);
            a2.r_2 modifierF2 = z.n_2.f(
                modifierY,
                yi.d_2.v(
                    td.e_2.E(shaderBrushColorArray2),
                    0L,
                    0.0f,
                    14
                ), 
                null, 
                6
            );
            f0.r_2.a(modifierF2, composer, 0);
            a2.r_2 modifierD2 = f0.j2_2.d(companion, 1.0f);
            a2.r_2 modifierB = f0.d_2.B(modifierD2, this.contentPadding);
            Object remembered = composer.P();
            k1.c_2 empty = k1.k.a;
            // xc.q_2.f creates a new object only when the slot read returns k1.k.a; otherwise the
            // object read from the slot is used.
            d0.j_2 interactionSource = (d0.j_2) (remembered == empty ? xc.q_2.f(composer) : remembered);
            // The check covers exactly the three values StoriesClickAction captures. If one were
            // left out of the OR, a change to it would keep reusing an action built with its old
            // value.
            boolean zH = composer.f(this.mutableState) | composer.h(this.storiesViewModel) | composer.h(this.controller);
            Object objP = composer.P();
            if (zH || objP == empty) {
                StoriesClickAction clickAction = new StoriesClickAction(28, this.storiesViewModel, this.controller, this.mutableState);
                composer.m0(clickAction);
                objP = clickAction;
            }
            a2.r_2 modifierM = z.n_2.m(modifierB, interactionSource, null, false, null, (pq.a_2) objP, 28);
            MainViewModel mainViewModel = this.mainViewModel;
            // Fourteen checks match the fourteen constructor arguments of StoriesListContent, so
            // adding a parameter there needs a matching check here. The non-short-circuit |
            // evaluates every check even after one returns true.
            boolean zH2 = composer.h(mainViewModel) | composer.f(this.firstState) | composer.f(this.mutableState) | composer.h(this.storiesViewModel) | composer.f(this.secondState) | composer.h(this.controller) | composer.h(this.navController) | composer.f(this.thirdState) | composer.f(this.fourthState) | composer.f(this.overlayVisibleState) | composer.f(this.listState) | composer.f(this.fifthState) | composer.f(this.sixthState) | composer.f(this.seventhState);
            Object objP2 = composer.P();
            if (zH2 || objP2 == empty) {
                StoriesListContent listContent = new StoriesListContent(mainViewModel, this.firstState, this.storiesViewModel, this.mutableState, this.secondState, this.controller, this.navController, this.thirdState, this.fourthState, this.overlayVisibleState, this.listState, this.fifthState, this.sixthState, this.seventhState);
                composer.m0(listContent);
                objP2 = listContent;
            }
            ul.c_2.a(modifierM, null, null, null, null, null, false, null, (Function1) objP2, composer, 0, 510);
            // The overlay state is read on each run. Only when it is true does the overlay group
            // get emitted.
            if (((Boolean) this.overlayVisibleState.getValue()).booleanValue()) {
                composer.b0(-1027152751);
                // The first argument of h2.v_2.c is 0.4f when listState holds at least one item
                // and 1.0f when it is empty, because isEmpty() ^ true is true only for a non-empty
                // list.
                a2.r_2 modifierB2 = z.n_2.g(f0.j2_2.d(companion, 1.0f), h2.v_2.c(((List) this.listState.getValue()).isEmpty() ^ true ? 0.4f : 1.0f, ColorKt.getBackgroundDark()), h2.c0_2.b);
                Object objP3 = composer.P();
                // The pointer handler is a singleton INSTANCE with no captured values to check, so
                // it is stored only when the slot is still k1.k.a.
                if (objP3 == empty) {
                    StoriesScreenKt$StoriesScreen$5$1$1$4$1 stories = StoriesScreenKt$StoriesScreen$5$1$1$4$1.INSTANCE;
                    composer.m0(stories);
                    objP3 = stories;
                }
                a2.r_2 modifierB3 = u2.g0_2.b(modifierB2, unit, (PointerInputEventHandler) objP3);
                y2.o0_2 boxMeasurePolicyD2 = f0.r_2.d(a2.b_2.e, false);
                long compoundKey2 = composer.T;
                int iHashCode2 = Long.hashCode(compoundKey2);
                k1.m1_2 map2 = composer.l();
                a2.r_2 modifierC2 = a2.a_2.c(modifierB3, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                k1.f_2.H(boxMeasurePolicyD2, composer, measurePolicySetter);
                k1.f_2.H(map2, composer, localMapSetter);
                // This single helper receives iHashCode2, keySetter and keyHashSetter, where the
                // root box used two separate calls for the key and key hash.
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(iHashCode2, composer, keySetter, composer, keyHashSetter);
                k1.f_2.H(modifierC2, composer, modifierSetter);
                long jD2 = h2.c0_2.d(4280163886L);
                h1.j0_2 buttonColorsR = h1.u_2.r(jD2, 0L, composer, 6, 14);
                n0.d_2 shapeB = n0.e_2.b(24);
                z.u_2 border = com.google.android.gms.internal.firebase_auth_api.m1_2.n(0.2f, 1, 4278252287L);
                h1.u_2.c(
                    null,
                    shapeB,
                    buttonColorsR,
                    null,
                    border,
                    ComposableSingletons$StoriesScreenKt.INSTANCE.getLambda$1461705365$app_release(),
                    composer,
                    221184,
                    9
                );
                composer.p(true);
            } else {
                // The else branch still calls composer.b0, with a different constant, so both
                // paths call b0 exactly once before the shared composer.p(false).
                composer.b0(-1044049270);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // Reached only when composer.S returns false; none of the layout above runs on this
            // path.
            composer.V();
        }
        return unit;
    }
}
