/*
 * Holds a single LocalValue, created once at class load from a factory instance.
 */
package app.ui;

import runtime.LocalValue;

public abstract class SharedFlowHolder {
   public static final LocalValue sharedFlow;

   static {
      com.unity3d.services.core.di.i_2 factory = new com.unity3d.services.core.di.i_2(7);
      sharedFlow = new LocalValue(factory);
   }
}
