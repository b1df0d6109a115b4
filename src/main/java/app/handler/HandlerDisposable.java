/*
 * Disposable handle that cancels a pending resume runnable by removing it from the owning
 * dispatcher's handler queue; disposing after it has run, or disposing twice, removes nothing.
 */
package app.handler;

import coroutines.DisposableHandle;
import coroutines.ResumeRunnable;

public final class HandlerDisposable implements DisposableHandle {
   public final HandlerDispatcher owner;
   public final ResumeRunnable runnable;

   public HandlerDisposable(HandlerDispatcher owner, ResumeRunnable runnable) {
      this.owner = owner;
      this.runnable = runnable;
   }

   @Override
   public final void dispose() {
      ResumeRunnable target = this.runnable;
      this.owner.handler.removeCallbacks(target);
   }
}
