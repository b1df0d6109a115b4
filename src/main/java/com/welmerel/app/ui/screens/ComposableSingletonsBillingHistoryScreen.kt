/*
 * Supplies two lambdas from ScreenLambda 9 and 10 and one lazy list item lambda from ItemLambda 3.
 * Each is made once by u1.d_2 and is only readable from outside, since the setters are private.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

public object `ComposableSingletons$BillingHistoryScreenKt` {
  @JvmStatic
  public var lambda9: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(9), false,
      -791606987)
    private set

  @JvmStatic
  public var lambda10: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(10), false,
      1800309909)
    private set

  @JvmStatic
  public var lambdaItem3: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(3), false, 1229151901)
    private set
}
