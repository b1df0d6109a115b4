/*
 * Builds a sheet of a header row with icon and title, an intro text, an optional diagnostics line,
 * three numbered steps and three action buttons, or, in its second form, hands its values to
 * ProSubscriptionSheetKt.TappableCard. The four-argument constructor selects the first form and
 * the five-argument one selects the second. invoke casts its arguments to a k1.f0_2 composer and
 * an Integer. The three callbacks are never called here; they are only passed on to ActionButton
 * or TappableCard.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

/**
 * Every field is final and set only by a constructor, so one instance renders the same form on
 * every call to invoke.
 */
public final class HuaweiEnvFixSheetLambda implements pq.d_2 {
    /**
     * invoke switches on this value. 0 builds the sheet directly, and any other value takes the
     * default branch; the constructors only ever set it to 1.
     */
    public final int variant;
    /**
     * May be null. In variant 0 a null value drops the diagnostics text and the gap before it,
     * while variant 1 passes it to TappableCard as it is.
     */
    public final String diagnostics;
    public final pq.a_2 onRetryRestore;
    public final pq.a_2 onOpenAppGallery;
    public final pq.a_2 onUpdateHms;

    public HuaweiEnvFixSheetLambda(String diagnostics, pq.a_2 onRetryRestore, pq.a_2 onOpenAppGallery,
            pq.a_2 onUpdateHms) {
        variant = 0;
        this.diagnostics = diagnostics;
        this.onRetryRestore = onRetryRestore;
        this.onOpenAppGallery = onOpenAppGallery;
        this.onUpdateHms = onUpdateHms;
    }

