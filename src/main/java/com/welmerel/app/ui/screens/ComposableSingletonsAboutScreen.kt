/*
 * Holds three reusable two-argument lambdas, each built once by u1.d_2 from a numbered
 * ScreenLambda, false and a per-field constant when the object first loads.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

public object `ComposableSingletons$AboutScreenKt` {
  @JvmStatic
  public var lambda1: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(1), false,
      363539980)
    private set

  @JvmStatic
  public var lambda2: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(2), false,
      -696383828)
    private set

  @JvmStatic
  public var lambda3: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(3), false,
      192422483)
    private set
}
