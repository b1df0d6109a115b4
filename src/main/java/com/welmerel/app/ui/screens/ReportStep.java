package com.welmerel.app.ui.screens;

/**
 * Wizard stages for the Report Issue flow.
 */
public enum ReportStep {
   SELECT_PAGE,
   SELECT_PART,
   DETAILS,
   REVIEW,
   SUCCESS;

   /**
    * Built from values(), so it lists the steps in declaration order.
    */
   private static final hq.a_2 $ENTRIES = ok.q_2.v(values());
}
