package ads.bridge;

import java.util.List;

public final class DispatchTask extends BackgroundTask
{
    public final AdEventReporter manager;
    public final String key;
    public final List items;
    
    public DispatchTask(final AdEventReporter manager, final String key, final List items) {
        this.manager = manager;
        this.key = key;
        this.items = items;
    }
    
    @Override
    public final void execute() {
        AdEventReporter.dispatchEvents(this.manager, this.key, false, true, this.items);
    }
}
