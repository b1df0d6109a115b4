package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

/**
 * Renders one of nineteen screens chosen by screenIndex. Every screen gets the same flags, view
 * model and navigation, in the same argument order.
 */
public final class ScreenContentInvoker implements pq.d_2 {
    public final int screenIndex;
    public final o8.l navigation;
    public final MainViewModel viewModel;
    public final int changedFlags;

    /**
     * Argument order differs from field order: i becomes changedFlags and i2 becomes screenIndex.
     * Swapping them at a call site picks the wrong screen without any error.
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
        k1.f0_2 composerLocal = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        // Indexes 0 to 17 are listed. Any other value, including negatives or 18 and up, falls to
        // the default writing course screen.
        switch (this.screenIndex) {
            case 0:
                // Bit 0 is always set before the call. For example, changedFlags 6 gives 7, and 1
                // stays 1.
                AwarenessUnitsScreenKt.AwarenessUnitsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 1:
                ConversationCourseLevelsScreenKt.ConversationCourseLevelsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 2:
                GrammarAnalyzerScreenKt.GrammarAnalyzerScreen(this.navigation, this.viewModel, composerLocal, k1.f_2.J(this.changedFlags | 1));
                break;
            case 3:
                GrammarCourseLevelsScreenKt.GrammarCourseLevelsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 4:
                GuideMeScreenKt.GuideMeScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 5:
                InteractiveCallScreenKt.InteractiveCallScreen(this.navigation, this.viewModel, null, composerLocal, k1.f_2.J(this.changedFlags | 1), 4);
                break;
            case 6:
                ListeningCourseLevelsScreenKt.ListeningCourseLevelsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 7:
                ProScreenKt.ProScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 8:
                ReadingCourseLevelsScreenKt.ReadingCourseLevelsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 9:
                ReadingListeningSelectionScreenKt.ReadingListeningSelectionScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 10:
                ReportsHistoryScreenKt.ReportsHistoryScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 11:
                SavedWordsQuizScreenKt.SavedWordsQuizScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 12:
                SavedWordsScreenKt.savedWordsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 13:
                SentenceFavoritesScreenKt.SentenceFavoritesScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 14:
                SentenceLevelsScreenKt.SentenceLevelsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 15:
                SmartPathScreenKt.SmartPathScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 16:
                SpecializedWritingTopicsScreenKt.writingTopicsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            case 17:
                StatsScreenKt.StatsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
                break;
            default:
                WritingCourseLevelsScreenKt.WritingCourseLevelsScreen(k1.f_2.J(this.changedFlags | 1), this.viewModel, composerLocal, this.navigation);
        }
        return zp.f0_2.a;
    }
}
