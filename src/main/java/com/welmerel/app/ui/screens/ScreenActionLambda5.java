/*
 * Holds one int and a target and on invoke sends the int to the target by variant: 0 passes
 * "shadowing_lessons/" plus the value to o8.l.c, 1 calls ListenTestViewModel.loadLevel, 2 calls i
 * on the state cast to k1.f1_2, and any other passes it to a Function1. The two-argument
 * constructor fixes variant 2; the three-argument one relies on its caller pairing target type
 * with variant, or the cast fails on invoke.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.ListenTestViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Action that hands its int value to the target picked by the variant.
 */
public final class ScreenActionLambda5
  implements pq.a_2 {
  public final int variant;

  public final int value;

  public final Object target;

  public ScreenActionLambda5(int value, k1.x0_2 target) {
    variant = 2;
    this.value = value;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    zp.f0_2 unit = zp.f0_2.a;
    int value = this.value;
    Object target = this.target;
    switch (variant) {
      case 0: {
        o8.l navController = (o8.l) target;
        int defaultIndex = GuideMeScreenKt.defaultIndex;
        Screen.ShadowingLessons.INSTANCE.getClass();
        // The value is appended as decimal text, so value 3 gives "shadowing_lessons/3".
        o8.l.c("shadowing_lessons/" + value, navController);
        return unit;
      }
      case 1:
        ((ListenTestViewModel) target).loadLevel(value);
        return unit;
      case 2: {
        k1.x0_2 state = (k1.x0_2) target;
        int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
        ((k1.f1_2) state).i(value);
        return unit;
      }
      default: {
        Function1 function = (Function1) target;
        int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
        function.invoke(value);
        return unit;
      }
    }
  }

  public ScreenActionLambda5(Object target, int value, int variant) {
    this.variant = variant;
    this.target = target;
    this.value = value;
  }
}
