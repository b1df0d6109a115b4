/*
 * Copies the main-thread scheduler into a static field at class load. A null scheduler is rejected
 * with a NullPointerException, and any failure is rethrown through Errors.propagate.
 */
package app.scheduler;

import up.Errors;

public abstract class Schedulers {
   public static final HandlerScheduler scheduler;

   static {
      HandlerScheduler mainScheduler;
      try {
         mainScheduler = MainThreadHolder.mainThread;
         if (mainScheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable e) {
         throw Errors.propagate(e);
      }

      scheduler = mainScheduler;
   }
}
