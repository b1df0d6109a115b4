/*
 * Worker that posts tasks to an Android Handler as messages tagged with this worker, so dispose
 * can drop all of them at once. A volatile disposed flag blocks new scheduling, and a task
 * scheduled after disposal gets the empty disposable instead of being posted.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import disposable.Disposable;
import disposal.EmptyDisposable;
import reactive.TaskWorker;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends TaskWorker {
   public final Handler handler;
   public volatile boolean disposed;

   public HandlerWorker(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final Disposable schedule(Runnable runnable, TimeUnit unit) {
      // The given unit is not used; the task is posted without delay.
      TimeUnit delayUnit = TimeUnit.NANOSECONDS;
      Disposable result = EmptyDisposable.INSTANCE;
      if (delayUnit != null) {
         if (this.disposed) {
            return result;
         } else {
            Handler target = this.handler;
            HandlerRunnable scheduled = new HandlerRunnable(target, runnable);
            Message message = Message.obtain(target, scheduled);
            // Tagging the message with this worker is what lets removeCallbacksAndMessages(this)
            // in dispose find it.
            message.obj = this;
            this.handler.sendMessageDelayed(message, delayUnit.toMillis(0L));
            // Checked again after sending because dispose may run on another thread between the
            // first check and the send. The message is then withdrawn and the empty disposable
            // returned.
            if (this.disposed) {
               this.handler.removeCallbacks(scheduled);
            } else {
               result = scheduled;
            }

            return result;
         }
      } else {
         throw new NullPointerException("unit == null");
      }
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      this.handler.removeCallbacksAndMessages(this);
   }
}
