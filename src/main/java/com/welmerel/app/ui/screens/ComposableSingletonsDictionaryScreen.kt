/*
 * Gathers the dictionary code's reusable lambdas from three series: ScreenLambda 27 to 29,
 * ScreenContentLambda 0 to 6, and ItemLambda 16 to 19, the last typed for lazy list items. Each is
 * built once through u1.d_2 with false and its own constant when the object first loads.
 * Declaration order sets creation order, so lambdaSub2 to lambdaSub6 are built before lambdaSub0
 * and lambdaSub1.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

public object `ComposableSingletons$DictionaryScreenKt` {
  @JvmStatic
  public var lambda27: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(27), false,
      692278138)
    private set

  /**
   * First of the ScreenContentLambda fields, although its index is 2; indices 0 and 1 follow near
   * the end of the object.
   */
  @JvmStatic
  public var lambdaSub2: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(2),
      false, 1123119999)
    private set

  @JvmStatic
  public var lambdaSub3: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(3),
      false, 565135936)
    private set

  @JvmStatic
  public var lambdaSub4: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(4),
      false, -846694611)
    private set

  @JvmStatic
  public var lambdaSub5: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(5),
      false, -1902320359)
    private set

  @JvmStatic
  public var lambdaSub6: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(6),
      false, -375235389)
    private set

  @JvmStatic
  public var lambdaItem16: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(16), false, 1961157582)
    private set

  @JvmStatic
  public var lambdaItem17: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(17), false, -813837947)
    private set

  @JvmStatic
  public var lambdaItem18: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(18), false, -398833988)
    private set

  @JvmStatic
  public var lambda28: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(28), false,
      111700874)
    private set

  @JvmStatic
  public var lambda29: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(29), false,
      -1899554132)
    private set

  @JvmStatic
  public var lambdaSub0: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(0),
      false, -919093346)
    private set

  @JvmStatic
  public var lambdaSub1: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenContentLambda(1),
      false, -1962579619)
    private set

  /**
   * Last field to be initialized; ItemLambda 19 closes the item series that lambdaItem16 starts.
   */
  @JvmStatic
  public var lambdaItem19: Function3<LazyItemScope?, Composer?, Int?, Unit> =
      u1.d_2(ItemLambda(19), false, -620373389)
    private set
}
