/*
 * Builds the listen test top bar in two layers chosen by variant. The default variant passes the
 * title, a navigation icon and a value from h1.lb_2.b over ColorKt.getBackgroundDark() to
 * h1.s_2.b; the icon is a new instance of this class at variant 0 wrapped by u1.e_2.e. Variant 0
 * hands a DispatchingAction(14) over the view model and controller to h1.u_2.h with the back icon.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ListenTestViewModel;

/**
 * Top bar content of the listen test screen: variant 0 is the navigation icon button, the other the bar itself.
 */
public final class ListenTestContentLambda
  implements pq.d_2 {
  public final int variant;

  public final ListenTestViewModel viewModel;

  public final o8.l navController;

  public ListenTestContentLambda(ListenTestViewModel viewModel, o8.l navController, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int variant = this.variant;
    zp.f0_2 unit = zp.f0_2.a;
    o8.l navController = this.navController;
    ListenTestViewModel viewModel = this.viewModel;
    switch (variant) {
      case 0: {
        k1.f0_2 composer = (k1.f0_2) o;
        int changed = (Integer) o1;
        // The body is skipped and composer.V() called only when the low two bits of changed equal
        // 2, so changed 2 or 6 skips, while 0, 1 or 3 build.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          // The non-short-circuit | makes both composer.h calls run on every pass, whatever the
          // first returns.
          boolean invalid = composer.h(viewModel) | composer.h(navController);
          Object onClick = composer.P();
          // A new DispatchingAction is built and given to composer.m0 only when invalid is true or
          // composer.P() returned k1.k.a; otherwise the object from P is reused.
          if (invalid || onClick == k1.k.a) {
            onClick = new DispatchingAction(14, viewModel, navController);
            composer.m0(onClick);
          }
          pq.a_2 action = (pq.a_2) onClick;
          h1.u_2.h(action, null, false, null, null, ListenTestScreenKt.getListenTestBackIcon(), composer, 1572864, 62);
        } else {
          composer.V();
        }
        return unit;
      }
      default: {
        k1.f0_2 composer = (k1.f0_2) o;
        int changed = (Integer) o1;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          Object title = ListenTestScreenKt.getListenTestTitle();
          u1.d_2 navigationIcon = u1.e_2.e(1663908533, new ListenTestContentLambda(viewModel, navController, 0), composer);
          float defaultHeight = h1.lb_2.a;
          h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
        } else {
          composer.V();
        }
        return unit;
      }
    }
  }
}
