/*
 * Holds two lambdas that take a Composer and an Int, and two item lambdas that also take a
 * LazyItemScope, matching the shape of a lazy list item block. All four are built once through
 * u1.d_2 when the object initializes.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

public object `ComposableSingletons$AwarenessVocabScreenKt` {
  @JvmStatic
  public var lambda7: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(7), false,
      -1588324853)
    private set

  @JvmStatic
  public var lambda8: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(8), false,
      1639155371)
    private set

  @JvmStatic
  public var lambdaItem1: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(1), false, 957555909)
    private set

  @JvmStatic
  public var lambdaItem2: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(2), false, 1418702092)
    private set
}
