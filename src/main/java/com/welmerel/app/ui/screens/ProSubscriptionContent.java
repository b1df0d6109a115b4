/*
 * Dispatches on variant to one of four composable contents, and every branch receives the same two
 * captured callbacks. Variant 2 builds a setup card inline: a column holding a header row with an
 * icon and a title, then an intro text, three numbered StepRow entries and a row of two
 * ProActionChip buttons. The first chip is wired to $onEnableMainMode and the second to
 * $onDisableMainMode. Variants 0 and 3 call ManageButtonsCard and ActiveMemberActions, and any
 * other value, including 1, reaches SuccessStep. Each branch returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

public final class ProSubscriptionContent implements pq.d_2 {
    public final int variant;
    public final pq.a_2 $onDisableMainMode;
    public final pq.a_2 $onEnableMainMode;

    /**
     * The variant comes from the fourth argument. The callbacks are stored in the order given: the
     * first as $onEnableMainMode and the second as $onDisableMainMode.
     */
    public ProSubscriptionContent(pq.a_2 function0, pq.a_2 function02, int i, int i2) {
        this.variant = i2;
        this.$onEnableMainMode = function0;
        this.$onDisableMainMode = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        pq.a_2 onDisableMainMode = this.$onDisableMainMode;
        pq.a_2 onEnableMainMode = this.$onEnableMainMode;
        zp.f0_2 unit = zp.f0_2.a;
        switch (variant) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    // Variants 0, 3 and default never read obj2. They pass fixed values through
                    // k1.f_2.J instead of the incoming flags.
                    MySubscriptionScreenKt.ManageButtonsCard((kotlin.jvm.functions.Function0) stubrt.B.fn(onEnableMainMode), (kotlin.jvm.functions.Function0) stubrt.B.fn(onDisableMainMode), composer, k1.f_2.J(1));
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // For changed = 2 the call below receives (0, false), and for changed = 3 it
                    // receives (1, true); only the low two bits of changed are used.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(forceFlag, shouldCompose)) {
                        // Setup card: header row, intro text, numbered steps and the two download buttons
                        a2.o_2 modifierCompanion = a2.o_2.a;
                        a2.r_2 paddedModifier = f0.d_2.C(modifierCompanion, 14);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        // Each node block follows the same fixed order: f0, then k with the node
                        // factory when S is true or p0 when it is false, then the setters for
                        // measure policy, locals, key hash and modifier. The header and buttons
                        // rows repeat this sequence.
                        int columnKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 columnLocals = composer.l();
                        a2.r_2 columnModifier = a2.a_2.c(paddedModifier, composer);
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(columnLocals, composer, setLocals);
                        Integer columnKey = columnKeyHash;
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(columnKey, composer, setKeyHash);
                        a3.e_2 applyKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, applyKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(columnModifier, composer, setModifier);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 headerPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 headerLocals = composer.l();
                        a2.r_2 headerModifier = a2.a_2.c(modifierCompanion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(headerPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(headerLocals, composer, setLocals);
                        // This single call takes the key hash, composer, key-hash setter and apply
                        // step that the column passes through separate H and D calls.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        k1.f_2.H(headerModifier, composer, setModifier);
                        n2.f_2 headerIcon = aa.x_2.r();
                        long accentColor = ColorKt.getAccentColor();
                        h1.g3_2.b(headerIcon, null, f0.j2_2.n(modifierCompanion, 18), accentColor, composer, 432, 0);
                        // The same value 8 sets the width of the spacer after the icon and the gap
                        // between the two chips.
                        float spacing = 8;
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer);
                        String title = dt.a_2.J(R.string.pro_huawei_setup_title, composer);
                        long titleColor = ColorKt.getTextPrimary();
                        p3.s_2 titleWeight = p3.s_2.F;
                        h1.da_2.b(title, null, titleColor, td.b_2.q(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597440, 0, 262058);
                        // This p(true) pairs with the header row opened above; the two p(true)
                        // calls at the end of the branch pair with the buttons row and the column,
                        // so three blocks are opened and three are closed.
                        composer.p(true);
                        // Spacers of 6, 10 and 12 separate the header, intro, steps and buttons,
                        // in that order.
                        f0.d_2.h(f0.j2_2.h(modifierCompanion, 6), composer);
                        h1.da_2.b(dt.a_2.J(R.string.pro_huawei_setup_intro, composer), null, ColorKt.getTextSecondary(), td.b_2.q(12), null,
                                null, null, 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null, null, composer, 24576, 48,
                                260074);
                        f0.d_2.h(f0.j2_2.h(modifierCompanion, 10), composer);
                        // Each StepRow gets its number and its string id; the numbers 1 to 3 are
                        // passed in as literals, not computed.
                        ProSubscriptionSheetKt.StepRow(1, R.string.pro_huawei_setup_step1, composer, 6);
                        ProSubscriptionSheetKt.StepRow(2, R.string.pro_huawei_setup_step2, composer, 6);
                        ProSubscriptionSheetKt.StepRow(3, R.string.pro_huawei_setup_step3, composer, 6);
                        f0.d_2.h(f0.j2_2.h(modifierCompanion, 12), composer);
                        f0.f2_2 buttonsPolicy = f0.e2_2.a(f0.j_2.j(spacing), a2.b_2.E, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 buttonsLocals = composer.l();
                        a2.r_2 buttonsModifier = a2.a_2.c(modifierCompanion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(buttonsPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(buttonsLocals, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        k1.f_2.H(buttonsModifier, composer, setModifier);
                        String appGalleryLabel = dt.a_2.J(R.string.pro_huawei_setup_download_appgallery, composer);
                        n2.f_2 appGalleryIcon = td.e_2.A();
                        float weight = 1.0F;
                        // With weight 1.0 this check passes and the cap below leaves 1.0, so both
                        // chips get identical values. Any other weight must be above zero, or
                        // g0.a_2.a runs with this message.
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 appGalleryWeight = new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The chip takes the unwrapped icon, the $onEnableMainMode callback
                        // converted through stubrt.B.fn, and the weight object.
                        ProSubscriptionSheetKt.ProActionChip(appGalleryLabel, appGalleryIcon.real, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onEnableMainMode), appGalleryWeight, composer, 0);
                        String hmsLabel = dt.a_2.J(R.string.pro_huawei_setup_download_hms, composer);
                        n2.f_2 hmsIcon = com.bumptech.glide.f_2.n();
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 hmsWeight = new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        // The second chip fires $onDisableMainMode. The field is read directly
                        // rather than through the local of the same value.
                        ProSubscriptionSheetKt.ProActionChip(hmsLabel, hmsIcon.real, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onDisableMainMode), hmsWeight, composer, 0);
                        // These two calls pair with the buttons row and the column, in reverse
                        // order of opening.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // V is called when the gate declines, and the branch still returns unit.
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ProSubscriptionSheetKt.ActiveMemberActions((kotlin.jvm.functions.Function0) stubrt.B.fn(onEnableMainMode), (kotlin.jvm.functions.Function0) stubrt.B.fn(onDisableMainMode), composer, k1.f_2.J(1));
                    return unit;
                }
            // Variant 1 has no case of its own, so it lands here along with every value other than
            // 0, 2 and 3.
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ReportIssueScreenKt.SuccessStep((kotlin.jvm.functions.Function0) stubrt.B.fn(onEnableMainMode), (kotlin.jvm.functions.Function0) stubrt.B.fn(onDisableMainMode), composer, k1.f_2.J(1));
                    return unit;
                }
        }
    }

    /**
     * Fixes variant at 2, so this constructor always yields the setup card.
     */
    public ProSubscriptionContent(pq.a_2 function0, pq.a_2 function02) {
        this.variant = 2;
        this.$onEnableMainMode = function0;
        this.$onDisableMainMode = function02;
    }
}
