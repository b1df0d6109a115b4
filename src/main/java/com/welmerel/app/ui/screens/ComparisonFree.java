/*
 * Two options, ad-supported or locked, plus an entries list built from values().
 */
package com.welmerel.app.ui.screens;

public enum ComparisonFree {
   AD_SUPPORTED,
   LOCKED;

   private static final hq.a_2 $ENTRIES = ok.q_2.v(values());
}
