// Stand-in for the ad-quality SDK's renamed task handing an adapter event to the config that asked for
// it (the dispatcher's target), on the main or a background thread.
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.List;

public final class EventDispatchTask extends Task2 {
    public final Dispatcher dispatcher;
    public final String eventName;
    public final boolean mainThread;
    public final List args;

    public EventDispatchTask(Dispatcher dispatcher, String eventName, boolean mainThread, List args) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.mainThread = mainThread;
        this.args = args;
    }

    @Override
    public void execute() {
        if (dispatcher.target instanceof PathInfo) {
            PathInfo.sendEvent((PathInfo) dispatcher.target, eventName, false, mainThread, args);
        }
    }
}
