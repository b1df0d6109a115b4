/*
 * Step that runs the handler's dispatch with itself pushed at the head of the shared list. The
 * handler therefore sees this task at index 0 during dispatch, and the entry is removed once
 * dispatch returns.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ChainedTask implements Step {
    public final CachedContent handler;
    public final ArrayList list;
    public final AdContext context;
    public final PathInfo data;

    public ChainedTask(ArrayList list, CachedContent cachedResult, AdContext tools, PathInfo eventsArray) {
        this.list = list;
        this.handler = cachedResult;
        this.context = tools;
        this.data = eventsArray;
    }

    @Override
    public final void run() {
        this.list.add(0, this);
        final CachedContent cachedResult = this.handler;
        final PathInfo eventsArray = this.data;
        final AdContext eventQueue = this.context;
        cachedResult.dispatch(eventQueue, eventQueue.parent, eventsArray, this.list);
        this.list.remove(0);
    }
}
