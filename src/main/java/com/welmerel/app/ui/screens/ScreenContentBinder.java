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
   * This stores authViewModel in third and navController in first, which is the layout case 1
   * reads back. Any other placement makes invoke throw ClassCastException.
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
    // Each variant casts the five slots to its own types, so the generic constructor must pair a
    // variant with objects of the matching types.
    switch (variant) {
      case 0: {
        o8.l navController = (o8.l) this.first;
        MainViewModel mainViewModel = (MainViewModel) this.second;
        WordTestViewModel wordTestViewModel = (WordTestViewModel) this.third;
        FluencyTestViewModel fluencyTestViewModel = (FluencyTestViewModel) this.fourth;
        McqTestViewModel mcqTestViewModel = (McqTestViewModel) fifth;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).getClass();
        // Bit 0 is set on changed before J, so for example 4 becomes 5.
        PronTestsHubScreenKt.PronTestsHubScreen(navController, mainViewModel, wordTestViewModel, fluencyTestViewModel, mcqTestViewModel, composer, k1.f_2.J(changed | 1));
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
        VerifyEmailScreenKt.VerifyEmailScreen(authViewModel, mainViewModel, navController, firstAction, secondAction, composer, k1.f_2.J(changed | 1));
        break;
      }
      case 2: {
        a2.r_2 modifier = (a2.r_2) this.first;
        f0.g_2 secondArg = (f0.g_2) this.second;
        f0.i_2 thirdArg = (f0.i_2) this.third;
        f0.s0_2 fourthArg = (f0.s0_2) this.fourth;
        pq.e_2 content = (pq.e_2) fifth;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).getClass();
        f0.d_2.c(modifier, secondArg, thirdArg, fourthArg, content, composer, k1.f_2.J(changed | 1));
        break;
      }
      case 3: {
        h1.s1_2 firstArg = (h1.s1_2) this.first;
        h1.e5_2 secondArg = (h1.e5_2) this.second;
        h1.f7_2 thirdArg = (h1.f7_2) this.third;
        h1.ob_2 fourthArg = (h1.ob_2) this.fourth;
        u1.d_2 content = (u1.d_2) fifth;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).getClass();
        h1.c4_2.a(firstArg, secondArg, thirdArg, fourthArg, content, composer, k1.f_2.J(changed | 1));
        break;
      }
      case 4: {
        u1.d_2 lambda = (u1.d_2) this.first;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).intValue();
        // The four slots after first go to f() without casts, so objects of any type reach it.
        int flags = k1.f_2.J(changed) | 1;
        lambda.f(this.second, this.third, this.fourth, fifth, composer, flags);
        break;
      }
      // Variant 5 and every unknown variant land here, and third and fourth are passed without
      // casts.
      default: {
        x.q1_2 firstArg = (x.q1_2) this.first;
        x.n1_2 secondArg = (x.n1_2) this.second;
        x.y_2 fifthArg = (x.y_2) fifth;
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o1).intValue();
        int flags = k1.f_2.J(changed | 1);
        x.d_2.c(firstArg, secondArg, this.third, this.fourth, fifthArg, composer, flags);
        break;
      }
    }
    return zp.f0_2.a;
  }

  /**
   * In this generic constructor the variant decides which cast layout invoke applies to the five
   * slots.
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
