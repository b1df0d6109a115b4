/*
 * Scheduler backed by one Android Handler. Workers are HandlerWorker instances on the same
 * handler. Direct tasks are wrapped in a HandlerRunnable and posted with zero delay, and the
 * wrapper is returned as the disposable that cancels them.
 */
package app.scheduler;

import android.os.Handler;

import disposable.Disposable;
import reactive.TaskScheduler;
import reactive.TaskWorker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends TaskScheduler {
   public final Handler handler;

   public HandlerScheduler(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final TaskWorker createWorker() {
      return new HandlerWorker(this.handler);
   }

   @Override
   public final Disposable scheduleDirect(Runnable runnable) {
      // Unit and delay are fixed, so the null check cannot fail and toMillis(0) gives a zero
      // delay.
      TimeUnit delayUnit = TimeUnit.NANOSECONDS;
      if (delayUnit != null) {
         Handler target = this.handler;
         HandlerRunnable scheduled = new HandlerRunnable(target, runnable);
         target.postDelayed(scheduled, delayUnit.toMillis(0L));
         return scheduled;
      } else {
         throw new NullPointerException("unit == null");
      }
   }
}
