/*
 * Holds one scheduler bound to a Handler on the main looper, created when the class loads.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
   public static final HandlerScheduler mainThread = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
