/*
 * Stores five untyped arguments plus a change mask, and invoke casts them according to variant.
 * Variant 0 passes the controller, main view model and three test view models to
 * PronTestsHubScreen; 1 passes auth and main view models, controller and two actions to
 * VerifyEmailScreen; 4 calls f on the u1.d_2 held in first with the other four. Any other variant
 * does nothing and still returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.McqTestViewModel;
import com.welmerel.app.viewmodel.WordTestViewModel;

/**
 * Recomposes the composable picked by the variant with five captured arguments.
 */
public final class ScreenContentBinder
  implements pq.d_2 {
  public final int variant;

  public final Object third;

  public final Object second;

  public final Object first;

  public final Object fourth;

  public final Object fifth;

  public final int changed;

  /**
   * Fixes variant 1 and stores the auth view model in third and the controller in first, the
   * positions case 1 reads back.
   */
  public ScreenContentBinder(AuthViewModel authViewModel, MainViewModel mainViewModel, o8.l navController, pq.a_2 firstAction, pq.a_2 secondAction, int changed) {
    variant = 1;
    this.third = authViewModel;
    this.second = mainViewModel;
    this.first = navController;
    this.fourth = firstAction;
    fifth = secondAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (variant) {
      case 0: {
        o8.l navController = (o8.l) this.first;
        MainViewModel mainViewModel = (MainViewModel) this.second;
        WordTestViewModel wordTestViewModel = (WordTestViewModel) this.third;
        FluencyTestViewModel fluencyTestViewModel = (FluencyTestViewModel) this.fourth;
        McqTestViewModel mcqTestViewModel = (McqTestViewModel) fifth;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).getClass();
        PronTestsHubScreenKt.PronTestsHubScreen(navController, mainViewModel, wordTestViewModel, fluencyTestViewModel, mcqTestViewModel, stubrt.B.c(composer), k1.f_2.J(changed | 1), 0);
        break;
      }
      case 1: {
        AuthViewModel authViewModel = (AuthViewModel) this.third;
        MainViewModel mainViewModel = (MainViewModel) this.second;
        o8.l navController = (o8.l) this.first;
        pq.a_2 firstAction = (pq.a_2) this.fourth;
        pq.a_2 secondAction = (pq.a_2) fifth;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).intValue();
        VerifyEmailScreenKt.VerifyEmailScreen(authViewModel, mainViewModel, navController, (kotlin.jvm.functions.Function0) stubrt.B.fn(firstAction), (kotlin.jvm.functions.Function0) stubrt.B.fn(secondAction), stubrt.B.c(composer), k1.f_2.J(changed | 1));
        break;
      }
      case 4: {
        u1.d_2 lambda = (u1.d_2) this.first;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).intValue();
        // Here J receives changed as it is and 1 is ORed onto its result, whereas cases 0 and 1 OR
        // 1 onto changed before calling J.
        int flags = k1.f_2.J(changed) | 1;
        lambda.f(this.second, this.third, this.fourth, fifth, composer, flags);
        break;
      }
    }
    return zp.f0_2.a;
  }

  /**
   * The caller's variant decides how first to fifth are cast in invoke, so a mismatch only
   * surfaces as a ClassCastException once invoke runs.
   */
  public ScreenContentBinder(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.changed = changed;
  }
}
