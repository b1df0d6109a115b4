/*
 * Back callback that runs the function in its callback field on each back press; that field must
 * be set before a press arrives.
 */
package app.ui;

import functions.Function0;

import platform.BackCallback;

public final class PreviewCallbackHolder extends BackCallback {
   public Function0 callback;

   @Override
   public final void onBackPressed() {
      this.callback.invoke();
   }

   public PreviewCallbackHolder(com.bumptech.glide.c_2 owner) {
      super(owner);
   }
}
