/*
 * Exposes one lambda, built once from ScreenLambda(4) through u1.d_2 on first access to the
 * object.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composer

public object `ComposableSingletons$AwarenessLessonsScreenKt` {
  @JvmStatic
  public var lambda4: Function2<Any?, Any?, Any?> = u1.d_2(ScreenLambda(4), false,
      1994570507)
    private set
}
