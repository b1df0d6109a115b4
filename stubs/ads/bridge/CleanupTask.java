// Stand-in for the ad-quality SDK's renamed connectivity task: the device has no connected network.
package ads.bridge;

public final class CleanupTask extends Task2 {
    public final IntentActionHandler handler;

    public CleanupTask(IntentActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void execute() {
        handler.manager.setOnline(false);
    }
}
