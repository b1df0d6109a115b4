package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.viewmodel.FluencyTestState;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.PronTestBaseViewModel;
import com.welmerel.app.viewmodel.PronTestPassage;

import java.util.Iterator;

/**
 * One callback type with two behaviours picked by kind. The view-model constructor gives 0 and the
 * selection constructor gives 1.
 */
public final class FluencyTestAction implements pq.a_2 {
   public final int kind;
   public final int position;
   public final Object target;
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
            k1.q2_2 testState = (k1.z0_2)state;
            if (((FluencyTestState)testState.getValue()).isPassageDone()) {
               int next = position + 1;
               // Finds the largest passage number; an empty list leaves it null.
               Iterator iterator = ((Iterable)((FluencyTestState)testState.getValue()).getPassages()).iterator();
               Integer maxNumber;
               if (!iterator.hasNext()) {
                  maxNumber = null;
               } else {
                  maxNumber = ((PronTestPassage)iterator.next()).getNumber();
                  while (iterator.hasNext()) {
                     Integer number = ((PronTestPassage)iterator.next()).getNumber();
                     if (((Comparable)maxNumber).compareTo((Object)number) < 0) {
                        maxNumber = number;
                     }
                  }
               }

               // Move to the next passage while one exists, otherwise leave the test.
               if (next <= (maxNumber != null ? maxNumber.intValue() : position)) {
                  navController.b(Screen.FluencyTest.INSTANCE.buildRoute(reference, next), new FluencyTestNavOptions(reference, position, 0));
               } else {
                  navController.d();
               }
            } else {
               // An unfinished passage is completed first, so moving on needs a later call.
               viewModel.completePassage();
            }

            return zp.f0_2.a;
         }
         default: {
            androidx.datastore.preferences.protobuf.l selection = (androidx.datastore.preferences.protobuf.l)target;
            l3.k0_2 layout = (l3.k0_2)selection.e;
            oc.s_2 info = (oc.s_2)source;
            int lineIndex = ((Number)((zp.i_2)state).getValue()).intValue();
            boolean flag = info.b;
            boolean crossed = info.l() == z0.f_2.CROSSED;
            long range = layout.j(position);
            l3.n_2 paragraph = layout.b;
            int rangeCompanion = l3.m0_2.c;
            // range holds start in its high 32 bits and end in its low 32 bits; 0x0000000500000009
            // gives start 5 and end 9.
            int start = (int)(range >> 32);
            int startLine = paragraph.d(start);
            int lineCount = paragraph.f;
            if (startLine != lineIndex) {
               // A line index past the last line is clamped to the last line.
               if (lineIndex >= lineCount) {
                  start = layout.g(lineCount - 1);
               } else {
                  start = layout.g(lineIndex);
               }
            }

            int end = (int)(range & 0xffffffffL);
            if (paragraph.d(end) != lineIndex) {
               if (lineIndex >= lineCount) {
                  end = paragraph.c(lineCount - 1, false);
               } else {
                  end = paragraph.c(lineIndex, false);
               }
            }

            // When either end already equals reference, the other end is returned. Otherwise
            // position picks the end, and the comparison used switches when exactly one of flag
            // and crossed holds.
            return start == reference ? selection.d(end) : end == reference ? selection.d(start) : selection.d((flag ^ crossed ? position > end : position >= start) ? end : start);
         }
      }
   }

   public FluencyTestAction(androidx.datastore.preferences.protobuf.l selection, int position, int reference, oc.s_2 info, zp.i_2 lineIndex) {
      kind = 1;
      this.target = selection;
      this.position = position;
      this.reference = reference;
      this.source = info;
      this.state = lineIndex;
   }
}
