/*
 * Wraps one of two listen-test actions, chosen by which constructor built it: toggling playback,
 * or reloading the state's level through the view model.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ListenTestState;
import com.welmerel.app.viewmodel.ListenTestViewModel;

public final class ListenTestToggleAction implements pq.a_2 {
   public final int $caseIndex;
   public final ListenTestState $state;
   public final ListenTestViewModel $viewModel;

   /**
    * Argument order picks the action. (state, viewModel) sets case 0, the playback toggle, and
    * (viewModel, state) sets case 1, the level reload.
    */
   public ListenTestToggleAction(final ListenTestState state, final ListenTestViewModel viewModel) {
      this.$caseIndex = 0;
      this.$state = state;
      this.$viewModel = viewModel;
   }

   public ListenTestToggleAction(final ListenTestViewModel viewModel, final ListenTestState state) {
      this.$caseIndex = 1;
      this.$viewModel = viewModel;
      this.$state = state;
   }

   @Override
   public final Object invoke() {
      final int caseIndex = this.$caseIndex;
      final zp.f0_2 unit = zp.f0_2.a;
      switch (caseIndex) {
         case 0:
            this.togglePlayback();
            return unit;
         default:
            this.reloadLevel();
            return unit;
      }
   }

   private final void togglePlayback() {
      // Reads isPlaying from the stored state when the callback runs: true stops playback, false
      // plays the passage.
      if ($state.isPlaying()) {
         $viewModel.stopPlayback();
      } else {
         $viewModel.playPassage();
      }
   }

   private final void reloadLevel() {
      int levelId = $state.getLevelId();
      $viewModel.loadLevel(levelId);
   }
}
