// Stand-in for the ad-quality SDK's renamed main-thread step of a dispatch task: the hosted request's
// work is not rebuilt, so it is only logged.
package ads.bridge;

public final class DispatchRunnable extends Task2 {
    public final DispatchTask2 owner;

    public DispatchRunnable(DispatchTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        AdQualityLog.logDebug("dispatch");
    }
}
