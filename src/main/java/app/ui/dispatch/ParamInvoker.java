/*
 * Stores the arguments of one of three composable calls so they can be replayed with a composer.
 * The kind field picks the call: 0 forwards to Layout.placeItems, 1 to Layout.placeRows, and any
 * other value to ButtonKt.Button. target, param1 to param4 and function are untyped slots. invoke
 * casts them back to the types the chosen call needs, so each slot must hold the type its kind
 * expects.
 */
package app.ui.dispatch;

import app.compose.lambdas.ContentPadding;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.ui.compose2.ButtonColors;
import app.ui.compose2.ButtonKt;
import app.ui.compose2.ButtonPadding;

import core.Function;
import kotlin.Unit;
import effects.Animation;
import effects.BorderStyle;
import foundation.ContentInsets;
import foundation.ItemState2;
import foundation.Transition;
import input.ButtonAction;
import listlayout.Layout;
import ui.Alignment2;
import ui.ItemLambda;
import ui.Modifier2;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;
import functions.Function3;

public final class ParamInvoker implements Function2 {

   /**
    * Set to 2 by the button constructor and chosen by the caller in the list constructor; it
    * decides how every untyped slot is cast.
    */
   public final int kind;
   public final Modifier2 modifier;
   public final boolean flag;
   /**
    * The LazyListState for kinds 0 and 1, or the click callback for the button.
    */
   public final Object target;
   /**
    * Passed as the content padding or insets argument in all three calls.
    */
   public final ContentInsets decorator;
   /**
    * param1 to param4 hold, in order: transition, item lambda, padding and animation for kind 0;
    * item state, alignment, padding and animation for kind 1; and action, colors, padding and
    * border for the button.
    */
   public final Object param1;
   public final Object param2;
   public final Object param3;
   public final Object param4;
   /**
    * Content lambda: a Function1 for the list kinds and a Function3 for the button.
    */
   public final Function function;
   public final int changedFlags;
   public final int changedFlags1;

   /**
    * Fixes kind at 2, so invoke always takes the button branch.
    */
   public ParamInvoker(Function0 target, Modifier2 modifier, boolean flag, ButtonAction action, ButtonColors colors, ButtonPadding padding, BorderStyle border, ContentInsets contentPadding, Function3 content, int changedFlags, int changedFlags1) {
      this.kind = 2;
      this.target = target;
      this.modifier = modifier;
      this.flag = flag;
      this.param1 = action;
      this.param2 = colors;
      this.param3 = padding;
      this.param4 = border;
      this.function = content;
      this.decorator = contentPadding;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
   }

   /**
    * The first and second arguments land in param1 and param2 uncast. For kind 0 they must be a
    * Transition and an ItemLambda, for kind 1 an ItemState2 and an Alignment2; anything else fails
    * with a ClassCastException in invoke.
    */
   public ParamInvoker(Modifier2 modifier, LazyListState state, ContentInsets contentPadding, Object first, Object second, ContentPadding padding, boolean flag, Animation animation, Function1 content, int changedFlags, int changedFlags1, int kind) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.target = state;
      this.decorator = contentPadding;
      this.param1 = first;
      this.param2 = second;
      this.param3 = padding;
      this.flag = flag;
      this.param4 = animation;
      this.function = content;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The incoming changed value is read but not used; each branch uses the stored masks
      // instead.
      switch(this.kind) {
      case 0:
         LazyListState listState = (LazyListState)this.target;
         Transition transition = (Transition)this.param1;
         ItemLambda itemLambda = (ItemLambda)this.param2;
         ContentPadding listPadding = (ContentPadding)this.param3;
         Animation listAnimation = (Animation)this.param4;
         Function1 listContent = (Function1)this.function;
         Composer listComposer = (Composer)composer;
         ((Number)changed).intValue();
         // Bit 0 is forced on in the first mask before updating; the second mask is passed
         // unchanged.
         Layout.placeItems(this.modifier, listState, this.decorator, transition, itemLambda, listPadding, this.flag, listAnimation, listContent, listComposer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
         break;
      case 1:
         LazyListState rowState = (LazyListState)this.target;
         ItemState2 itemState = (ItemState2)this.param1;
         Alignment2 alignment = (Alignment2)this.param2;
         ContentPadding rowPadding = (ContentPadding)this.param3;
         Animation rowAnimation = (Animation)this.param4;
         Function1 rowContent = (Function1)this.function;
         Composer rowComposer = (Composer)composer;
         ((Number)changed).intValue();
         // Same mask handling as kind 0, with the row-specific item state and alignment.
         Layout.placeRows(this.modifier, rowState, this.decorator, itemState, alignment, rowPadding, this.flag, rowAnimation, rowContent, rowComposer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
         break;
      default:
         Function0 onClick = (Function0)this.target;
         ButtonAction action = (ButtonAction)this.param1;
         ButtonColors colors = (ButtonColors)this.param2;
         ButtonPadding buttonPadding = (ButtonPadding)this.param3;
         BorderStyle border = (BorderStyle)this.param4;
         Function3 buttonContent = (Function3)this.function;
         Composer buttonComposer = (Composer)composer;
         ((Number)changed).intValue();
         // Same mask handling; target is called as the click action.
         ButtonKt.Button(onClick, this.modifier, this.flag, action, colors, buttonPadding, border, this.decorator, buttonContent, buttonComposer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
         break;
      }

      // Each branch returns Unit after the forwarded call.
      return Unit.INSTANCE;
   }
}
