package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * lambdaSub7 continues the ScreenContentLambda index series after 6, and the item indices continue
 * after 19 in the same way.
 */
public object `ComposableSingletons$FluencyTestScreenKt` {
  @JvmStatic
  public var lambdaSub7: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(7),
      false, -227050060)
    private set

  @JvmStatic
  public var lambdaItem20: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(20), false, 2129944462)
    private set

  @JvmStatic
  public var lambdaItem21: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(21), false, -614614448)
    private set
}
