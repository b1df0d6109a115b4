/*
 * Keeps two lambdas, from ScreenLambda indices 5 and 6, each created once through u1.d_2; outside
 * code can read them but not reassign them.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

public object `ComposableSingletons$AwarenessUnitsScreenKt` {
  @JvmStatic
  public var lambda5: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(5), false,
      826990804)
    private set

  @JvmStatic
  public var lambda6: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(6), false,
      649002036)
    private set
}
