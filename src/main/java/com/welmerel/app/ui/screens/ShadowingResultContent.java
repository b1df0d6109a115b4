/*
 * Composes the score area of a shadowing result from the captured result. Case 0 emits two layout
 * nodes by hand. The first node holds the overall score text, a caption, two spacing calls around
 * h1.u_2.g, and the second node. The second node wraps the case 1 content, with x3.m_2.Ltr
 * provided through b3.s1_2.n. Case 1 composes ScreenContent2 with index 15 inside an f0.d_2.b
 * call. Both cases follow the composer's skip check, so when the incoming bits report no change
 * they call composer.V() and emit nothing.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ShadowingResult;

// Composable content lambdas; caseIndex selects which one runs.
public final class ShadowingResultContent implements pq.d_2 {
    public final int caseIndex;
    public final ShadowingResult result;

    public ShadowingResultContent(ShadowingResult result, int caseIndex) {
        this.caseIndex = caseIndex;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) p1;
                int changed = (Integer) p2;
                // With changed = 2, (changed & 3) equals 2, so shouldCompose is false and the else
                // branch skips. With changed = 0 or 3, the body composes. Bit 0 is passed
                // separately to composer.S.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a3.q2_2 applier = composer.a;
                if (composer.S(forceFlag, shouldCompose)) {
                    a2.o_2 modifierBase = a2.o_2.a;
                    a2.r_2 paddedModifier = f0.d_2.C(modifierBase, 20);
                    a2.g_2 holder = a2.b_2.I;
                    f0.a0_2 policy = f0.y_2.a(f0.j_2.c, holder, composer, 48);
                    int hashcode = Long.hashCode(composer.T);
                    k1.m1_2 map = composer.l();
                    a2.r_2 modifier = a2.a_2.c(paddedModifier, composer);
                    a3.g_2 factory = a3.h_2.b;
                    // Each node follows a fixed order: f0(), then k(factory) when composer.S is
                    // set or p0() otherwise, then the policy, local map, hash, callback and
                    // modifier. The two p(true) calls at the end close the two nodes opened here,
                    // so adding or removing a node means keeping these calls in step.
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    a3.f_2 setPolicy = a3.h_2.f;
                    k1.f_2.H(policy, composer, setPolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(map, composer, setLocalMap);
                    Integer hash = hashcode;
                    a3.f_2 setHash = a3.h_2.g;
                    k1.f_2.H(hash, composer, setHash);
                    a3.e_2 callback = a3.h_2.h;
                    k1.f_2.D(composer, callback);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(modifier, composer, setModifier);
                    ShadowingResult shadowingResult = this.result;
                    String text = f0.c_2.f(shadowingResult.getOverallScore(), "%");
                    // A score of 70 or more uses ColorKt.getSuccessColor(); a score of 69 or less
                    // uses the fixed value 4278252287L passed to h2.c0_2.d.
                    long color = shadowingResult.getOverallScore() >= 70 ? ColorKt.getSuccessColor() : h2.c0_2.d(4278252287L);
                    p3.s_2 fontWeight = p3.s_2.F;
                    h1.da_2.b(
                            text, null, color, td.b_2.q(44), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262058
                    );
                    long color2 = h2.v_2.f;
                    h1.da_2.b(
                            "Accuracy Score", null, h2.v_2.c(0.5f, color2), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24966, 0, 262122
                    );
                    // spacing is shared by the f0.d_2.h calls above and below h1.u_2.g, so both
                    // get the same 16.
                    float spacing = 16;
                    f0.d_2.h(f0.j2_2.h(modifierBase, spacing), composer);
                    h1.u_2.g(null, 0.0f, h2.v_2.c(0.05f, color2), composer, 384, 3);
                    f0.d_2.h(f0.j2_2.h(modifierBase, spacing), composer);
                    a2.r_2 m2 = z.n_2.v(
                            f0.j2_2.j(modifierBase, 0.0f, 140, 1), z.n_2.u(composer), true
                    );
                    // The second node reuses factory, setPolicy, setLocalMap, setHash, callback
                    // and setModifier from the first node, so those locals must be declared before
                    // this point.
                    y2.o0_2 policy2 = f0.r_2.d(a2.b_2.a, false);
                    int i = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 modifier2 = a2.a_2.c(m2, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(policy2, composer, setPolicy);
                    k1.f_2.H(localMap, composer, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(i, composer, setHash, composer, callback);
                    k1.f_2.H(modifier2, composer, setModifier);
                    // Nests case 1 by building a new ShadowingResultContent with the same result
                    // and index 1, keyed by the fixed integer -261156835.
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-261156835, new ShadowingResultContent(shadowingResult, 1), composer), composer, 56);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            // Reached by index 1 and by any index other than 0.
            default: {
                k1.f0_2 composer = (k1.f0_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f0.d_2.b(f0.j2_2.f(a2.o_2.a, 1.0f), f0.j_2.e, f0.j_2.j(10), null, 0, 0, u1.e_2.e(47057176, new ScreenContent2(
                                    this.result,
                                    15
                            ), composer), composer, 1573302, 56
                    );
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
