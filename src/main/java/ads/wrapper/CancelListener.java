/*
 * Forwards a dialog cancel to one of two targets, chosen by kind. Kind 0 notifies a DebugMenu, and
 * any other value passes the fragment's own dialog to the fragment's onCancel.
 */
package ads.wrapper;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final int kind;
   /**
    * Cast according to kind, so it must be a DebugMenu for kind 0 and a DialogFragment otherwise.
    */
   public final Object target;

   public CancelListener (Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      switch(this.kind) {
         case 0:
            ((DebugMenu)this.target).onCancelled();
            return;
         default: {
            DialogFragment fragment = (DialogFragment)this.target;
            Dialog dialog = fragment.getDialog();
            // The fragment's cancel callback is skipped when the fragment has no dialog.
            if (dialog != null) {
               fragment.onCancel(dialog);
            }
            return;
         }
      }
   }
}
