/*
 * Composes the main screen's outer layout, gated by the same composer.S change-flag test as the
 * other composable lambdas. When composing, it remembers a pointer handler keyed on the
 * MainViewModel and attaches it to the fillMaxSize modifier through g0_2.b. That modifier and two
 * wrapped lambdas go to y6_2.a. The first lambda is an o2_2 built from the tabs, title and
 * navigation controller. The second is a MainScaffoldContent that also receives the trial-dialog
 * holder and the three view models.
 */
package com.welmerel.app;

import a2.o_2;
import a2.r_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.lambdas.o2_2;

import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.QuizViewModel;

import callbacks.j2_2;

import app.ui.compose2.y6_2;

import java.util.List;

import app.coroutines2.f0_2;
import app.coroutines2.q2_2;
import app.coroutines2.z0_2;

import o8.w_2;

import u2.g0_2;

public final class MainScreenContent implements pq.d_2 {
    public final MainViewModel mainViewModel;
    public final List tabs;
    public final String topBarTitle;
    public final w_2 navController;
    public final q2_2 showFreeTrialDialog;
    public final QuizViewModel quizViewModel;
    public final AuthViewModel authViewModel;

    public MainScreenContent(MainViewModel mainViewModel, List tabs, String topBarTitle, w_2 navController, z0_2 showFreeTrialDialog, QuizViewModel quizViewModel, AuthViewModel authViewModel) {
        this.mainViewModel = mainViewModel;
        this.tabs = tabs;
        this.topBarTitle = topBarTitle;
        this.navController = navController;
        this.showFreeTrialDialog = showFreeTrialDialog;
        this.quizViewModel = quizViewModel;
        this.authViewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        f0_2 composer = (f0_2) o1;
        int changed = (Integer) o2;
        boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
        zp.f0_2 unit = zp.f0_2.a;
        if (shouldCompose) {
            r_2 fillMaxSize = j2_2.d(o_2.a, 1.0F);
            MainViewModel viewModel = this.mainViewModel;
            // The handler is rebuilt only when composer.h reports a different view model or the
            // value read from composer.P() is k1.k.a. Otherwise the stored instance is reused, so
            // it keeps referring to the view model it was created with.
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedValue = composer.P();
            if (viewModelChanged || rememberedValue == k1.k.a) {
                rememberedValue = new MainActivityKt$EduLinguaMain$7$1$1(viewModel);
                composer.m0(rememberedValue);
            }
            List tabs;
            String title;
            w_2 controller;
            // tabs, title and controller are captured once into locals so both lambdas receive the
            // same values; each lambda is wrapped by u1.e_2.e with its own fixed integer.
            y6_2.a(g0_2.b(fillMaxSize, unit, (PointerInputEventHandler) rememberedValue), null,
                    u1.e_2.e(168562893, new o2_2(2, tabs = this.tabs, title = topBarTitle, controller = this.navController), composer), null, null, 0, 0L, 0L, null,
                    u1.e_2.e(1116821783, new MainScaffoldContent(tabs, title, controller, showFreeTrialDialog, viewModel, quizViewModel, authViewModel), composer), composer, 805306752, 506);
            return unit;
        }
        composer.V();
        return unit;
    }
}
