/*
 * Task that passes the target of the listener's ListenerHolder to SignInRequest.scheduleFlush.
 */
package ads.bridge;

public final class UnregisterTask extends Task2 {

    public final Listener listener;

    public UnregisterTask(Listener l) {
        listener = l;
    }

    @Override
    public final void execute() {
        SignInRequest.scheduleFlush(((ListenerHolder) listener.holder).target);
    }
}
