/*
 * Builds the stories top bar in two steps selected by variant. Variant 0 calls k1.f_2.a with
 * b3.s1_2.n.a(x3.m_2.Rtl) and a wrapped instance of this class at variant 1 carrying the same
 * state, controller, view model and context. Any other variant assembles title, navigation icon
 * and actions from ScreenContentLambda35, NavigationContentLambda and ScreenContentLambda8 and
 * passes them to h1.s_2.b.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import com.welmerel.app.viewmodel.StoriesViewModel;

/**
 * Stories top bar: variant 0 wraps it in a right-to-left layout, the other builds the bar.
 */
public final class RtlScreenLambda
  implements pq.d_2 {
  public final int variant;

  public final k1.z0_2 state;

  public final o8.l navController;

  public final StoriesViewModel viewModel;

  public final Context context;

  public RtlScreenLambda(k1.z0_2 state, o8.l navController, StoriesViewModel viewModel, Context context, int variant) {
    this.variant = variant;
    this.state = state;
    this.navController = navController;
    this.viewModel = viewModel;
    this.context = context;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int variant = this.variant;
    zp.f0_2 unit = zp.f0_2.a;
    switch (variant) {
      case 0: {
        k1.f0_2 composer = (k1.f0_2) o;
        int changed = (Integer) o1;
        // When the low two bits of changed equal 2, as with 2 or 6, the content is skipped and
        // composer.V() is called instead.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(1708185878, new RtlScreenLambda(this.state, navController, viewModel, context, 1), composer), composer, 56);
        } else {
          composer.V();
        }
        return unit;
      }
      default: {
        k1.f0_2 composer = (k1.f0_2) o;
        int changed = (Integer) o1;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          k1.z0_2 state = this.state;
          u1.d_2 title = u1.e_2.e(462595794, new ScreenContentLambda35(state, 9), composer);
          u1.d_2 navigationIcon = u1.e_2.e(190541200, new NavigationContentLambda(navController, 11, (byte) 0), composer);
          // The same state instance goes to both the title (variant 9) and the actions (variant
          // 21).
          u1.d_2 actions = u1.e_2.e(-1276646329, new ScreenContentLambda8(21, state, viewModel, context, false), composer);
          float defaultHeight = h1.lb_2.a;
          h1.s_2.b(title, null, navigationIcon, actions, 0.0F, null, h1.lb_2.b(h2.v_2.k, composer), composer, 3462, 178);
        } else {
          composer.V();
        }
        return unit;
      }
    }
  }
}
