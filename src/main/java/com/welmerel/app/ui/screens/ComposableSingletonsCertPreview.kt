/*
 * Creates two private lambdas from ScreenLambda 11 and 12 through u1.d_2 when the object loads.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

public object `ComposableSingletons$CertPreviewKt` {
  private var lambda11: Function2<Composer?, Int?, Any?> = u1.d_2(ScreenLambda(11), false,
      1101601160)

  private var lambda12: Function2<Composer?, Int?, Any?> = u1.d_2(ScreenLambda(12), false,
      -1364695596)
}
