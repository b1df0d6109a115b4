package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

// Composable content lambdas for several screens; screenIndex selects which one runs.
public final class ScreenSwitcherContent implements pq.d_2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 19 have their own cases; every other value,
     * including 20 and negatives, runs the default branch.
     */
    public final int screenIndex;
    public final o8.l navigator;

    // Always runs case 15, which re-invokes the terms-of-service screen.
    public ScreenSwitcherContent(o8.l navController, int i) {
        this.screenIndex = 15;
        this.navigator = navController;
    }

    /**
     * Runs the branch for screenIndex and always returns zp.f0_2.a. composerArg must be a k1.f0_2
     * and changedArg a Number, or the casts throw ClassCastException. This holds even in case 15,
     * where the int is read but not used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        k1.c_2 empty = k1.k.a;
        zp.f0_2 unit = zp.f0_2.a;
        o8.l navController = this.navigator;
        // Never reassigned, so "x ? true : fallback" equals x. Those branches test exactly what
        // cases 4, 6, 8, 13, 14 and 19 test without it.
        boolean fallback = false;
        switch (screenIndex) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The second argument is true unless the low two bits of changedArg are binary 10.
                // For example, 2 and 6 give false, while 0, 1, 3 and 7 give true. The first
                // argument is only the lowest bit, so 6 passes 0 and 7 passes 1.
                if (composer.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    boolean navChanged = composer.h(navController);
                    Object remembered = composer.P();
                    // A new handler is built only when h reports a change for navController or the
                    // slot from P still holds the k1.k.a sentinel. Otherwise the stored object is
                    // reused, so the same handler instance survives runs with an unchanged
                    // navigator.
                    if (navChanged || remembered == empty) {
                        // This is the only case that builds a NavigationCaseLambda. The others build
                        // a NavigationClickHandler with a different int in each case.
                        remembered = new NavigationCaseLambda(navController, 29);
                        // Stores the new handler so the next run gets it back from P instead of
                        // the sentinel.
                        composer.m0(remembered);
                    }
                    pq.a_2 onClick = (pq.a_2) remembered;
                    ComposableSingletons$SentenceLevelsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick, null, false, null, null, ComposableSingletons$SentenceLevelsScreenKt.d(), composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2 ? true : fallback)) {
                    boolean navChanged2 = composer2.h(navController);
                    Object remembered2 = composer2.P();
                    if (navChanged2 || remembered2 == empty) {
                        remembered2 = new NavigationClickHandler(navController, 1);
                        composer2.m0(remembered2);
                    }
                    pq.a_2 onClick2 = (pq.a_2) remembered2;
                    ComposableSingletons$SentenceListScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick2, null, false, null, null, ComposableSingletons$SentenceListScreenKt.a(), composer2, 1572864, 62);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                k1.f0_2 composer3 = (k1.f0_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2 ? true : fallback)) {
                    boolean navChanged3 = composer3.h(navController);
                    Object remembered3 = composer3.P();
                    if (navChanged3 || remembered3 == empty) {
                        remembered3 = new NavigationClickHandler(navController, 4);
                        composer3.m0(remembered3);
                    }
                    pq.a_2 onClick3 = (pq.a_2) remembered3;
                    ComposableSingletons$SentenceUnitsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick3, null, false, null, null, ComposableSingletons$SentenceUnitsScreenKt.c(), composer3, 1572864, 62);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                k1.f0_2 composer4 = (k1.f0_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2 ? true : fallback)) {
                    boolean navChanged4 = composer4.h(navController);
                    Object remembered4 = composer4.P();
                    if (navChanged4 || remembered4 == empty) {
                        remembered4 = new NavigationClickHandler(navController, 5);
                        composer4.m0(remembered4);
                    }
                    pq.a_2 onClick4 = (pq.a_2) remembered4;
                    ComposableSingletons$ShadowingLessonsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick4, null, false, null, null, ComposableSingletons$ShadowingLessonsScreenKt.b(), composer4, 1572864, 62);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                k1.f0_2 composer5 = (k1.f0_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ComposableSingletonsShadowingLevelsScreenKt.INSTANCE.getClass();
                    float appBarDefault = h1.lb_2.a;
                    // Nests this class with index 5, so the inner content runs case 5 with the
                    // same navigator.
                    h1.s_2.b(ComposableSingletonsShadowingLevelsScreenKt.b(), null, u1.e_2.e(-632452360, new ScreenSwitcherContent(navController, 5, (byte) 0), composer5), u1.e_2.e(209482273, new ScreenSectionContent5(navController, 5), composer5), 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer5), composer5, 3462, 178);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                k1.f0_2 composer6 = (k1.f0_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2 ? true : fallback)) {
                    boolean navChanged5 = composer6.h(navController);
                    Object remembered5 = composer6.P();
                    if (navChanged5 || remembered5 == empty) {
                        remembered5 = new NavigationClickHandler(navController, 7);
                        composer6.m0(remembered5);
                    }
                    pq.a_2 onClick5 = (pq.a_2) remembered5;
                    ComposableSingletonsShadowingLevelsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick5, null, false, null, null, ComposableSingletonsShadowingLevelsScreenKt.a(), composer6, 1572864, 62);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                k1.f0_2 composer7 = (k1.f0_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ComposableSingletons$ShadowingScreenKt.INSTANCE.getClass();
                    float appBarDefault2 = h1.lb_2.a;
                    // Nests index 7, the case that builds the click handler for this screen.
                    h1.s_2.b(ComposableSingletons$ShadowingScreenKt.a(), null, u1.e_2.e(2073239888, new ScreenSwitcherContent(navController, 7, (byte) 0), composer7), null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer7), composer7, 390, 186);
                } else {
                    composer7.V();
                }
                return unit;
            case 7:
                k1.f0_2 composer8 = (k1.f0_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2 ? true : fallback)) {
                    boolean navChanged6 = composer8.h(navController);
                    Object remembered6 = composer8.P();
                    if (navChanged6 || remembered6 == empty) {
                        remembered6 = new NavigationClickHandler(navController, 8);
                        composer8.m0(remembered6);
                    }
                    pq.a_2 onClick6 = (pq.a_2) remembered6;
                    ComposableSingletons$ShadowingScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick6, null, false, null, null, ComposableSingletons$ShadowingScreenKt.c(), composer8, 1572864, 62);
                } else {
                    composer8.V();
                }
                return unit;
            case 8:
                k1.f0_2 composer9 = (k1.f0_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ComposableSingletons$SpecializedWritingTopicsScreenKt.INSTANCE.getClass();
                    float appBarDefault3 = h1.lb_2.a;
                    // Nests index 9 with the same navigator.
                    h1.s_2.b(ComposableSingletons$SpecializedWritingTopicsScreenKt.e(), null, u1.e_2.e(-226412328, new ScreenSwitcherContent(navController, 9, (byte) 0), composer9), null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer9), composer9, 390, 186);
                } else {
                    composer9.V();
                }
                return unit;
            case 9:
                k1.f0_2 composer10 = (k1.f0_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2 ? true : fallback)) {
                    boolean navChanged7 = composer10.h(navController);
                    Object remembered7 = composer10.P();
                    if (navChanged7 || remembered7 == empty) {
                        remembered7 = new NavigationClickHandler(navController, 10);
                        composer10.m0(remembered7);
                    }
                    pq.a_2 onClick7 = (pq.a_2) remembered7;
                    ComposableSingletons$SpecializedWritingTopicsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick7, null, false, null, null, ComposableSingletons$SpecializedWritingTopicsScreenKt.c(), composer10, 1572864, 62);
                } else {
                    composer10.V();
                }
                return unit;
            case 10:
                k1.f0_2 composer11 = (k1.f0_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                int i = StatsScreenKt.DEFAULT_INDEX;
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2 ? true : fallback)) {
                    boolean navChanged8 = composer11.h(navController);
                    Object remembered8 = composer11.P();
                    if (navChanged8 || remembered8 == empty) {
                        remembered8 = new NavigationClickHandler(navController, 11);
                        composer11.m0(remembered8);
                    }
                    pq.a_2 onClick8 = (pq.a_2) remembered8;
                    ComposableSingletonsStatsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick8, null, false, null, null, ComposableSingletonsStatsScreenKt.p(), composer11, 1572864, 62);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                k1.f0_2 composer12 = (k1.f0_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2 ? true : fallback)) {
                    boolean navChanged9 = composer12.h(navController);
                    Object remembered9 = composer12.P();
                    if (navChanged9 || remembered9 == empty) {
                        remembered9 = new NavigationClickHandler(navController, 13);
                        composer12.m0(remembered9);
                    }
                    pq.a_2 onClick9 = (pq.a_2) remembered9;
                    ComposableSingletons$StoryDetailScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick9, null, false, null, null, ComposableSingletons$StoryDetailScreenKt.j(), composer12, 1572864, 62);
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                k1.f0_2 composer13 = (k1.f0_2) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                if (composer13.S(intValue13 & 1, (intValue13 & 3) != 2 ? true : fallback)) {
                    boolean navChanged10 = composer13.h(navController);
                    Object remembered10 = composer13.P();
                    if (navChanged10 || remembered10 == empty) {
                        remembered10 = new NavigationClickHandler(navController, 14);
                        composer13.m0(remembered10);
                    }
                    pq.a_2 onClick10 = (pq.a_2) remembered10;
                    ComposableSingletons$StudentLibraryScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick10, null, false, null, null, ComposableSingletons$StudentLibraryScreenKt.d(), composer13, 1572864, 62);
                } else {
                    composer13.V();
                }
                return unit;
            case 13:
                k1.f0_2 composer14 = (k1.f0_2) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                if (composer14.S(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ComposableSingletons$StudentLibraryScreenKt.INSTANCE.getClass();
                    float appBarDefault4 = h1.lb_2.a;
                    // Nests index 12, which sits before this case in the switch.
                    h1.s_2.b(ComposableSingletons$StudentLibraryScreenKt.a(), null, u1.e_2.e(-1497454845, new ScreenSwitcherContent(navController, 12, (byte) 0), composer14), null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer14), composer14, 390, 186);
                } else {
                    composer14.V();
                }
                return unit;
            case 14:
                k1.f0_2 composer15 = (k1.f0_2) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                if (composer15.S(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ComposableSingletons$TermsOfServiceScreenKt.INSTANCE.getClass();
                    float appBarDefault5 = h1.lb_2.a;
                    // Uses index 16, the case with the click handler. Index 15 would draw the
                    // whole TermsOfServiceScreen instead.
                    h1.s_2.b(ComposableSingletons$TermsOfServiceScreenKt.b(), null, u1.e_2.e(1155350263, new ScreenSwitcherContent(navController, 16, (byte) 0), composer15), null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer15), composer15, 390, 186);
                } else {
                    composer15.V();
                }
                return unit;
            case 15:
                k1.f0_2 composer16 = (k1.f0_2) composerArg;
                ((Number) changedArg).intValue();
                // Only this case skips the S check and calls a screen function directly. It is the
                // branch the two-argument constructor always selects.
                TermsOfServiceScreenKt.TermsOfServiceScreen(navController, composer16, k1.f_2.J(1));
                return unit;
            case 16:
                k1.f0_2 composer17 = (k1.f0_2) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                if (composer17.S(intValue16 & 1, (intValue16 & 3) != 2 ? true : fallback)) {
                    boolean navChanged11 = composer17.h(navController);
                    Object remembered11 = composer17.P();
                    if (navChanged11 || remembered11 == empty) {
                        remembered11 = new NavigationClickHandler(navController, 15);
                        composer17.m0(remembered11);
                    }
                    pq.a_2 onClick11 = (pq.a_2) remembered11;
                    ComposableSingletons$TermsOfServiceScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick11, null, false, null, null, ComposableSingletons$TermsOfServiceScreenKt.a(), composer17, 1572864, 62);
                } else {
                    composer17.V();
                }
                return unit;
            case 17:
                k1.f0_2 composer18 = (k1.f0_2) composerArg;
                int intValue17 = ((Number) changedArg).intValue();
                if (composer18.S(intValue17 & 1, (intValue17 & 3) != 2 ? true : fallback)) {
                    boolean navChanged12 = composer18.h(navController);
                    Object remembered12 = composer18.P();
                    if (navChanged12 || remembered12 == empty) {
                        remembered12 = new NavigationClickHandler(navController, 17);
                        composer18.m0(remembered12);
                    }
                    pq.a_2 onClick12 = (pq.a_2) remembered12;
                    ComposableSingletons$WordTestScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick12, null, false, null, null, ComposableSingletons$WordTestScreenKt.d(), composer18, 1572864, 62);
                } else {
                    composer18.V();
                }
                return unit;
            case 18:
                k1.f0_2 composer19 = (k1.f0_2) composerArg;
                int intValue18 = ((Number) changedArg).intValue();
                if (composer19.S(intValue18 & 1, (intValue18 & 3) != 2 ? true : fallback)) {
                    boolean navChanged13 = composer19.h(navController);
                    Object remembered13 = composer19.P();
                    if (navChanged13 || remembered13 == empty) {
                        remembered13 = new NavigationClickHandler(navController, 18);
                        composer19.m0(remembered13);
                    }
                    pq.a_2 onClick13 = (pq.a_2) remembered13;
                    ComposableSingletons$WritingAssistantScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick13, null, false, null, null, ComposableSingletons$WritingAssistantScreenKt.c(), composer19, 1572864, 62);
                } else {
                    composer19.V();
                }
                return unit;
            case 19:
                k1.f0_2 composer20 = (k1.f0_2) composerArg;
                int intValue19 = ((Number) changedArg).intValue();
                if (composer20.S(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ComposableSingletons$WritingCourseLevelsScreenKt.INSTANCE.getClass();
                    float appBarDefault6 = h1.lb_2.a;
                    // Index 20 has no case of its own, so the nested content runs the default
                    // branch.
                    h1.s_2.b(ComposableSingletons$WritingCourseLevelsScreenKt.b(), null, u1.e_2.e(1000630096, new ScreenSwitcherContent(navController, 20, (byte) 0), composer20), null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer20), composer20, 390, 186);
                } else {
                    composer20.V();
                }
                return unit;
            // Reached by index 20, which case 19 nests, and by any index outside 0 to 19.
            default:
                k1.f0_2 composer21 = (k1.f0_2) composerArg;
                int intValue20 = ((Number) changedArg).intValue();
                if (composer21.S(intValue20 & 1, (intValue20 & 3) != 2 ? true : fallback)) {
                    boolean navChanged14 = composer21.h(navController);
                    Object remembered14 = composer21.P();
                    if (navChanged14 || remembered14 == empty) {
                        remembered14 = new NavigationClickHandler(navController, 19);
                        composer21.m0(remembered14);
                    }
                    pq.a_2 onClick14 = (pq.a_2) remembered14;
                    ComposableSingletons$WritingCourseLevelsScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onClick14, null, false, null, null, ComposableSingletons$WritingCourseLevelsScreenKt.a(), composer21, 1572864, 62);
                } else {
                    composer21.V();
                }
                return unit;
        }
    }

    /**
     * Constructor used by the nested branches. Unlike the two-argument one, it keeps the given
     * index. The byte only tells the two signatures apart and is not stored.
     */
    public ScreenSwitcherContent(o8.l navController, int i, byte b) {
        this.screenIndex = i;
        this.navigator = navController;
    }
}
