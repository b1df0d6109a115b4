/*
 * A composable that passes a NavigationRoute(19) factory and the modifier to a4.n_2.b. The factory
 * is created only when composer.P() returns k1.k.a, and it is then stored with m0.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class PlatformIcons_androidKt {
   public static final void PlatformIcon(a2.r_2 modifier, k1.f0_2 composer, int changed) {
      composer.d0(-1310528619);
      // The flags are 4 when composer.f(modifier) is true and 2 otherwise, ORed with changed.
      // dirty << 3 & 0x70 then shifts them for the callee, so 4 becomes 32.
      int dirty = (composer.f(modifier) ? 4 : 2) | changed;
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         Object factory = composer.P();
         if (factory == k1.k.a) {
            factory = new NavigationRoute(19);
            composer.m0(factory);
         }

         a4.n_2.b((Function1)factory, modifier, null, composer, dirty << 3 & 0x70 | 6);
      } else {
         composer.V();
      }

      k1.r1_2 scope = composer.t();
      if (scope != null) {
         // A ScreenRouterLambda with the same changed and modifier is attached only when t()
         // returned a scope.
         scope.d = new ScreenRouterLambda(changed, 3, modifier);
      }
   }
}
