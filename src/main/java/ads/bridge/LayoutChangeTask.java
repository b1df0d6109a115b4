package ads.bridge;

import java.util.ArrayList;

/**
 * Invokes the {@link LayoutChangeListener}'s tag with its context, the context's state,
 * its logger and the captured argument list.
 */
public final class LayoutChangeTask extends Task2 {
    public final LayoutChangeListener listener;
    public final ArrayList arguments;

    /**
     * Creates a new task.
     *
     * @param listener  the {@link LayoutChangeListener} instance
     * @param arguments the list of arguments associated with this task
     */
    public LayoutChangeTask(LayoutChangeListener listener, ArrayList arguments) {
        this.listener = listener;
        this.arguments = arguments;
    }

    @Override
    public final void execute() {
        listener.tag.dispatch(listener.syncHandler, listener.syncHandler.scope, listener.logger, arguments);
    }
}
