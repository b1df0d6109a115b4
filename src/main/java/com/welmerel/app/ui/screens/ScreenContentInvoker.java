/*
 * The invoke method ignores the value of its second argument and derives the flag value only from
 * changedFlags, which is fixed at construction.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

/**
 * Renders one of nineteen screens chosen by screenIndex. Every screen gets the same flags, view
 * model and navigation, each in its own argument order.
 */
public final class ScreenContentInvoker implements pq.d_2 {
    public final int screenIndex;
    public final o8.l navigation;
    public final MainViewModel viewModel;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the third argument becomes changedFlags and the
     * fourth becomes screenIndex. So new ScreenContentInvoker(nav, vm, 0, 7) stores changedFlags 0
     * and screenIndex 7, which selects ProScreen.
     */
    public ScreenContentInvoker(o8.l navController, MainViewModel mainViewModel, int i, int i2) {
        this.screenIndex = i2;
        this.navigation = navController;
        this.viewModel = mainViewModel;
        this.changedFlags = i;
    }

    // Recomposes the screen composable selected by screenIndex.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, so a null there throws NullPointerException before
        // any screen is chosen.
        k1.f0_2 composerLocal = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (this.screenIndex) {
            case 0:
                // Every case passes k1.f_2.J(changedFlags | 1). The OR forces bit 0 on, so a
                // stored 0 reaches J as 1 and a stored 6 reaches it as 7.
                AwarenessUnitsScreenKt.AwarenessUnitsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 1:
                // ConversationCourseLevelsScreen, GuideMeScreen and StatsScreen take the view
                // model before navigation, unlike the other cases.
                ConversationCourseLevelsScreenKt.ConversationCourseLevelsScreen(this.viewModel, this.navigation, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 2:
                GrammarAnalyzerScreenKt.GrammarAnalyzerScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 3:
                GrammarCourseLevelsScreenKt.GrammarCourseLevelsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 4:
                GuideMeConsultantScreenKt.GuideMeScreen(this.viewModel, this.navigation, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 5:
                // InteractiveCallScreen and SmartPathScreen get an extra null before the k1.f0_2
                // argument and a trailing 4 after the flag value.
                InteractiveCallScreenKt.InteractiveCallScreen(this.navigation, this.viewModel, null, composerLocal, k1.f_2.J(this.changedFlags | 1), 4);
                break;
            case 6:
                ListeningCourseLevelsScreenKt.ListeningCourseLevelsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 7:
                ProScreenKt.ProScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 8:
                ReadingCourseLevelsScreenKt.ReadingCourseLevelsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 9:
                ReadingListeningSelectionScreenKt.ReadingListeningSelectionScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 10:
                ReportsHistoryScreenKt.ReportsHistoryScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 11:
                SavedWordsQuizScreenKt.SavedWordsQuizScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 12:
                SavedWordsScreenKt.SavedWordsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 13:
                SentenceFavoritesScreenKt.SentenceFavoritesScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 14:
                SentenceLevelsScreenKt.SentenceLevelsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 15:
                SmartPathScreenKt.SmartPathScreen(this.navigation, this.viewModel, null, composerLocal, k1.f_2.J(this.changedFlags | 1), 4);
                break;
            case 16:
                // Case 16 calls the lower-case writingTopicsScreen from
                // SpecializedWritingTopicsScreenKt.
                SpecializedWritingTopicsScreenKt.writingTopicsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 17:
                StatsScreenKt.StatsScreen(this.viewModel, this.navigation, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            // Any index outside 0 to 17, including 18 and negative values, lands here and renders
            // WritingCourseLevelsScreen instead of throwing.
            default:
                WritingCourseLevelsScreenKt.WritingCourseLevelsScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
        }
        return zp.f0_2.a;
    }
}
