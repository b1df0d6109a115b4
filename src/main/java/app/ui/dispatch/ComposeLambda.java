/*
 * Adapts a three-argument content lambda to the four-argument lazy item callback. The
 * constructor's kind picks how the scope is cast: 0 expects a ScrollLayoutFactory, any other value
 * a LazyItemScope. Both branches work out change flags for the scope, then either run the content
 * or tell the composer to skip the group.
 */
package app.ui.dispatch;

import app.coroutines2.Composer;

import kotlin.Unit;
import lazygrid.LazyItemScope;

import functions.Function3;
import functions.LazyItemContent;

public final class ComposeLambda implements LazyItemContent {

   public final Function3 content;
   /**
    * 0 selects the ScrollLayoutFactory branch; every other value selects the LazyItemScope branch.
    */
   public final int kind;

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      switch(kind) {
      case 0: {
         ScrollLayoutFactory itemScope = (ScrollLayoutFactory)scope;
         ((Number)index).intValue();
         Composer itemComposer = (Composer)composer;
         int flags = ((Number)changed).intValue();
         // When neither bit of mask 6 is set, the scope's state is unknown, so the composer is
         // asked: 4 if the scope changed, 2 if not.
         if ((flags & 6) == 0) {
            flags |= itemComposer.changed(itemScope) ? 4 : 2;
         }

         // The second argument is false only when bits 1 and 7 are set and bit 0 is clear, for
         // example flags 130; flags 2 gives 2, which differs from 130.
         if (itemComposer.shouldExecute(flags & 1, (flags & 131) != 130)) {
            // Only bits 1 to 3 (mask 14) are passed on to the wrapped content.
            Integer contentFlags = flags & 14;
            content.invoke(itemScope, itemComposer, contentFlags);
         } else {
            itemComposer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         LazyItemScope gridScope = (LazyItemScope)scope;
         ((Number)index).intValue();
         Composer gridComposer = (Composer)composer;
         int flags = ((Number)changed).intValue();
         if ((flags & 6) == 0) {
            flags |= gridComposer.changed(gridScope) ? 4 : 2;
         }

         if (gridComposer.shouldExecute(flags & 1, (flags & 131) != 130)) {
            Integer contentFlags = flags & 14;
            content.invoke(gridScope, gridComposer, contentFlags);
         } else {
            gridComposer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }

   public ComposeLambda(Function3 content, int i) {
      this.kind = i;
      this.content = content;
   }
}
