/*
 * Task that adds the holder target's listener to the shared EventBus while holding the bus lock,
 * then posts a RegisterCallback to a background thread.
 */
package ads.bridge;

public final class RegisterListenerTask extends Task2 {

    public final ListenerHolder owner;

    public RegisterListenerTask(ListenerHolder l) {
        owner = l;
    }

    @Override
    public final void execute() {
        EventBus bus = EventBus.getInstance();
        Listener listener = (Listener) owner.target.listener;
        // The add is synchronized on the bus instance, so it is serialized with other code that
        // locks the same bus.
        synchronized (bus) {
            bus.listeners.add(listener);
        }
        ThreadUtils.runOnBackgroundThread(new RegisterCallback(this));
    }
}
