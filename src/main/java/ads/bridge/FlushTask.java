/*
 * When run, calls PathInfo.sendEvent with its PathInfo, placement and item list and the flags true
 * and false. AdLoadTask queues it on the main thread.
 */
package ads.bridge;

import java.util.List;

public final class FlushTask extends Task2 {
    public final PathInfo unit;
    public final String placement;
    public final List items;

    public FlushTask(PathInfo unit, String placement, List items) {
        this.unit = unit;
        this.placement = placement;
        this.items = items;
    }

    @Override
    public final void execute() {
        PathInfo.sendEvent(this.unit, this.placement, true, false, this.items);
    }
}
