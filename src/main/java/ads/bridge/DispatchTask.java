/*
 * Deferred task that calls PathInfo.sendEvent with the saved manager, key and items. The two
 * boolean arguments are always false and true.
 */
package ads.bridge;

import java.util.List;

public final class DispatchTask extends Task2
{
    public final PathInfo manager;
    public final String key;
    public final List items;
    
    public DispatchTask(final PathInfo manager, final String key, final List items) {
        this.manager = manager;
        this.key = key;
        this.items = items;
    }
    
    @Override
    public final void execute() {
        PathInfo.sendEvent(this.manager, this.key, false, true, this.items);
    }
}
