// Stand-in for the ad-quality SDK's renamed main-thread step of its start timeout: the gate's start is
// not rebuilt, so the timeout is only logged.
package ads.bridge;

public final class GateRunnable extends Task2 {
    public final ScheduleTask owner;

    public GateRunnable(ScheduleTask owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        AdQualityLog.logDebug("start timed out");
    }
}
