/*
 * Provides two lambdas, built once from ScreenLambda 25 and 26 via u1.d_2 and typed as Function2
 * of Any? for both arguments and the result.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

public object `ComposableSingletons$DictionaryDiagnosticsScreenKt` {
  @JvmStatic
  public var lambda25: Function2<Any?, Any?, Any?> = u1.d_2(ScreenLambda(25), false,
      175139095)
    private set

  @JvmStatic
  public var lambda26: Function2<Any?, Any?, Any?> = u1.d_2(ScreenLambda(26), false,
      -1855921737)
    private set
}
