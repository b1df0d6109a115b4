/*
 * Task that, when run, sends an event on the owner's path. The event name is fixed text joined
 * with this task's name, both flags are false, and the stored arguments are passed through as
 * given.
 */
package ads.bridge;

import java.util.List;


public final class PayloadTask extends Task2 {

    public final EventOwner owner;
    public final String name;
    public final List arguments;

    public PayloadTask(EventOwner owner, String name, List arguments) {
        this.owner = owner;
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        PathInfo.sendEvent(this.owner.path, BridgeBase.concat(
                "",
                "", this.name),
                false, false, this.arguments);
    }
}
