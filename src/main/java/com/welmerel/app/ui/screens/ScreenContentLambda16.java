/*
 * Renders several small UI pieces from one two-argument invoke, with the piece chosen by the id
 * that each constructor fixes. Case 0 draws a certificate requirement row: a gradient strip
 * holding an icon, a mixed-script title and an optional trailing icon. Case 5 draws chat text
 * whose colour follows isAi and whose line height follows the flag. Cases 6, 8 and 9 only forward
 * their captured values to EvaluationCard, ProEntryCard and ShadowingLevelItem. The default branch
 * draws a guidance panel with an icon box, a fixed heading, optional detail text and one styled
 * line per PhonemeError, separated by dividers.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.repository.ChatEvaluation;
import com.welmerel.app.ui.components.MixedScriptTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.app.viewmodel.DictionaryExploreState;
import com.welmerel.app.viewmodel.PhonemeError;

import java.util.ArrayList;
import java.util.List;

/**
 * One invoke body shared by several composable lambdas. $r8$classId picks the branch and decides
 * how f$0 and f$1 are cast, so each constructor must store values of the types its branch expects.
 * Ids with no case of their own, including 10, run the default branch. That branch treats f$0 as
 * an ArrayList of PhonemeError and f$1 as a String. Cases 1-4 and 7 (a certificate StatusBadge, pronLevelItem,
 * StateContentLambda, showAccentGlow, MessageContentLambda with ChatMessage feedback/badge text), constructed by
 * nothing and calling pieces that exist nowhere, were dropped with their constructors.
 */
public final class ScreenContentLambda16 implements pq.d_2 {
    /**
     * Final and assigned exactly once by each constructor, so an instance keeps one branch for its
     * whole life.
     */
    public final int $r8$classId;
    /**
     * First captured value: a CertificateRequirementSpec, ChatMessage, ChatEvaluation, o8.l,
     * ShadowingLevelInfo or ArrayList, depending on the branch.
     */
    public final Object f$0;
    /**
     * Second captured value: the title, message text, detail string, a2.r_2 modifier or the
     * callback handed to stubrt.B.fn.
     */
    public final Object f$1;
    /**
     * Meaning depends on the branch. In case 0 it picks the spec's own icon and adds the trailing
     * icon. In case 5 it picks an 18-unit line height. In the default branch it shows the detail
     * text and puts a divider before the first error too.
     */
    public final boolean f$3;

    /**
     * Sets id 0, whose branch casts f$0 to CertificateRequirementSpec and f$1 to String.
     */
    public ScreenContentLambda16(boolean z, CertificateRequirementSpec certificateRequirementSpec, String str) {
        this.$r8$classId = 0;
        this.f$3 = z;
        this.f$0 = certificateRequirementSpec;
        this.f$1 = str;
    }

