/*
 * In mode 0, wraps the content in an h1.q8.a container whose content is a copy of this object with
 * mode 1, so every field reaches the second pass unchanged. Mode 1 builds three nested layout
 * nodes and emits a header, a StreakDisplayContent block, a ContentListBuilder block, six fixed
 * Milestone rows, a goal button and a final button bound to onFinish. A remembered boolean state
 * is shared by the goal button, the sheet's dismiss action and DaySelectionHandler, and it decides
 * whether GoalSelectionSheet appears. Both modes skip drawing and call V() when composerLocal.S
 * returns false.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StatsContent3 implements pq.d_2 {
    public final int mode;
    public final long color;
    public final UserProgress progress;
    public final MainViewModel viewModel;
    public final pq.a_2 onFinish;
    public final int changedFlags;
    public final boolean compact;

    /**
     * color drives every tint in mode 1. progress supplies getTotalXp for the sheet and is also
     * passed to dailyGoalButtonContent.
     */
    public StatsContent3(long color, UserProgress progress, MainViewModel viewModel, pq.a_2 onFinish, int changedFlags, boolean compact, int mode) {

        this.mode = mode;
        this.color = color;
        this.progress = progress;
        this.viewModel = viewModel;
        this.onFinish = onFinish;
        this.changedFlags = changedFlags;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        zp.f0_2 value2 = zp.f0_2.a;
        k1.f0_2 composerLocal = (k1.f0_2) p0;
        int num = (Integer) p1;
        int changedLocal = StatsScreenKt.DEFAULT_INDEX;
        long color;

        switch (mode) {
            case 0:
                // Outer card hosting the streak journey content.
                if(composerLocal.S(num  & 1, (num  & 3) != 2)) {
                    // The container uses n0.e_2.b(28), and its z.n_2.a argument is color passed
                    // through h2.v_2.c with 0.2.
                    n0.d_2 num3 = n0.e_2.b(28);
                    long backgroundDark = ColorKt.getBackgroundCard();
                    color = this.color;

                    z.u_2 number = z.n_2.a(1, h2.v_2.c(0.2F, color));
                    // The content is a fresh StatsContent3 in mode 1 under a fixed u1.e_2.e key,
                    // so all body drawing happens in that nested invoke, not here.
                    h1.q8.a(f0.d_2.E(f0.j2_2.f(a2.o_2.a, 1.0F), 0.0F, 24, 1), num3, backgroundDark, 0L, 0.0F, 0.0F, number,
                            u1.e_2.e(879014753, new StatsContent3(color, this.progress, this.viewModel, this.onFinish, this.changedFlags, this.compact, 1), composerLocal), composerLocal, 12582918, 56);
                } else {
                    composerLocal.V();
                }
                return value2;
            default:
                // This is the same skip test as mode 0, split into parts. changedBit is num & 1,
                // and shouldCompose is false only when the low two bits equal 2; for example, num
                // 6 (binary 110) gives 0 and false.
                boolean shouldCompose = (num & 3) != 2;
                int changedBit = num & 1;
                a3.q2_2 ANSWERED = composerLocal.a;
                if (composerLocal.S(changedBit, shouldCompose)) {
                    // Two colors go through td.e_2.E and yi.d_2.A: color via h2.v_2.c with 0.15,
                    // then h2.v_2.k. The result reaches the outer modifier through z.n_2.f.
                    h2.v_2[] wrapUtil = new h2.v_2[2];
                    color = this.color;

                    long l12 = h2.v_2.c(0.15F, color);
                    wrapUtil[0] = new h2.v_2(l12);
                    long textGray = h2.v_2.k;

                    wrapUtil[1] = new h2.v_2(textGray);
                    h2.g0_2 lineColor = yi.d_2.A(td.e_2.E(wrapUtil), 0.0F, 0.0F, 14);
                    a2.o_2 modifierCompanion = a2.o_2.a;

                    // The outer modifier is then wrapped by f0.d_2.C with 24, and by z.n_2.v with
                    // z.n_2.u(composerLocal) and true.
                    a2.r_2 component = z.n_2.v(f0.d_2.C(z.n_2.f(modifierCompanion, lineColor, null, 6), 24), z.n_2.u(composerLocal), true);

                    a2.g_2 lambdaComposableSlot2092 = a2.b_2.I;
                    f0.a0_2 spaceAlignmentHolder = f0.y_2.a(f0.j_2.c, lambdaComposableSlot2092, composerLocal, 48);
                    // Before each node is opened, the hash of composerLocal.T, the map from l()
                    // and the modifier from a2.a_2.c are captured. The second and third nodes
                    // repeat this sequence.
                    int hashCode = Long.hashCode(composerLocal.T);
                    k1.m1_2 compositionLocalMap = composerLocal.l();
                    a2.r_2 composer = a2.a_2.c(component, composerLocal);

                    // factory2 is reused for all three nodes opened in this branch.
                    a3.i_2.g.getClass();
                    a3.g_2 factory2 = a3.h_2.b;

                    // Creates the layout node when inserting, otherwise reuses the existing one.
                    composerLocal.f0();
                    if (composerLocal.S) {
                        composerLocal.k(factory2);
                    } else {
                        composerLocal.p0();
                    }

                    a3.f_2 composeNodeInstruction = a3.h_2.f;
                    // After the node is opened, the H calls run in this order: the f0.y_2.a
                    // result, the local map, the hash, then the a3.e_2 step through D, then the
                    // modifier. The later nodes pass the hash and a3.e_2 value together through
                    // firebase_auth_api.m1_2.p.
                    k1.f_2.H(spaceAlignmentHolder, composerLocal, composeNodeInstruction);
                    a3.f_2 remeasurement = a3.h_2.e;
                    k1.f_2.H(compositionLocalMap, composerLocal, remeasurement);

                    Integer valueOf = hashCode;
                    a3.f_2 instruction = a3.h_2.g;
                    k1.f_2.H(valueOf, composerLocal, instruction);

                    a3.e_2 intToStringFactoryFunction = a3.h_2.h;
                    k1.f_2.D(composerLocal, intToStringFactoryFunction);

                    a3.f_2 viewMarginInstruction = a3.h_2.d;
                    k1.f_2.H(composer, composerLocal, viewMarginInstruction);

                    a2.i_2 typeCheckingExpressionVisitor = a2.b_2.e;
                    // bottomPadding 16 is used here in f0.d_2.G, then in n0.e_2.b for both
                    // buttons, and in f0.j2_2.h after the milestone header, so changing it changes
                    // all of them.
                    float bottomPadding = 16;
                    a2.r_2 safeDelegateMarginCalculator = f0.d_2.G(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                    // The second node uses f0.r_2.d with a2.b_2.e and false as its layout object.
                    y2.o0_2 boxMeasurePolicy = f0.r_2.d(typeCheckingExpressionVisitor, false);

                    int int2 = Long.hashCode(composerLocal.T);
                    k1.m1_2 compositionLocalMap2 = composerLocal.l();

                    a2.r_2 modifierValue = a2.a_2.c(safeDelegateMarginCalculator, composerLocal);
                    composerLocal.f0();
                    if (composerLocal.S) {
                        composerLocal.k(factory2);
                    } else {
                        composerLocal.p0();
                    }

                    k1.f_2.H(boxMeasurePolicy, composerLocal, composeNodeInstruction);
                    k1.f_2.H(compositionLocalMap2, composerLocal, remeasurement);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(int2, composerLocal, instruction, composerLocal, intToStringFactoryFunction);
                    k1.f_2.H(modifierValue, composerLocal, viewMarginInstruction);

                    a2.r_2 position = f0.j2_2.n(modifierCompanion, 90);
                    n0.d_2 id = n0.e_2.a;
                    long surface = h2.v_2.c(0.1F, color);

                    ComposableSingletonsStatsScreenKt.INSTANCE.getClass();
                    // Inside the second node, the h1.q8.a call uses f0.j2_2.n with 90 and a
                    // ComposableSingletonsStatsScreenKt lambda. The h1.g3_2.b call that follows
                    // uses 60 and color.
                    h1.q8.a(position, id, surface, 0L, 0.0F, 0.0F, null, ComposableSingletonsStatsScreenKt.getStatsLambdaSlot2058876152(), composerLocal,
                            12582918, 120);

                    h1.g3_2.b(dt.a_2.y(), null, f0.j2_2.n(modifierCompanion, 60), color, composerLocal, 432, 0);
                    // Pairs with the second f0() above. The p(true) at the end of this branch
                    // pairs with the first f0().
                    composerLocal.p(true);

                    k1.r2_2 currentUnit = h1.pb_2.a;
                    // Text styles come from fields of the h1.ob_2 value read through
                    // composerLocal.j(h1.pb_2.a): field f for this heading, and field o for the
                    // two labels in the third node.
                    l3.n0_2 component2 = ((h1.ob_2) composerLocal.j(currentUnit)).f;
                    String stageLabel = "رحلة تطوير الشعلة 🔥";
                    h1.da_2.b(stageLabel, null, ColorKt.getTextLight(), 0L, null, p3.s_2.E, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0,
                            null, component2, composerLocal, 1572870, 0, 129978);

                    // changedValue 12 is the f0.j2_2.h argument before the streak block and after
                    // the goal button, and it is also the n0.e_2.b argument for the streak block.
                    float changedValue = 12;
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, changedValue), composerLocal);

                    long borderExpression = h2.v_2.c(0.1F, color);
                    // StreakDisplayContent receives changedFlags, mode 1, color and compact.
                    h1.q8.a(null, n0.e_2.b(changedValue), borderExpression, 0L, 0.0F, 0.0F, null,
                            u1.e_2.e(-1568243534, new StreakDisplayContent(this.changedFlags, 1, color, this.compact), composerLocal), composerLocal, 12582912, 121);

                    // wordLessonsUtil 32 goes to firebase_auth_api.m1_2.z for the next two blocks
                    // and to f0.j2_2.h after the milestone list.
                    float wordLessonsUtil = 32;
                    a2.r_2 targetState = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifierCompanion, wordLessonsUtil, composerLocal, modifierCompanion, 1.0F);

                    long primaryColor = h2.v_2.f;
                    // primaryColor is passed through h2.v_2.c with 0.03 for h1.u_2.r and with 0.05
                    // for the z.n_2.a argument. The content is ContentListBuilder with viewModel
                    // and mode 3.
                    h1.j0_2 savedLessonsLambda = h1.u_2.r(h2.v_2.c(0.03F, primaryColor), 0L, composerLocal, 6, 14);
                    h1.u_2.c(targetState, n0.e_2.b(20), savedLessonsLambda, null, z.n_2.a(1, h2.v_2.c(0.05F, primaryColor)),
                            u1.e_2.e(-1765194423, new ContentListBuilder(this.viewModel, 3), composerLocal), composerLocal, 221190, 8);

                    a2.r_2 lessonsAnimation = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifierCompanion, wordLessonsUtil, composerLocal, modifierCompanion, 1.0F);
                    a2.h_2 cardContainer = a2.b_2.F;
                    // The third node uses f0.e2_2.a with f0.j_2.g and a2.b_2.F. It holds two
                    // labels, the second tinted with color through h2.v_2.c with 0.6.
                    f0.f2_2 gradientPathGenerator = f0.e2_2.a(f0.j_2.g, cardContainer, composerLocal, 54);
                    int dimensUtil2Util = Long.hashCode(composerLocal.T);
                    k1.m1_2 componentFactory = composerLocal.l();

                    a2.r_2 wordLessonsResolver = a2.a_2.c(lessonsAnimation, composerLocal);
                    composerLocal.f0();
                    if (composerLocal.S) {
                        composerLocal.k(factory2);
                    } else {
                        composerLocal.p0();
                    }

                    k1.f_2.H(gradientPathGenerator, composerLocal, composeNodeInstruction);
                    k1.f_2.H(componentFactory, composerLocal, remeasurement);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(dimensUtil2Util, composerLocal, instruction, composerLocal, intToStringFactoryFunction);
                    k1.f_2.H(wordLessonsResolver, composerLocal, viewMarginInstruction);

                    long visibilityState = ColorKt.getTextGray();
                    l3.n0_2 fragmentContainer = ((h1.ob_2) composerLocal.j(currentUnit)).o;
                    h1.da_2.b("المراحل الكبرى", null, visibilityState, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            fragmentContainer, composerLocal, 1572870, 0, 131002);

                    h1.da_2.b("استمر لفتح المزيد", null, h2.v_2.c(0.6F, color), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h1.ob_2) composerLocal.j(currentUnit)).o, composerLocal, 6, 0, 131066);
                    composerLocal.p(true);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, bottomPadding), composerLocal);

                    // Six milestones at 7, 14, 21, 30, 60 and 90 are rebuilt on every pass through
                    // this branch. The last uses the preset h2.v_2.g, and the others use h2.c0_2.d
                    // with fixed values.
                    List numlist = td.e_2.E(new Milestone[]{StatsScreenKt.milestone(7, "أسبوع", "التاج البرونزي", h2.c0_2.d(4291657522L)),
                            StatsScreenKt.milestone(14, "أسبوعين", "التوهج الفضي", h2.c0_2.d(4290822336L)),
                            StatsScreenKt.milestone(21, "3 أسابيع", "الذهب المتوهج", h2.c0_2.d(4294956800L)),
                            StatsScreenKt.milestone(30, "شهر", "الشعلة الأسطورية الزرقاء", h2.c0_2.d(4278235391L)),
                            StatsScreenKt.milestone(60, "شهرين", "الشعلة الملكية", h2.c0_2.d(4288423856L)),
                            StatsScreenKt.milestone(90, "3 أشهر", "طاقة قوس قزح", h2.v_2.g)});
                    // The loop sits between b0, called with a fixed key, and the p(false) that
                    // follows it.
                    composerLocal.b0(593853658);
                    int dpFactory = this.changedFlags;
                    // MilestoneItem is called once per entry, in list order (7 first, 90 last),
                    // each time with changedFlags and 0.
                    for (Milestone trackTextureMapFactory : (List<Milestone>) numlist) {
                        StatsScreenKt.MilestoneItem(trackTextureMapFactory, dpFactory, composerLocal, 0);
                    }

                    composerLocal.p(false);
                    f0.d_2.h(f0.j2_2.h(modifierCompanion, wordLessonsUtil), composerLocal);

                    // Remembered flag controlling the goal selection sheet.
                    Object resultListMutable = composerLocal.P();
                    k1.c_2 pathSegmentsInfoExtractor = k1.k.a;

                    // When P() yields k1.k.a, a state starting at false is created with k1.f_2.z
                    // and handed to m0. Any other value is taken as the stored state, so later
                    // passes reuse the same object.
                    if (resultListMutable == pathSegmentsInfoExtractor) {
                        resultListMutable = k1.f_2.z(Boolean.FALSE);
                        composerLocal.m0(resultListMutable);
                    }

                    k1.z0_2 visible = (k1.z0_2) resultListMutable;
                    boolean sheetVisible = (Boolean) visible.getValue();
                    UserProgress introCollectionVector = this.progress;

                    // b0 gets key 1229871356 when the flag is true and 1128122443 when it is
                    // false. Both paths meet at the p(false) below.
                    if (sheetVisible) {
                        composerLocal.b0(1229871356);
                        int introCollectionVectorP = introCollectionVector.getTotalXp();

                        // The dismiss action is StateSetterAction2 with mode 6 over the same
                        // state, cached once through the same k1.k.a check.
                        Object charCollection = composerLocal.P();
                        if (charCollection == pathSegmentsInfoExtractor) {
                            charCollection = new StateSetterAction2(visible, 6);
                            composerLocal.m0(charCollection);
                        }

                        pq.a_2 functionCharLastMutable = (pq.a_2) charCollection;
                        boolean cacheFactory = composerLocal.h(this.viewModel);

                        Object cacheValue = composerLocal.P();
                        // DaySelectionHandler is rebuilt whenever h(viewModel) returns true or
                        // nothing is cached yet. It receives viewModel, the visible state and mode
                        // 1.
                        if (cacheFactory || cacheValue == pathSegmentsInfoExtractor) {
                            cacheValue = new DaySelectionHandler(this.viewModel, visible, 1);
                            composerLocal.m0(cacheValue);
                        }

                        // The first argument is progress.getTotalXp(). The Function0 argument is
                        // made by stubrt.B.fn from the cached dismiss action.
                        StatsScreenKt.GoalSelectionSheet(introCollectionVectorP, 48, composerLocal, (Function1) cacheValue, (kotlin.jvm.functions.Function0) stubrt.B.fn(functionCharLastMutable));

                    } else {
                        composerLocal.b0(1128122443);
                    }

                    composerLocal.p(false);

                    Object showSheetAction = composerLocal.P();
                    // The goal button's action is StateSetterAction2 with mode 7 over the same
                    // state, cached like the others.
                    if (showSheetAction == pathSegmentsInfoExtractor) {
                        showSheetAction = new StateSetterAction2(visible, 7);
                        composerLocal.m0(showSheetAction);
                    }

                    // The button content comes from StatsScreenKt.dailyGoalButtonContent with
                    // color, progress and compact, and its border is color through h2.v_2.c with
                    // 0.5.
                    h1.u_2.k((pq.a_2) showSheetAction, f0.j2_2.f(modifierCompanion, 1.0F), false, n0.e_2.b(bottomPadding), null,
                            z.n_2.a((float) 1.5, h2.v_2.c(0.5F, color)), null,
                            u1.e_2.e(-1251243703, StatsScreenKt.dailyGoalButtonContent(color, introCollectionVector, this.compact), composerLocal), composerLocal, 805306422, 436);

                    f0.d_2.h(f0.j2_2.h(modifierCompanion, changedValue), composerLocal);

                    // The final button gets its colors from h1.a0_2.a with color and an h1.a0_2.b
                    // value built with 4. Its label is a ComposableSingletonsStatsScreenKt lambda,
                    // and its action is onFinish, passed unchanged.
                    h1.z_2 pathExtractor = h1.a0_2.a(color, 0L, 0L, 0L, composerLocal, 14);
                    n0.d_2 referencePrefix = n0.e_2.b(bottomPadding);
                    a2.r_2 sortHandler = f0.j2_2.f(modifierCompanion, 1.0F);
                    h1.e0_2 splitFormatter = h1.a0_2.b(4, 0.0F, 0.0F, 30);

                    ComposableSingletonsStatsScreenKt.INSTANCE.getClass();
                    pq.e_2 rootNavigationFactory = ComposableSingletonsStatsScreenKt.getStatsLambdaSlot1795884473();
                    h1.u_2.b(this.onFinish, sortHandler, false, referencePrefix, pathExtractor, splitFormatter, null, null, rootNavigationFactory, composerLocal, 805306416, 452);
                    composerLocal.p(true);
                } else {
                    composerLocal.V();
                }
                return value2;
        }
    }
}
