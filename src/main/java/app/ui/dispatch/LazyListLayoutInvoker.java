/*
 * Stores every argument of one LazyList call so the composer can call LazyList again later with
 * the same values. Each invoke ignores the incoming changed value and recomputes the change masks
 * from the stored ones before forwarding everything.
 */
package app.ui.dispatch;

import app.compose.lambdas.ContentPadding;
import app.coroutines2.ComposerKt;
import app.coroutines2.Composer;

import kotlin.Unit;
import effects.Animation;
import foundation.ContentInsets;
import foundation.ItemState2;
import foundation.Transition;
import lazylist.LazyListKt;
import ui.Alignment2;
import ui.ItemLambda;
import ui.Modifier2;

import kotlin.jvm.functions.Function1;

import functions.Function2;

public final class LazyListLayoutInvoker implements Function2 {

   public final Modifier2 modifier;
   public final LazyListState state;
   public final ContentInsets insets;
   public final boolean reversed;
   public final ContentPadding padding;
   public final boolean enabled;
   public final Animation animation;
   public final Transition transition;
   public final ItemLambda itemLambda;
   public final Alignment2 alignment;
   public final ItemState2 itemState;
   public final Function1 content;
   /**
    * Change masks forwarded to LazyList after being updated in invoke.
    */
   public final int changed;
   public final int changed1;
   /**
    * Passed to LazyList unchanged.
    */
   public final int defaults;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Number)changedArg).intValue();
      Composer composerArg = (Composer)composer;
      // Bit 0 is forced on in the first mask before updating; the second mask is updated as it is.
      int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
      int updatedFlags1 = ComposerKt.updateChangedFlags(this.changed1);
      // Arguments follow the constructor's order, with animation, itemLambda and transition in
      // that sequence.
      LazyListKt.LazyList(this.modifier, this.state, this.insets, this.reversed, this.padding, this.enabled, this.animation, this.itemLambda, this.transition, this.alignment, this.itemState, this.content, composerArg, updatedFlags, updatedFlags1, this.defaults);
      return Unit.INSTANCE;
   }

   /**
    * Every argument is stored as given; nothing is copied or checked.
    */
   public LazyListLayoutInvoker(Modifier2 modifier, LazyListState state, ContentInsets insets, boolean reversed, ContentPadding padding, boolean enabled, Animation animation, ItemLambda itemLambda, Transition transition, Alignment2 alignment, ItemState2 itemState, Function1 content, int changed, int changed1, int defaults) {
      super();
      this.modifier = modifier;
      this.state = state;
      this.insets = insets;
      this.reversed = reversed;
      this.padding = padding;
      this.enabled = enabled;
      this.animation = animation;
      this.itemLambda = itemLambda;
      this.transition = transition;
      this.alignment = alignment;
      this.itemState = itemState;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }
}