    /**
     * Only the second int is kept, as the id. The objects must match what that branch casts them
     * to, or invoke fails with ClassCastException.
     */
    public ScreenContentLambda16(int i, int i2, Object obj, Object obj2, boolean z) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$3 = z;
        this.f$1 = obj2;
    }

    /**
     * Sets id 5, whose branch reads isAi from the message and renders the String as its text.
     */
    public ScreenContentLambda16(ChatViewModel.ChatMessage chatMessage, boolean z, String str) {
        this.$r8$classId = 5;
        this.f$0 = chatMessage;
        this.f$3 = z;
        this.f$1 = str;
    }

    /**
     * The list is read by index in the default branch, so its elements must all be PhonemeError.
     */
    public ScreenContentLambda16(String str, ArrayList errors, boolean z) {
        this.$r8$classId = 10;
        this.f$3 = z;
        this.f$1 = str;
        this.f$0 = errors;
    }

    /**
     * Sets id 8. The modifier goes through stubrt.B.m before ProEntryCard receives it.
     */
    public ScreenContentLambda16(o8.l navController, a2.r_2 modifier, boolean z, int i) {
        this.$r8$classId = 8;
        this.f$0 = navController;
        this.f$1 = modifier;
        this.f$3 = z;
    }

    /**
     * obj is always cast to k1.f0_2 and obj2 to Integer, and every branch returns zp.f0_2.a. Cases
     * 0, 5 and the default call V instead of drawing when S rejects the flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        a2.o_2 aVar = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        Object obj4 = this.f$0;
        Object obj3 = this.f$1;
        boolean flag = this.f$3;
        switch (i) {
            case 0: {
                CertificateRequirementSpec spec = (CertificateRequirementSpec) obj4;
                String title = (String) obj3;
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                int i2 = CertificatesScreenKt.CertificateCardIndex;
                // S receives bit 0 of the flags and whether the low two bits differ from 2. For
                // flags 2 that is S(0, false); for flags 3 it is S(1, true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    a2.r_2 fullWidth = f0.j2_2.f(aVar, 1.0F);
                    // Three fixed colours go through td.e_2.E into the brush that paints behind
                    // the full-width strip, before the 16 and 13 padding is applied.
                    h2.v_2[] color2Arr = new h2.v_2[3];
                    color2Arr[0] = new h2.v_2(h2.c0_2.d(4294961584L));
                    color2Arr[1] = new h2.v_2(h2.c0_2.d(4294234175L));
                    color2Arr[2] = new h2.v_2(h2.c0_2.d(4293548044L));
                    a2.r_2 padding2 = f0.d_2.D(z.n_2.f(fullWidth, yi.d_2.j(td.e_2.E(color2Arr)), null, 6), 16, 13);
                    // The node setup below follows a fixed order: policy, local map and modifier
                    // are gathered, f0 is called, then k(factory) if composer.S is true or p0
                    // otherwise, then the H and D writes. The default branch repeats this sequence
                    // three times.
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.e, a2.b_2.F, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 modifierMaterialize = a2.a_2.c(padding2, composer);
                    a3.g_2 factory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(hashCode, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifierMaterialize, composer, a3.h_2.d);
                    n2.f_2 courseIcon;
                    // When the flag is true, the spec supplies the icon; otherwise the shared
                    // school icon is used.
                    if (flag) {
                        courseIcon = new n2.f_2(spec.getCourseIcon());
                    } else {
                        // Lazily built "Rounded.School" icon, cached after the first use.
                        courseIcon = td.e_2.l_2;
                        // Only the first call that finds the static field null builds the vector;
                        // later calls reuse the stored instance.
                        if (courseIcon == null) {
                            n2.e_2 imageVectorBuilder = new n2.e_2("Rounded.School", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i3 = n2.j0_2.a;
                            h2.t0_2 solidColor = new h2.t0_2(h2.v_2.b);
                            n2.g_2 pathBuilder = new n2.g_2(0);
                            pathBuilder.j(5.0F, 13.18F);
                            pathBuilder.n(2.81F);
                            pathBuilder.e(0.0F, 0.73F, 0.4F, 1.41F, 1.04F, 1.76F);
                            pathBuilder.i(5.0F, 2.73F);
                            pathBuilder.e(0.6F, 0.33F, 1.32F, 0.33F, 1.92F, 0.0F);
                            pathBuilder.i(5.0F, -2.73F);
                            pathBuilder.e(0.64F, -0.35F, 1.04F, -1.03F, 1.04F, -1.76F);
                            pathBuilder.n(-2.81F);
                            pathBuilder.i(-6.04F, 3.3F);
                            pathBuilder.e(-0.6F, 0.33F, -1.32F, 0.33F, -1.92F, 0.0F);
                            pathBuilder.h(5.0F, 13.18F);
                            pathBuilder.c();
                            pathBuilder.j(11.04F, 3.52F);
                            pathBuilder.i(-8.43F, 4.6F);
                            pathBuilder.e(-0.69F, 0.38F, -0.69F, 1.38F, 0.0F, 1.76F);
                            pathBuilder.i(8.43F, 4.6F);
                            pathBuilder.e(0.6F, 0.33F, 1.32F, 0.33F, 1.92F, 0.0F);
                            pathBuilder.h(21.0F, 10.09F);
                            pathBuilder.h(21.0F, 16.0F);
                            pathBuilder.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.l(1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.h(23.0F, 9.59F);
                            pathBuilder.e(0.0F, -0.37F, -0.2F, -0.7F, -0.52F, -0.88F);
                            pathBuilder.i(-9.52F, -5.19F);
                            pathBuilder.e(-0.6F, -0.32F, -1.32F, -0.32F, -1.92F, 0.0F);
                            pathBuilder.c();
                            n2.e_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor, 14336);
                            courseIcon = imageVectorBuilder.b();
                            td.e_2.l_2 = courseIcon;
                        }
                    }
                    // Both icons here share the tint from 4278322711L; the leading one is 19 units
                    // and the trailing one 18.
                    h1.g3_2.b(courseIcon, null, f0.j2_2.n(aVar, 19), h2.c0_2.d(4278322711L), composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(aVar, 8), composer);
                    l3.d_2 annotatedStringBuilder = new l3.d_2();
                    // The title goes through appendMixedScript rather than being appended
                    // directly, so the rendered text is the annotated result from h().
                    MixedScriptTextKt.appendMixedScript(annotatedStringBuilder, title);
                    l3.g_2 annotatedString = annotatedStringBuilder.h();
                    long textColor = h2.c0_2.d(4278322711L);
                    long fontSize = td.b_2.p(13.5);
                    p3.s_2 fontWeight = p3.s_2.D;
                    // With a literal weight of 1.0 this test is false, so g0.a_2.a is not reached.
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 (fill false) lets the title take the width left beside the
                    // icons.
                    h1.da_2.c(annotatedString, new f0.l1_2(1.0F, false), textColor, fontSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, null, composer, 1597824, 24960, 503720);
                    // Each outcome opens a group with its own b0 key; p(false) then closes
                    // whichever group was opened, before p(true) ends the row.
                    if (flag) {
                        composer.b0(-302084718);
                        f0.d_2.h(f0.j2_2.r(aVar, 6), composer);
                        n2.f_2 doneIcon = rm.o_2.o();
                        h1.g3_2.b(doneIcon, null, f0.j2_2.n(aVar, 18), h2.c0_2.d(4278322711L), composer, 3504, 0);
                    } else {
                        composer.b0(-455834705);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                ChatViewModel.ChatMessage chatMessage = (ChatViewModel.ChatMessage) obj4;
                String text = (String) obj3;
                k1.f0_2 composer6 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer6.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The style comes from composer.j(h1.da_2.a) and is copied with a single
                    // changed argument, so other fields follow the ambient style.
                    l3.n0_2 textStyleCopy = l3.n0_2.a((l3.n0_2) composer6.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 2, 0L,
                            null, null, 16711679);
                    // Alpha 0.8 is applied to TextGray for AI messages and to BackgroundDark for
                    // all others.
                    long textColor = h2.v_2.c(0.8F, chatMessage.isAi() ? ColorKt.getTextGray() : ColorKt.getBackgroundDark());
                    long fontSize = td.b_2.q(13);
                    a2.r_2 padding = f0.d_2.G(a2.o_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
                    a2.g_2 centerStart = a2.b_2.H;
                    a2.r_2 modifierThen = stubrt.ModW.of(padding.then(new f0.u0_2(centerStart)));
                    // Without the flag, x3.o_2.c is passed instead of a fixed 18.
                    long lineHeight = flag ? td.b_2.q(18) : x3.o_2.c;
                    h1.da_2.b(text, modifierThen, textColor, fontSize, null, null, null, 0L, null, new w3.k(2), lineHeight, 0, false, 0, 0, null,
                            textStyleCopy, composer6, 0, 0, 127976);
                } else {
                    composer6.V();
                }
                return unit;
            }
            case 6: {
                k1.f0_2 composer7 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                // The callee receives J(385), whatever value the caller passed.
                int iUpdateChangedFlags4 = k1.f_2.J(385);
                InteractiveConversationScreenKt.EvaluationCard((ChatEvaluation) obj4, flag, (a2.r_2) obj3, composer7, iUpdateChangedFlags4);
                return unit;
            }
            case 8: {
                k1.f0_2 composer9 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = k1.f_2.J(385);
                // The composer goes through stubrt.B.c and the modifier through stubrt.B.m; the
                // trailing 0 is passed as an extra argument.
                ProSubscriptionSheetKt.ProEntryCard((o8.l) obj4, stubrt.B.m(obj3), flag, stubrt.B.c(composer9), iUpdateChangedFlags5, 0);
                return unit;
            }
            case 9: {
                k1.f0_2 composer10 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                // Unlike cases 6 and 8, this branch passes J(1).
                int iUpdateChangedFlags6 = k1.f_2.J(1);
                ShadowingLevelsScreenKt.ShadowingLevelItem((ShadowingLevelInfo) obj4, flag, (kotlin.jvm.functions.Function0) stubrt.B.fn(obj3), stubrt.B.c(composer10), iUpdateChangedFlags6);
                return unit;
            }
            default: {
                String detail = (String) obj3;
                ArrayList errors = (ArrayList) obj4;
                k1.f0_2 composer11 = (k1.f0_2) obj;
                int intValue5 = (Integer) obj2;
                // The same two flag tests as case 0, named here: bit 0 and whether the low two
                // bits differ from 2.
                boolean shouldRun = (intValue5 & 3) != 2;
                int changedBit = intValue5 & 1;
                a3.q2_2 applier = composer11.a;
                if (composer11.S(changedBit, shouldRun)) {
                    // The 12 gap is used twice: as the second padding value and as the spacing
                    // after the icon box in the A call.
                    float gap = 12;
                    a2.r_2 padding = f0.d_2.D(aVar, 14, gap);
                    a2.h_2 alignment = a2.b_2.E;
                    f0.f2_2 measurePolicy4 = f0.e2_2.a(f0.j_2.a, alignment, composer11, 48);
                    int hashCode4 = Long.hashCode(composer11.T);
                    k1.m1_2 localMap4 = composer11.l();
                    a2.r_2 modifierMaterialize4 = a2.a_2.c(padding, composer11);
                    a3.g_2 factory4 = a3.h_2.b;
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(factory4);
                    } else {
                        composer11.p0();
                    }
                    // The four setters are stored in locals so that the icon box and the text
                    // column below can reuse them.
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(measurePolicy4, composer11, setMeasurePolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(localMap4, composer11, setLocalMap);
                    Integer keyHash = hashCode4;
                    a3.f_2 setKeyHash = a3.h_2.g;
                    k1.f_2.H(keyHash, composer11, setKeyHash);
                    a3.e_2 applyKeyHash = a3.h_2.h;
                    k1.f_2.D(composer11, applyKeyHash);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(modifierMaterialize4, composer11, setModifier);
                    // The icon box is a 28-unit square offset by 2, filled with Primary at alpha
                    // 0.15 and shaped by n0.e_2.a.
                    a2.r_2 iconBoxModifier = z.n_2.g(f0.j2_2.n(f0.d_2.G(aVar, 0.0F, 2, 0.0F, 0.0F, 13), 28),
                            h2.v_2.c(0.15F, ColorKt.getPrimary()), n0.e_2.a);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int boxHashCode = Long.hashCode(composer11.T);
                    k1.m1_2 boxLocalMap = composer11.l();
                    a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer11);
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(factory4);
                    } else {
                        composer11.p0();
                    }
                    k1.f_2.H(boxPolicy, composer11, setMeasurePolicy);
                    k1.f_2.H(boxLocalMap, composer11, setLocalMap);
                    // This single call takes the hash and both setters, where case 0 makes a
                    // separate H write and a D call.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHashCode, composer11, setKeyHash, composer11, applyKeyHash);
                    k1.f_2.H(boxMaterialized, composer11, setModifier);
                    n2.f_2 guideIcon = dt.a_2.t();
                    long iconTint = ColorKt.getPrimary();
                    h1.g3_2.b(guideIcon, null, f0.j2_2.n(aVar, 16), iconTint, composer11, 432, 0);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.A(aVar, gap, composer11, composer11, true);
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight of 1.0 with fill true lets the text column take all width left
                    // after the icon box and gap.
                    f0.l1_2 weight = new f0.l1_2(1.0F, true);
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer11, 0);
                    int columnHashCode = Long.hashCode(composer11.T);
                    k1.m1_2 columnLocalMap = composer11.l();
                    a2.r_2 columnMaterialized = a2.a_2.c(weight, composer11);
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(factory4);
                    } else {
                        composer11.p0();
                    }
                    k1.f_2.H(columnPolicy, composer11, setMeasurePolicy);
                    k1.f_2.H(columnLocalMap, composer11, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHashCode, composer11, setKeyHash, composer11, applyKeyHash);
                    k1.f_2.H(columnMaterialized, composer11, setModifier);
                    long titleColor = ColorKt.getPrimary();
                    long titleSize = td.b_2.q(11);
                    p3.s_2 bold = p3.s_2.D;
                    p3.i_2 arabicFontFamily = GuideMeScreenKt.getArabicFontFamily();
                    k1.r2_2 localTextStyle = h1.da_2.a;
                    // The heading is a fixed string, styled bold in Primary at 11 units with the
                    // Arabic font family.
                    h1.da_2.b("\u062a\u0648\u062c\u064a\u0647 \u0635\u0648\u062a\u064a", null, titleColor, titleSize, null, bold, arabicFontFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            l3.n0_2.a((l3.n0_2) composer11.j(localTextStyle), 0L, 0L, null, null, 0L, null, 0, 2, 0L, null, null,
                            16711679), composer11, 14180358, 0, 130858);
                    // The detail text gets a 3-unit spacer above it and a 19-unit line height;
                    // without the flag, only an empty group keyed 1144510235 is opened.
                    if (flag) {
                        composer11.b0(1171904222);
                        f0.d_2.h(f0.j2_2.h(aVar, 3), composer11);
                        long detailColor = ColorKt.getTextLight();
                        long detailSize = td.b_2.q(13);
                        p3.i_2 detailFontFamily = GuideMeScreenKt.getArabicFontFamily();
                        h1.da_2.b(detail, null, detailColor, detailSize, null, p3.s_2.B, detailFontFamily, 0L, null, null, td.b_2.q(19), 0, false, 0,
                                0, null,
                                l3.n0_2.a((l3.n0_2) composer11.j(localTextStyle), 0L, 0L, null, null, 0L, null, 0, 2, 0L, null, null,
                                16711679), composer11, 14180352, 48, 128810);
                    } else {
                        composer11.b0(1144510235);
                    }
                    composer11.p(false);
                    composer11.b0(-2040388478);
                    // The size is read once before the loop, and position advances before anything
                    // else happens to the element.
                    int size = errors.size();
                    int i4 = 0;
                    int position = 0;
                    while (position < size) {
                        Object obj5 = errors.get(position);
                        position++;
                        int i5 = i4 + 1;
                        // i4 starts at 0 and only grows, so it becomes negative only after an int
                        // overflow past Integer.MAX_VALUE items. In that case L runs and a null
                        // throw follows.
                        if (i4 < 0) {
                            td.e_2.L();
                            throw null;
                        }
                        PhonemeError phonemeError = (PhonemeError) obj5;
                        float spacing;
                        // Example with the flag false and three errors: item 0 gets only a 3-unit
                        // gap; items 1 and 2 each get an 8-unit spacer, a 0.5 divider in Primary
                        // at alpha 0.18, then an 8-unit gap. With the flag true, item 0 is treated
                        // like the rest.
                        if (!flag && i4 <= 0) {
                            composer11.b0(1006153208);
                            spacing = 3;
                        } else {
                            composer11.b0(1005823554);
                            spacing = 8;
                            f0.d_2.h(f0.j2_2.h(aVar, spacing), composer11);
                            h1.u_2.g(null, (float) 0.5, h2.v_2.c(0.18F, ColorKt.getPrimary()), composer11, 48, 1);
                        }
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(aVar, spacing, composer11, composer11, false);
                        l3.d_2 annotatedStringBuilder2 = new l3.d_2();
                        // The Danger-coloured bold style is pushed before the prefix and popped in
                        // finally, so it ends even if the append throws and does not leak into the
                        // problem text.
                        int styleIndex = annotatedStringBuilder2.g(new l3.f0_2(ColorKt.getDanger(), 0L, p3.s_2.D, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65530));
                        try {
                            // The trimmed sound sits between U+2066 and U+2069, which are Unicode
                            // directional-isolate marks, so its direction is resolved apart from
                            // the surrounding text.
                            annotatedStringBuilder2.b("\u062a\u0639\u062b\u0631\u062a \u0641\u064a \u0646\u0637\u0642 (\u2066"
                                    + yq.k.Z0(phonemeError.getSound()).toString() + "\u2069) \u2014 ");
                        } finally {
                            annotatedStringBuilder2.e(styleIndex);
                        }
                        // The problem text is trimmed and appended after the pop, so it takes the
                        // base style passed with TextLight.
                        annotatedStringBuilder2.b(yq.k.Z0(phonemeError.getProblem()).toString());
                        l3.g_2 errorText = annotatedStringBuilder2.h();
                        long errorColor = ColorKt.getTextLight();
                        long errorSize = td.b_2.p(12.5);
                        p3.i_2 errorFontFamily = GuideMeScreenKt.getArabicFontFamily();
                        h1.da_2.c(errorText, null, errorColor, errorSize, p3.s_2.f, errorFontFamily, 0L, null, td.b_2.p(18.5), 0, false, 0, 0, null,
                                null,
                                l3.n0_2.a((l3.n0_2) composer11.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 2, 0L, null,
                                null, 16711679), composer11, 14180352, 48, 259882);
                        i4 = i5;
                    }
                    // Runs after the loop to close the remaining groups and nodes; it is reached
                    // even when the list is empty.
                    f0.c_2.z(composer11, false, true, true);
                } else {
                    composer11.V();
                }
                return unit;
            }
        }
    }
}
