/*
 * A no-argument callback over two k1.z0_2 holders whose behaviour is picked by $caseIndex. Indexes
 * 0, 1 and 8 set the first holder to null and give the second an empty string, aq.x_2.a or null.
 * Indexes 4 and 5 copy a ProBillingState from the second holder into the first, and every other
 * index computes a progress fraction. Only the fraction branch returns something other than
 * zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProBillingState;

import java.util.Collection;
import java.util.List;

public final class ListStateAction implements pq.a_2 {
   public final int $caseIndex;
   public final k1.z0_2 $listState;
   public final k1.z0_2 $valueState;

   public ListStateAction(final k1.z0_2 listState, final k1.z0_2 valueState, int caseIndex) {
      this.$caseIndex = caseIndex;
      this.$listState = listState;
      this.$valueState = valueState;
   }

   @Override
   public final Object invoke() {
      final k1.z0_2 valueState = this.$valueState;
      final k1.z0_2 listState = this.$listState;
      final zp.f0_2 unit = zp.f0_2.a;
      // Indexes 2, 3, 6 and 7, and any value below 0 or above 8, fall to default, which expects a
      // List in listState and a Number in valueState.
      switch (this.$caseIndex) {
         case 0:
            this.clearWithEmptyText();
            return unit;
         case 1:
            this.clearWithEmptyList();
            return unit;
         case 4:
            this.applyBillingState();
            return unit;
         case 5:
            this.applySheetBillingState();
            return unit;
         case 8:
            this.clearBoth();
            return unit;
         default:
            // Progress fraction: (index + 1) / list size, or 0 when the list is empty
            final boolean hasItems = ((Collection)(List)listState.getValue()).isEmpty() ^ true;
            float fraction = 0.0F;
            if (hasItems) {
               // With index 2 and five items, (2 + 1) / 5 gives 0.6; the last index, 4, gives 1.0.
               fraction = (float)(((Number)valueState.getValue()).intValue() + 1) / (float)((List)listState.getValue()).size();
            }

            return Float.valueOf(fraction);
      }
   }

   private final void applyBillingState() {
      // A value in valueState that is not a ProBillingState throws ClassCastException here, before
      // listState changes.
      $listState.setValue((ProBillingState)$valueState.getValue());
   }

   private final void applySheetBillingState() {
      $listState.setValue((ProBillingState)$valueState.getValue());
   }

   private final void clearBoth() {
      $listState.setValue(null);
      $valueState.setValue(null);
   }

   private final void clearWithEmptyText() {
      $listState.setValue(null);
      $valueState.setValue("");
   }

   private final void clearWithEmptyList() {
      $listState.setValue(null);
      $valueState.setValue(aq.x_2.a);
   }
}
