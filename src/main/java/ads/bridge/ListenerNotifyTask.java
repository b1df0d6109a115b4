package ads.bridge;

import java.util.ArrayList;

/**
 * Sets the controller's {@code isLoading} flag and dispatches any pending
 * controller callbacks.
 *
 */
public final class ListenerNotifyTask extends Task2 {
    public final AdConfig6 controller;

    /**
     * Creates a new task bound to the given controller.
     *
     * @param controller the controller whose internal state will be updated
     */
    public ListenerNotifyTask(AdConfig6 controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        // Set the controller's flag under its lock
        synchronized (controller) {
            controller.isLoading = true;
        }

        // Notify the external callback if present
        ReadyCallback cb = controller.extraSettings;
        if (cb != null) {
            cb.onReady();
        }

        // Run pending callbacks, then clear them
        ArrayList pendingList = new ArrayList<>(controller.pendingCallbacks);
        for (Object itemObj : pendingList) {
            Action action = (Action) itemObj;
            action.perform();
        }


        controller.pendingCallbacks.clear();

        ArrayList completedList = new ArrayList<>(controller.completedCallbacks);
        for (Object itemObj : completedList) {
            Action action = (Action) itemObj;
            action.perform();
        }
    }
}
