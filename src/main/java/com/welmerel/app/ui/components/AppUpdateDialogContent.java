/*
 * Builds the app-update dialog as a two-level composable lambda, with the level chosen by
 * `variant`. Variant 0 wraps its child in a right-to-left layout provider and creates a copy of
 * this class with variant 1 and the same captured values. Variant 1 draws a full-size background
 * whose look and click behaviour depend on whether the update is mandatory. It then places a
 * `CardLambda` on top, holding the update info, version text, both callbacks, the context and the
 * download state. Every field is set once in the constructor and passed on unchanged.
 */
package com.welmerel.app.ui.components;

import android.content.Context;

import com.welmerel.app.utils.AppUpdateInfo;

public final class AppUpdateDialogContent implements pq.d_2 {
    /**
     * Picks the branch in `invoke`: 0 for the right-to-left wrapper, any other value for the
     * dialog body; the wrapper always builds its child with 1.
     */
    public final int variant;
    public final AppUpdateInfo updateInfo;
    public final pq.a_2 onDismiss;
    public final String versionText;
    /**
     * Not called here; it is handed to `CardLambda` together with `versionText`, `context` and
     * both download states.
     */
    public final pq.a_2 onUpdate;
    public final Context context;
    public final k1.z0_2 downloadState;
    public final k1.y0_2 downloadProgress;

    public AppUpdateDialogContent(AppUpdateInfo appUpdateInfo, pq.a_2 onDismiss, String str, pq.a_2 onUpdate, Context context, k1.z0_2 downloadState, k1.y0_2 downloadProgress, int i) {
        this.variant = i;
        this.updateInfo = appUpdateInfo;
        this.onDismiss = onDismiss;
        this.versionText = str;
        this.onUpdate = onUpdate;
        this.context = context;
        this.downloadState = downloadState;
        this.downloadProgress = downloadProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches take a composer and an integer flag word and return `zp.f0_2.a`.
        switch (this.variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // The second argument to `S` is false only when the two low bits of the flags
                // equal 2, for example flags 6 (binary 110); any other value, such as 3, passes
                // true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Force right-to-left layout for the Arabic UI
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(1845290280, new AppUpdateDialogContent(this.updateInfo, this.onDismiss, this.versionText, this.onUpdate, this.context, this.downloadState, this.downloadProgress, 1), composer), composer, 56);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The same `updateInfo` object drives the background choice here and is also
                    // passed into the card.
                    AppUpdateInfo appUpdateInfo = this.updateInfo;
                    boolean mandatory = appUpdateInfo.getMandatory();
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    pq.a_2 dismiss = this.onDismiss;
                    k1.c_2 empty = k1.k.a;
                    a2.r_2 backgroundModifier;
                    // Each branch starts with `b0` under its own key and ends with `p(false)`, so
                    // keep those two calls together when editing either branch.
                    if (mandatory) {
                        // Mandatory update: opaque gradient background that swallows clicks
                        composer2.b0(1756386796);
                        a2.r_2 fillMaxSize = f0.j2_2.d(modifierCompanion, 1.0F);
                        h2.v_2[] colors = new h2.v_2[3];
                        long first = h2.c0_2.d(4278519828L);
                        colors[0] = new h2.v_2(first);
                        long second = h2.c0_2.d(4279242286L);
                        colors[1] = new h2.v_2(second);
                        long third = h2.c0_2.d(4278651672L);
                        colors[2] = new h2.v_2(third);
                        // Fills the whole size with a gradient built from the three colours above,
                        // in array order.
                        a2.r_2 gradientModifier = z.n_2.f(fillMaxSize, yi.d_2.A(td.e_2.E(colors), 0.0F, 0.0F, 14), null, 6);
                        Object rememberedSource = composer2.P();
                        // The stored value is reused unless it is still the empty marker `k1.k.a`,
                        // in which case a new source is made from the composer.
                        d0.j_2 interactionSource = (d0.j_2) (rememberedSource == empty ? xc.q_2.f(composer2) : rememberedSource);
                        Object noOpClick = composer2.P();
                        // The click lambda is created and stored with `m0` only on the first pass;
                        // later passes read the same object back from `P`.
                        if (noOpClick == empty) {
                            noOpClick = new com.unity3d.services.core.di.i_2(6);
                            composer2.m0(noOpClick);
                        }
                        backgroundModifier = z.n_2.m(gradientModifier, interactionSource, null, false, null, (pq.a_2) noOpClick, 28);
                        composer2.p(false);
                    } else {
                        // Optional update: translucent scrim that dismisses on click
                        composer2.b0(1757032185);
                        a2.r_2 scrimModifier = z.n_2.g(f0.j2_2.d(modifierCompanion, 1.0F), h2.c0_2.d(3624142610L), h2.c0_2.b);
                        Object rememberedSource = composer2.P();
                        // The click handler here is `onDismiss` itself, so a tap on the scrim
                        // outside the card closes the dialog, unlike the mandatory branch.
                        backgroundModifier = z.n_2.m(scrimModifier, (d0.j_2) (rememberedSource == empty ? xc.q_2.f(composer2) : rememberedSource), null, false, null, dismiss, 28);
                        composer2.p(false);
                    }
                    // The card receives `dismiss` and `onUpdate` as its callbacks, so the card's
                    // buttons use the same dismiss action as the scrim.
                    f0.d_2.a(f0.d_2.w(f0.d_2.H(backgroundModifier)), null, false, u1.e_2.e(-339234030, new CardLambda(appUpdateInfo, this.versionText, dismiss, this.onUpdate, this.context, this.downloadState, this.downloadProgress), composer2), composer2, 3072, 6);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }
}
