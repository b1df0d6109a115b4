package com.welmerel.app.ui.screens;

public enum InteractiveCallMode {
   MASCOT_TEACHER,
   CLASSIC_WAVE;

   /**
    * Built from values(), so it follows declaration order.
    */
   private static final hq.a_2 $ENTRIES = ok.q_2.v(values());
}
