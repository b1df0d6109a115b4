// Stand-in for the ad-quality SDK's renamed connectivity task: the device is online again, running the work that waited for it.
package ads.bridge;

public final class StateChangedTask extends Task2 {
    public final IntentActionHandler handler;

    public StateChangedTask(IntentActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void execute() {
        handler.manager.setOnline(true);
    }
}
