/*
 * Fills a screen frame built by h1.y6_2.a, which uses the dark background color. One slot gets
 * ScreenLambda index 10 over the navigator and the input and search states. Another gets
 * CallAndGrammarContent with the scroll, filter, sort, selection, dialog and banner states, the
 * view model, vocabulary repository, focus manager, context, and the same search and input states.
 * Both slot contents are created and wrapped by u1.e_2.e anew each time the drawing branch runs,
 * since nothing here is remembered.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.data.repository.VocabularyRepository;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;

public final class ScreenScaffoldContent implements pq.d_2 {
    public final MainViewModel viewModel;
    public final k1.q2_2 scrollState;
    public final Context context;
    public final o8.l navigator;
    public final b3.s2_2 focusManager;
    public final k1.q2_2 bannerState;
    public final k1.q2_2 dialogState;
    /**
     * The same inputState and searchState objects go to both slot contents.
     */
    public final k1.z0_2 inputState;
    public final k1.z0_2 searchState;
    public final k1.z0_2 filterState;
    public final k1.z0_2 sortState;
    public final k1.z0_2 selectedIndex;
    public final VocabularyRepository repository;

    public ScreenScaffoldContent(o8.l navController, k1.z0_2 inputState, k1.z0_2 searchState, x.d0_2 scrollState, k1.z0_2 filterState, k1.z0_2 sortState, MainViewModel mainViewModel, k1.z0_2 selectedIndex, VocabularyRepository vocabularyRepository, b3.s2_2 focusManager, Context context, k1.z0_2 dialogState, k1.z0_2 bannerState) {
        this.navigator = navController;
        this.inputState = inputState;
        this.searchState = searchState;
        this.scrollState = scrollState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.viewModel = mainViewModel;
        this.selectedIndex = selectedIndex;
        this.repository = vocabularyRepository;
        this.focusManager = focusManager;
        this.context = context;
        this.dialogState = dialogState;
        this.bannerState = bannerState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        k1.f0_2 composer = (k1.f0_2) $composer;
        int changed = (Integer) $changed;
        int origin = GrammarAnalyzerScreenKt.Origin;
        // When S rejects changed & 1 and the two-bit check, V runs and neither slot is rebuilt.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            k1.z0_2 inputState;
            k1.z0_2 searchState;
            // inputState and searchState are assigned inside the first argument list so the same
            // locals feed CallAndGrammarContent, where searchState comes before bannerState and
            // inputState comes last.
            h1.y6_2.a(null, u1.e_2.e(2139215862, new ScreenLambda(10, this.navigator, inputState = this.inputState, searchState = this.searchState), composer), null, null, null,
                    0, ColorKt.getBackgroundDark(), 0L, null, u1.e_2.e(2109068481, new CallAndGrammarContent(this.scrollState, this.filterState, this.sortState, this.viewModel, this.selectedIndex, this.repository, this.focusManager, this.context, this.dialogState, searchState, this.bannerState, inputState), composer),
                    composer, 805306416, 445);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
