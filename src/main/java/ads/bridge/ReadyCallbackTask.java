package ads.bridge;

/**
 * A {@link Task2} that attaches a {@link ReadyCallback} to the
 * managed {@link AdConfig6} instance.
 *
 * <p>When executed, it assigns the provided callback to the controller's
 * {@code extraSettings} field and, if the controller's {@code isLoading}
 * flag is set, invokes {@link ReadyCallback#onReady()}.</p>
 *
 */
public final class ReadyCallbackTask extends Task2 {
    public final AdConfig6 controller;
    public final ReadyCallback callback;

    /**
     * Creates a new {@code ReadyCallbackTask} bound to the given controller and
     * callback.
     *
     * @param controller the controller whose state is inspected
     * @param callback   the callback to notify and assign to the
     *                   controller's {@code extraSettings}
     */
    public ReadyCallbackTask(AdConfig6 controller, ReadyCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void execute() {

        controller.extraSettings = callback;


        // Read the controller's loading flag in a synchronized manner
        boolean isLoading;

        synchronized (controller) {
            isLoading = controller.isLoading;
        }

        // If the flag is set, notify the callback right away
        if (isLoading) {
            callback.onReady();
        }
    }
}
