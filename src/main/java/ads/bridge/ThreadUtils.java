/*
 * Gives callers one main-thread Handler and one background target, chosen once in the static
 * initializer: a HandlerThread looper if one can be started, otherwise a single-thread scheduled
 * executor. The run methods execute a task inline when the caller is already on the wanted side.
 * The post methods always enqueue it, optionally after a millisecond delay. Errors while posting
 * are caught and logged rather than thrown to the caller.
 */
package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null when no looper thread could be started; in that case backgroundExecutor is created
     * instead, so exactly one of the two is non-null.
     */
    public static final Handler backgroundHandler;
    public static final ScheduledExecutorService backgroundExecutor;

    static {
        Handler bgHandler = null;

        // try up to three times to start a background looper thread; the executor is only a fallback
        for (int i = 0; i < 3; ++i) {
            try {
                HandlerThread bgThread;
                try {
                    bgThread = new HandlerThread(StringFog.decrypt("", ""));
                    try {
                        bgThread.start();
                        // getLooper waits until the new thread has prepared its looper, so the
                        // handler is bound to a running loop before the retry loop breaks.
                        bgHandler = new Handler(bgThread.getLooper());
                        break;
                    }
                    catch (Throwable e) {
                    }
                }
                catch (Throwable e) {
                    bgThread = null;
                }
                // A thread that started but yielded no handler is stopped so a failed attempt
                // leaves no idle thread; a failed constructor leaves null and nothing to stop.
                if (bgThread != null)
                    bgThread.quitSafely();

                String message = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(message, message, null, true);
            }
            catch (Throwable e) {
                String message = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(message, message, null, true);
                // An error outside the per-attempt handling, such as from quitSafely or the
                // logging call, ends the retries at once.
                break;
            }
        }

        backgroundHandler = bgHandler;

        // The executor exists only as a fallback when no handler was obtained.
        backgroundExecutor = (bgHandler != null) ? null : Executors.newSingleThreadScheduledExecutor();
    }

    public static void runOnMainThread(Task2 task) {
        // Compares loopers rather than threads: on the main thread the task runs synchronously
        // before this returns, elsewhere it is queued for later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        postToMainThread(task);
    }

    public static void runOnBackgroundThread(Task2 task) {
        // Mirror image of runOnMainThread: only the main thread is diverted, while any other
        // thread, including unrelated workers, runs the task inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackgroundThread(task);
            return;
        }
        task.run();
    }

    public static void postToMainThread(Task2 task) {
        try {
            mainHandler.post(task);
        }
        catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(message, message, null, false);
        }
    }

    public static void postToMainThreadDelayed(Task2 task, long delayInMs) {
        try {
            mainHandler.postDelayed(task, delayInMs);
        }
        catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(message, message, null, false);
        }
    }

    public static void postToBackgroundThread(Task2 task) {
        try {
            if (backgroundHandler != null)
                backgroundHandler.post(task);
            else if (backgroundExecutor != null)
                backgroundExecutor.execute(task);
            else {
                String message = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(message, message, null, false);
            }
        }
        catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(message, message, null, false);
        }
    }

    public static void postToBackgroundThreadDelayed(Task2 task, long delayInMs) {
        try {
            if (backgroundHandler != null)
                backgroundHandler.postDelayed(task, delayInMs);
            else if (backgroundExecutor != null)
                backgroundExecutor.schedule(task, delayInMs, TimeUnit.MILLISECONDS);
            else {
                String message = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logErrorWithThrowable(message, message, null, false);
            }
        }
        catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(message, message, null, false);
        }
    }
}
