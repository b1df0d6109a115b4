/*
 * Folds three unrelated no-argument actions into one class, chosen by which constructor ran.
 * Variant 0 calls a(0) on the haptics object, then either navigates to the mastery certificate
 * route or launches a MasteryCertificateSnack with the remaining count. Variant 1 reacts to a
 * multiple-choice result by moving to the next question, calling d on the nav controller, or
 * starting recording. Variant 2 counts matching pairs in a list state and opens sentence learning
 * with that count. firstArg, secondArg and state are typed as Object and hold different things per
 * variant, so each case casts them back to its constructor's types.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.material3.SnackbarHostState;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.McqQuestion;
import com.welmerel.app.viewmodel.McqResult;
import com.welmerel.app.viewmodel.McqTestState;
import com.welmerel.app.viewmodel.McqTestViewModel;
import com.welmerel.app.viewmodel.PronTestBaseViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class McqTestActions implements pq.a_2 {
    public final int variant;
    public final int primaryIndex;
    public final o8.l navController;
    public final Object firstArg;
    public final Object secondArg;
    public final int secondaryIndex;
    public final Object state;

    /**
     * Sets variant 2. The two strings and the list state are read by the default case to build the
     * sentence-learning route.
     */
    public McqTestActions(int primaryIndex, o8.l navController, String firstText, String secondText, int secondaryIndex, k1.z0_2 state) {
        this.variant = 2;
        this.primaryIndex = primaryIndex;
        this.navController = navController;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.secondaryIndex = secondaryIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int occurrences = 0;
        zp.f0_2 unit = zp.f0_2.a;
        Object state = this.state;
        int secondaryIndex = this.secondaryIndex;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        o8.l navController = this.navController;
        int primaryIndex = this.primaryIndex;
        switch (this.variant) {
            case 0: {
                p2.a_2 haptics = (p2.a_2) firstArg;
                br.e0_2 coroutineScope = (br.e0_2) secondArg;
                SnackbarHostState snackbarState = (SnackbarHostState) state;
                int itemSpacing = GuideMeScreenKt.ItemSpacing;
                ((p2.c_2) haptics).a(0);
                // Navigation needs a positive primaryIndex that secondaryIndex has reached. With
                // 10 and 12 the code navigates; with 10 and 7 it shows a snack with 3 remaining.
                if (primaryIndex > 0 && secondaryIndex >= primaryIndex) {
                    o8.l.c("certificates?cert=".concat("MASTERY"), navController);
                } else {
                    int remaining = primaryIndex - secondaryIndex;
                    // The snack count is clamped to at least 1. With primaryIndex 0 and
                    // secondaryIndex 5 the difference is -5, which is shown as 1.
                    if (remaining < 1) {
                        remaining = 1;
                    }
                    br.h0_2.C(coroutineScope, null, new MasteryCertificateSnack(snackbarState, remaining), 3);
                }
                return unit;
            }
            case 1: {
                McqResult mcqResult = (McqResult) firstArg;
                PronTestBaseViewModel viewModel = (McqTestViewModel) secondArg;
                k1.q2_2 testState = (k1.z0_2) state;
                // A wrong answer never navigates; it calls startRecording on the view model
                // instead.
                if (mcqResult.isCorrect()) {
                    int nextQuestion = primaryIndex + 1;
                    Integer lastId = null;
                    // Finds the largest question id by comparing each id against the running
                    // maximum. An empty question list leaves lastId null.
                    Iterator iterator = ((McqTestState) testState.getValue()).getQuestions().iterator();
                    if (iterator.hasNext()) {
                        lastId = ((McqQuestion) iterator.next()).getId();
                        while (iterator.hasNext()) {
                            Integer id = ((McqQuestion) iterator.next()).getId();
                            if (((Comparable) lastId).compareTo(id) < 0) {
                                lastId = id;
                            }
                        }
                    }
                    // With no questions the bound is primaryIndex itself, so nextQuestion always
                    // exceeds it and d is called. With ids 1 to 5, primaryIndex 3 routes to
                    // question 4, while primaryIndex 5 calls d.
                    if (nextQuestion <= (lastId != null ? lastId.intValue() : primaryIndex)) {
                        navController.b(Screen.McqTest.INSTANCE.buildRoute(secondaryIndex, nextQuestion), new TestNavigationAction(secondaryIndex, primaryIndex, 1));
                    } else {
                        navController.d();
                    }
                } else {
                    viewModel.startRecording();
                }
                return unit;
            }
            default: {
                String firstText = (String) firstArg;
                String secondText = (String) secondArg;
                // Counts the pairs returned by J0 over the list state and primaryIndex whose first
                // component equals secondaryIndex. The isEmpty check only skips the loop when the
                // result is an empty Collection.
                Iterable recent = (Iterable) aq.p_2.J0((List) ((k1.z0_2) state).getValue(), primaryIndex);
                if (!(recent instanceof Collection) || !((Collection) recent).isEmpty()) {
                    for (zp.n_2 pair : (Iterable<zp.n_2>) recent) {
                        if (((Number) pair.a).intValue() == secondaryIndex && ++occurrences < 0) {
                            td.e_2.K();
                            throw null;
                        }
                    }
                }
                String position = String.valueOf(secondaryIndex);
                // The count and the text form of secondaryIndex go into the route. For example,
                // two matches at index 7 pass occurrences 2 and position "7".
                o8.l.c(Screen.SentenceLearning.buildRoute(firstText, occurrences, secondText, position), navController);
                return unit;
            }
        }
    }

    /**
     * Sets variant 1. The result goes into firstArg, the view model into secondArg, and the test
     * state into state.
     */
    public McqTestActions(McqResult mcqResult, int primaryIndex, o8.l navController, int secondaryIndex, McqTestViewModel mcqTestViewModel, k1.z0_2 state) {
        this.variant = 1;
        this.firstArg = mcqResult;
        this.primaryIndex = primaryIndex;
        this.navController = navController;
        this.secondaryIndex = secondaryIndex;
        this.secondArg = mcqTestViewModel;
        this.state = state;
    }

    /**
     * Sets variant 0. The haptics object goes into firstArg, the coroutine scope into secondArg,
     * and the snackbar state into state.
     */
    public McqTestActions(p2.a_2 haptics, int primaryIndex, int secondaryIndex, o8.l navController, br.e0_2 coroutineScope, SnackbarHostState snackbarState) {
        this.variant = 0;
        this.firstArg = haptics;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.navController = navController;
        this.secondArg = coroutineScope;
        this.state = snackbarState;
    }
}
