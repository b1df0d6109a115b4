/*
 * Redraws one of two composables that take (title, subtitle), chosen by $caseIndex. Index 0 calls
 * DictionaryDiagnosticsScreenKt.DiagnosticsRow and every other index calls
 * StatsScreenKt.LeaderboardInfoSection. Both branches pass the same two strings and the same
 * adjusted flags.
 */
package com.welmerel.app.ui.screens;

/**
 * Redraw callback shared by two composables taking (title, subtitle). Case 0 draws
 * DiagnosticsSummary; any other value draws the stats screen's LeaderboardInfoSection.
 */
public final class DiagnosticsContentAction implements pq.d_2 {
   public final int $caseIndex;
   public final String $title;
   public final String $subtitle;
   /**
    * Both branches set the lowest bit of these flags before passing them through k1.f_2.J, so 0
    * becomes 1 and 4 becomes 5.
    */
   public final int $$changed;

   public DiagnosticsContentAction(final String title, final String subtitle, final int changed, int caseIndex) {
      this.$caseIndex = caseIndex;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      final int caseIndex = this.$caseIndex;
      // A composerArg that is not a k1.f0_2 throws ClassCastException.
      final k1.f0_2 composer = (k1.f0_2)composerArg;
      switch (caseIndex) {
         case 0:
            this.showDiagnosticsSummary(composer);
            break;
         default:
            this.showStatLabelValue(composer);
      }

      return zp.f0_2.a;
   }

   private final void showDiagnosticsSummary(final k1.f0_2 composer) {
      final int changedFlags = k1.f_2.J($$changed | 1);
      DictionaryDiagnosticsScreenKt.DiagnosticsRow($title, $subtitle, composer, changedFlags);
   }

   private final void showStatLabelValue(final k1.f0_2 composer) {
      final int changedFlags = k1.f_2.J($$changed | 1);
      StatsScreenKt.LeaderboardInfoSection($title, $subtitle, composer, changedFlags);
   }
}
