package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

/**
 * lambdaSub7 continues the ScreenContentLambda index series after 6.
 */
public object `ComposableSingletons$FluencyTestScreenKt` {
  @JvmStatic
  public var lambdaSub7: Function2<Any?, Any?, Any?> = u1.d_2(ScreenContentLambda(7),
      false, -227050060)
    private set
}
