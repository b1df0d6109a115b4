// Stand-in for the ad-quality SDK's renamed base task: a Runnable whose work (execute) runs guarded,
// a failure being logged instead of reaching the thread it runs on (ThreadUtils posts these).
package ads.bridge;

import android.util.Log;

public abstract class Task2 implements Runnable {
    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            Log.e("AdQuality", getClass().getSimpleName(), t);
        }
    }

    public void execute() {
    }
}
