// Stand-in for the ad-quality SDK's renamed step run after a listener is put on the event bus: the
// SDK's report of it is not rebuilt, so it is only logged.
package ads.bridge;

public final class RegisterCallback extends Task2 {
    public final RegisterListenerTask owner;

    public RegisterCallback(RegisterListenerTask owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        AdQualityLog.logDebug("listener registered");
    }
}
