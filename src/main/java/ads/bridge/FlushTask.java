package ads.bridge;

import java.util.List;

public final class FlushTask extends SimpleTask {
    public final AdEventReporter unit;
    public final String placement;
    public final List items;

    public FlushTask(AdEventReporter unit, String placement, List items) {
        this.unit = unit;
        this.placement = placement;
        this.items = items;
    }

    @Override
    public final void execute() {
        AdEventReporter.sendEvent(this.unit, this.placement, true, false, this.items);
    }
}
