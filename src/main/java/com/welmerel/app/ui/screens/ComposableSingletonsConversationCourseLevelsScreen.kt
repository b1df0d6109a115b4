/*
 * Keeps two lambdas, from ScreenLambda 23 and 24, each created once through u1.d_2; outside code
 * can read them but not set them.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

public object `ComposableSingletons$ConversationCourseLevelsScreenKt` {
  @JvmStatic
  public var lambda23: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(23), false,
      1167283502)
    private set

  @JvmStatic
  public var lambda24: Function2<Composer?, Int?, Unit> = u1.d_2(ScreenLambda(24), false,
      2084044942)
    private set
}
