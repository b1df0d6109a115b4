/*
 * Task that, when run, posts a GateRunnable built from this task to the main thread through
 * ThreadUtils.
 */
package ads.bridge;

public final class ScheduleTask extends Task2 {

    public final AdQualityGate action;

    public ScheduleTask(AdQualityGate action) {
        this.action = action;
    }

    @Override
    public void run() {
        ThreadUtils.runOnMainThread(new GateRunnable(this));
    }
}
