/*
 * Both the navigation controller and the FluencyTestState holder are kept, and the state is read
 * on each call rather than at construction. For a completed passage it scans all passage ids for
 * the largest, then routes to position + 1 under the same reference or calls navController.d().
 * For an unfinished passage it calls finishTest on the view model instead, and it does not
 * navigate.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.FluencyTestState;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.PronTestBaseViewModel;
import com.welmerel.app.viewmodel.PronTestPassage;

import java.util.Iterator;

/**
 * The fluency test's "next" action (kind 0, the only one constructed): a finished passage moves on
 * to the next one or leaves the test; an unfinished one is completed first.
 */
public final class FluencyTestAction implements pq.a_2 {
   public final int kind;
   /**
    * The current passage number. It is both the base of the next route and a value passed to
    * FluencyTestNavOptions.
    */
   public final int position;
   public final Object target;
   /**
    * Passed unchanged into the next passage's route and into its nav options.
    */
   public final int reference;
   public final Object source;
   public final Object state;

   public FluencyTestAction(int position, o8.l navController, int reference, FluencyTestViewModel viewModel, k1.z0_2 testState) {
      kind = 0;
      this.position = position;
      this.target = navController;
      this.reference = reference;
      this.source = viewModel;
      this.state = testState;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            o8.l navController = (o8.l)target;
            PronTestBaseViewModel viewModel = (FluencyTestViewModel)source;
            // Typed as the holder, not a snapshot, so each getValue() below sees the latest state.
            k1.q2_2 testState = (k1.z0_2)state;
            if (((FluencyTestState)testState.getValue()).isPassageCompleted()) {
               int next = position + 1;
               // Walks every passage to find the largest id. An empty list leaves maxNumber null.
               Iterator iterator = ((Iterable)((FluencyTestState)testState.getValue()).getPassages()).iterator();
               Integer maxNumber;
               if (!iterator.hasNext()) {
                  maxNumber = null;
               } else {
                  maxNumber = ((PronTestPassage)iterator.next()).getId();
                  while (iterator.hasNext()) {
                     Integer number = ((PronTestPassage)iterator.next()).getId();
                     // Only a strictly larger id replaces the current maximum, so an id that ties
                     // the maximum keeps the first one.
                     if (((Comparable)maxNumber).compareTo((Object)number) < 0) {
                        maxNumber = number;
                     }
                  }
               }

               // Move to the next passage while one exists, otherwise leave the test.
               if (next <= (maxNumber != null ? maxNumber.intValue() : position)) {
                  // With passage ids 1, 2 and 3 at position 2, next is 3, and 3 <= 3 navigates. At
                  // position 3, next is 4, which exceeds 3, so d() runs. With no passages the
                  // bound falls back to position, so next never fits.
                  navController.b(Screen.FluencyTest.INSTANCE.buildRoute(reference, next), new FluencyTestNavOptions(reference, position, 0));
               } else {
                  navController.d();
               }
            } else {
               ((FluencyTestViewModel)viewModel).finishTest();
            }

            return zp.f0_2.a;
         }
         default:
            return zp.f0_2.a;
      }
   }
}
