/*
 * Groups the lambdas that the certificates code reuses: seven take a Composer and an Int, and ten
 * also take a LazyItemScope for lazy list items. Each is built once through u1.d_2 from an indexed
 * ScreenLambda or ItemLambda, false and its own constant. Fields initialize in the order written,
 * not in index order, so lambda19 and lambdaItem13 are created before lambda14 and lambdaItem4.
 * Outside code reads them through static accessors but cannot reassign them.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

public object `ComposableSingletons$CertificatesScreenKt` {
  @JvmStatic
  public var lambda13: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(13), false,
      1320763419)
    private set

  /**
   * Declared second although numbered 19; its place in the file, not its index, decides when it is
   * built.
   */
  @JvmStatic
  public var lambda19: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(19), false,
      1734561979)
    private set

  /**
   * Built before lambdaItem4 to lambdaItem12 because it is declared first among the item lambdas,
   * although its index is the highest of them.
   */
  @JvmStatic
  public var lambdaItem13: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(13), false, -125272361)
    private set

  @JvmStatic
  public var lambdaItem4: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(4), false, 1394996117)
    private set

  @JvmStatic
  public var lambdaItem5: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(5), false, 535632627)
    private set

  @JvmStatic
  public var lambdaItem6: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(6), false, -1670372868)
    private set

  @JvmStatic
  public var lambda14: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(14), false,
      1880240785)
    private set

  @JvmStatic
  public var lambdaItem7: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(7), false, -879197341)
    private set

  @JvmStatic
  public var lambdaItem8: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(8), false, -595399782)
    private set

  @JvmStatic
  public var lambda15: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(15), false,
      499625578)
    private set

  @JvmStatic
  public var lambda16: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(16), false,
      799559482)
    private set

  @JvmStatic
  public var lambdaItem9: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(9), false, 804067818)
    private set

  @JvmStatic
  public var lambdaItem10: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(10), false, 675337157)
    private set

  @JvmStatic
  public var lambdaItem11: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(11), false, -81610813)
    private set

  @JvmStatic
  public var lambda17: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(17), false,
      -1093539828)
    private set

  @JvmStatic
  public var lambda18: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(18), false,
      1877330140)
    private set

  @JvmStatic
  public var lambdaItem12: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(12), false, -1063990939)
    private set
}
