/*
 * Five consultant stages, from an existing plan through intro, questioning and analyzing to
 * result.
 */
package com.welmerel.app.ui.screens;

public enum ConsultantState {
   HAS_PLAN,
   INTRO,
   QUESTIONING,
   ANALYZING,
   RESULT;

   private static final hq.a_2 $ENTRIES = ok.q_2.v(values());
}
