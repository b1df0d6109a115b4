/*
 * Holds three lambdas from ScreenLambda 20 to 22 and two lazy list item lambdas from ItemLambda 14
 * and 15. Each is created once through u1.d_2 on first access to the object and is shared by every
 * caller after that.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

public object `ComposableSingletons$ChangeEmailScreenKt` {
  @JvmStatic
  public var lambda20: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(20), false,
      -334497946)
    private set

  @JvmStatic
  public var lambda21: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(21), false,
      -381867968)
    private set

  @JvmStatic
  public var lambda22: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(22), false,
      166672254)
    private set

  @JvmStatic
  public var lambdaItem14: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(14), false, 1174634796)
    private set

  @JvmStatic
  public var lambdaItem15: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(15), false, 291509384)
    private set
}
