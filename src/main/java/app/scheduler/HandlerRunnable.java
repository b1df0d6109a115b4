/*
 * Runnable posted to an Android Handler. It runs the wrapped task and passes any throwable to
 * ErrorHooks.onError instead of letting it escape. Disposing removes this wrapper from the
 * handler's queue, so a task still pending never runs.
 */
package app.scheduler;

import android.os.Handler;

import disposable.Disposable;
import plugins.ErrorHooks;

public final class HandlerRunnable implements Runnable, Disposable {
   public final Handler handler;
   public final Runnable runnable;

   public HandlerRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
   }

   @Override
   public final void dispose() {
      this.handler.removeCallbacks(this);
   }

   @Override
   public final void run() {
      try {
         this.runnable.run();
      } catch (Throwable e) {
         ErrorHooks.onError(e);
      }

   }
}
