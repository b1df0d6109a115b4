// Stand-in for the ad-quality SDK's renamed connectivity task: the system reports no connectivity at all.
package ads.bridge;

public final class ExtraFlagTask extends Task2 {
    public final IntentActionHandler handler;

    public ExtraFlagTask(IntentActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void execute() {
        handler.manager.setOnline(false);
    }
}
