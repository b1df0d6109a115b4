/*
 * One-argument function whose behaviour is chosen by kind. Kinds 0 and 1 set a back callback's
 * enabled state and return a DisposeAction that disables it again. Kind 2 sets a layer's alpha,
 * kind 3 fills in slider accessibility semantics, and any other kind URL-encodes one byte into a
 * StringBuilder. The two constructors differ only in the order of their arguments.
 */
package app.ui;

import androidx.fragment.app.f0_2;

import backdispatch.CompatCallback;

import effects.EffectScope;

import functions.Function0;

import graphics.LayerScope;

import kotlin.jvm.functions.Function1;

import material.SliderAction;
import material.SliderState;

import math.MathUtils;

import no.UrlCodec;

import platform.BackCallback;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsKey;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import stdlib.Unit;

public final class DispatchFunction implements Function1 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public DispatchFunction(Object target, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean flag = this.flag;
      Object target = this.target;
      switch (kind) {
      case 0: {
         // Enabled state is set on both the primary and the compat callback so they stay in step.
         BackCallback callback = (PreviewCallbackHolder) target;
         EffectScope scope = (EffectScope) arg;
         ((f0_2) callback.primaryCallback).f(flag);
         ((CompatCallback) callback.compatCallback).setEnabled(flag);
         return new DisposeAction(scope, callback, 0);
      }
      case 1: {
         BackCallbackController controller = (BackCallbackController) target;
         EffectScope scope = (EffectScope) arg;
         // The controller's updateEnabled makes the same pair of updates and may first cancel its
         // gesture when disabling.
         controller.updateEnabled(flag);
         return new DisposeAction(scope, controller, 1);
      }
      case 2: {
         Function0 producer = (Function0) target;
         ((LayerScope) arg).setAlpha(flag ? 1.0F : ((Number) producer.invoke()).floatValue());
         return unit;
      }
      case 3: {
         SliderState slider = (SliderState) target;
         SemanticsReceiver receiver = (SemanticsReceiver) arg;
         // Only a disabled slider gets the disabled property; an enabled one adds nothing here.
         if (!flag) {
            receiver.set(SemanticsProperties.disabled, unit);
         }

         // Rounds to two decimals: 0.4567 is scaled to 45.67, rounded to 46, then divided back to
         // 0.46.
         String description = String.valueOf(MathUtils.roundToInt(slider.valueState.getFloatValue() * 100) / 100.0F);
         SemanticsKey key = SemanticsProperties.stateDescription;
         receiver.set(key, description);
         SliderAction action = new SliderAction(slider, 1);
         receiver.set(SemanticsActions.setProgress, new AccessibilityAction(null, action));
         return unit;
      }
      default: {
         StringBuilder builder = (StringBuilder) target;
         Byte boxed = (Byte) arg;
         byte byteValue = boxed;
         // Bytes in the unreserved or the safe set are appended as characters; every other byte is
         // percent-encoded.
         if (!UrlCodec.unreservedBytes.contains(boxed) && !UrlCodec.safeBytes.contains(boxed)) {
            // A space becomes '+' when form encoding is requested.
            if (flag && byteValue == 32) {
               builder.append('+');
            } else {
               builder.append(UrlCodec.percentEncode(byteValue));
            }
         } else {
            builder.append((char) byteValue);
         }

         return unit;
      }
      }
   }

   public DispatchFunction(boolean flag, Object target, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
   }
}
