/*
 * Disables a back callback again. Kind 0 turns off both the primary and the compat callback
 * directly. Any other kind calls updateEnabled(false) on a BackCallbackController, which may also
 * cancel that controller's gesture. The scope argument is not stored.
 */
package app.ui;

import androidx.fragment.app.f0_2;

import backdispatch.CompatCallback;

import effects.EffectScope;

import platform.BackCallback;

public final class DisposeAction {
   public final int kind;
   public final BackCallback target;

   public DisposeAction(EffectScope scope, BackCallback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void dispose() {
      switch (this.kind) {
      case 0: {
         BackCallback callback = (PreviewCallbackHolder) this.target;
         ((f0_2) callback.primaryCallback).f(false);
         ((CompatCallback) callback.compatCallback).setEnabled(false);
         return;
      }
      default:
         ((BackCallbackController) this.target).updateEnabled(false);
         return;
      }
   }
}