    public HuaweiEnvFixSheetLambda(pq.a_2 onRetryRestore, pq.a_2 onOpenAppGallery, pq.a_2 onUpdateHms,
            String diagnostics, int changed) {
        variant = 1;
        this.onRetryRestore = onRetryRestore;
        this.onOpenAppGallery = onOpenAppGallery;
        this.onUpdateHms = onUpdateHms;
        this.diagnostics = diagnostics;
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
                    // Worked example: changed = 6 is binary 110, so changed & 3 is 2,
                    // shouldCompose is false and forceFlag is 0. changed = 7 gives 3, so
                    // shouldCompose is true and forceFlag is 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    // When composer.S returns false, none of the sheet is built and the branch
                    // ends with composer.V, still returning unit.
                    if (composer.S(forceFlag, shouldCompose)) {
                        a2.o_2 modifier = a2.o_2.a;
                        // The padding of 14 applies to the outer column only; the header row,
                        // spacers and buttons below start again from the plain modifier.
                        a2.r_2 paddedModifier = f0.d_2.C(modifier, 14);
                        // Outer column node
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        // The column, the header row and the actions row each repeat this order:
                        // key from composer.T, composer.l, a2.a_2.c, composer.f0, then composer.k
                        // or composer.p0, then the setters. Keep the three copies in step when
                        // changing one.
                        int compoundKey = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 columnModifier = a2.a_2.c(paddedModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        // This is the field S, not the method S called above. When it is true the
                        // node is created through composer.k with nodeFactory; otherwise
                        // composer.p0 is called.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer compoundKeyBoxed = compoundKey;
                        a3.f_2 setCompoundKey = a3.h_2.g;
                        k1.f_2.H(compoundKeyBoxed, composer, setCompoundKey);
                        a3.e_2 compoundKeyHook = a3.h_2.h;
                        k1.f_2.D(composer, compoundKeyHook);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(columnModifier, composer, setModifier);
                        // Header row: icon and title
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 headerPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int headerKey = Long.hashCode(composer.T);
                        k1.m1_2 headerLocalMap = composer.l();
                        a2.r_2 headerModifier = a2.a_2.c(modifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(headerPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(headerLocalMap, composer, setLocalMap);
                        // For the two rows, the compound key and its hook go through one helper
                        // call. It takes the same key, setter and hook that the column passes in
                        // two separate calls.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerKey, composer, setCompoundKey,
                                composer, compoundKeyHook);
                        k1.f_2.H(headerModifier, composer, setModifier);
                        n2.f_2 headerIcon = aa.x_2.r();
                        long primary = ColorKt.getPrimary();
                        h1.g3_2.b(headerIcon, null, f0.j2_2.n(modifier, 18), primary, composer, 432, 0);
                        // spacing (8) is reused in three places: as the width of the spacer after
                        // the header icon, as the gap in the actions row, and as an argument to
                        // the helper after the two upper buttons.
                        float spacing = 8;
                        f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
                        String title = dt.a_2.J(R.string.pro_huawei_envfix_title, composer);
                        long textLight = ColorKt.getTextLight();
                        p3.s_2 fontWeight = p3.s_2.F;
                        h1.da_2.b(title, null, textLight, td.b_2.q(14), null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        composer.p(true);
                        float smallGap = 6;
                        f0.d_2.h(f0.j2_2.h(modifier, smallGap), composer);
                        h1.da_2.b(dt.a_2.J(R.string.pro_huawei_envfix_intro, composer), null, ColorKt.getTextGray(),
                                td.b_2.q(12), null, null, null, 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null,
                                null, composer, 24576, 48, 260074);
                        // Optional diagnostics line
                        String diagnostics = this.diagnostics;
                        // Each branch opens with composer.b0 under its own key and ends with
                        // composer.p(false), so both paths make the same pair of calls. A new
                        // branch needs a key distinct from both.
                        if (diagnostics == null) {
                            composer.b0(-1442258620);
                            composer.p(false);
                        } else {
                            composer.b0(-1442258619);
                            f0.d_2.h(f0.j2_2.h(modifier, smallGap), composer);
                            // diagnostics is the single format argument of the diagnostics string
                            // resource. The text is drawn at size 10 and line height 14, in the
                            // gray that h2.v_2.c derives with 0.75.
                            h1.da_2.b(dt.a_2.K(R.string.pro_huawei_envfix_diag, new Object[]{diagnostics}, composer),
                                    null, h2.v_2.c(0.75F, ColorKt.getTextGray()), td.b_2.q(10), null, null, null, 0L,
                                    null, null, td.b_2.q(14), 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                            composer.p(false);
                        }
                        // A gap of 10 comes before the three StatBadge steps, which are numbered 1
                        // to 3 with one string resource each, and a gap of 12 follows them.
                        f0.d_2.h(f0.j2_2.h(modifier, 10), composer);
                        ProSubscriptionSheetKt.StatBadge(1, R.string.pro_huawei_envfix_step1, composer, 6);
                        ProSubscriptionSheetKt.StatBadge(2, R.string.pro_huawei_envfix_step2, composer, 6);
                        ProSubscriptionSheetKt.StatBadge(3, R.string.pro_huawei_envfix_step3, composer, 6);
                        f0.d_2.h(f0.j2_2.h(modifier, 12), composer);
                        // Action buttons row
                        f0.f2_2 actionsPolicy = f0.e2_2.a(f0.j_2.j(spacing), a2.b_2.E, composer, 6);
                        int actionsKey = Long.hashCode(composer.T);
                        k1.m1_2 actionsLocalMap = composer.l();
                        a2.r_2 actionsModifier = a2.a_2.c(modifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(actionsPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(actionsLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(actionsKey, composer, setCompoundKey,
                                composer, compoundKeyHook);
                        k1.f_2.H(actionsModifier, composer, setModifier);
                        String openAppGalleryLabel = dt.a_2.J(R.string.pro_huawei_envfix_open_appgallery, composer);
                        n2.f_2 openAppGalleryIcon = td.e_2.A();
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // The clamp keeps 1.0F, since 1.0F is not above Float.MAX_VALUE. The
                        // second button below ends up with the same f0.l1_2 value, so the two
                        // upper buttons are given equal weights.
                        f0.l1_2 firstWeight = new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        ProSubscriptionSheetKt.ActionButton(openAppGalleryLabel, openAppGalleryIcon,
                                this.onOpenAppGallery, firstWeight, composer, 0);
                        String updateHmsLabel = dt.a_2.J(R.string.pro_huawei_envfix_update_hms, composer);
                        n2.f_2 updateHmsIcon = com.bumptech.glide.f_2.n();
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 secondWeight = new f0.l1_2(
                                maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                        ProSubscriptionSheetKt.ActionButton(updateHmsLabel, updateHmsIcon, this.onUpdateHms,
                                secondWeight, composer, 0);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, spacing,
                                composer);
                        String retryLabel = dt.a_2.J(R.string.pro_retry_restore, composer);
                        n2.f_2 retryIcon = aa.x_2.s();
                        // The retry button is emitted after the helper call rather than among the
                        // weighted buttons. It spans f0.j2_2.f(modifier, 1.0F) and passes 3072
                        // where the upper buttons pass 0.
                        a2.r_2 fullWidth = f0.j2_2.f(modifier, 1.0F);
                        ProSubscriptionSheetKt.ActionButton(retryLabel, retryIcon, this.onRetryRestore, fullWidth,
                                composer, 3072);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Recomposition entry for the sheet
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    // obj2 is only cast, and getClass throws NullPointerException if it is null.
                    // The flags passed on come from k1.f_2.J(1) instead.
                    int updatedFlags = k1.f_2.J(1);
                    ProSubscriptionSheetKt.TappableCard(this.onRetryRestore, this.onOpenAppGallery, this.onUpdateHms,
                            diagnostics, composer, updatedFlags);
                    return unit;
                }
        }
    }
}
