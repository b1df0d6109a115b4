/*
 * Request filter that decides whether an AdResponse2 matches by using the owner's delegate. A
 * DelegatingBase in that delegate, if present, must report the capability for the event. Then a
 * CachedContent, if present, is dispatched with the event placed in front of the stored arguments,
 * and its result is read as a boolean. Both mode branches run the same steps, so mode does not
 * change the outcome.
 */
package ads.bridge;

import ads.wrapper.DelegatingBase;

import java.util.ArrayList;
import java.util.List;

public final class ConditionPredicate implements RequestFilter {
    /**
     * Selects a branch in matches; the branches are the same.
     */
    public final int mode;
    public final ConfigHolder2 owner;
    public final AdContext context;
    public final PathInfo target;
    public final List args;

    public ConditionPredicate(ConfigHolder2 ephemeralState, AdContext aDQContext, PathInfo loadableMap, List list, int i) {
        this.mode = i;
        this.owner = ephemeralState;
        this.context = aDQContext;
        this.target = loadableMap;
        this.args = list;
    }

    /**
     * Outcomes: a filter that rejects the event gives false; a passing or absent filter with no
     * content gives true; otherwise the dispatch result decides. For example, args [x, y] are
     * dispatched as [event, x, y].
     */
    @Override
    public final boolean matches(AdResponse2 event) {
        switch (mode) {
            case 0: {
                com.google.android.gms.internal.ads.yt_2 holder = this.owner.delegate;
                DelegatingBase eventFilter = (DelegatingBase) holder.b;
                boolean result = false;
                if (eventFilter == null || eventFilter.hasCapability(event)) {
                    if (holder.c != null) {
                        // Copies the list so that inserting the event leaves the shared args list
                        // unchanged between calls.
                        ArrayList list = new ArrayList<>(args);
                        list.add(0, event);
                        CachedContent content = (CachedContent) holder.c;
                        AdContext current = this.context;
                        result = content.dispatch(current, current.scope, target, list).asBoolean();
                    } else {
                        result = true;
                    }
                }
                return result;
            }
            default: {
                com.google.android.gms.internal.ads.yt_2 holder = this.owner.delegate;
                DelegatingBase eventFilter = (DelegatingBase) holder.b;
                boolean result = false;
                if (eventFilter == null || eventFilter.hasCapability(event)) {
                    if (holder.c != null) {
                        ArrayList list = new ArrayList<>(args);
                        list.add(0, event);
                        CachedContent content = (CachedContent) holder.c;
                        AdContext current = this.context;
                        result = content.dispatch(current, current.scope, target, list).asBoolean();
                    } else {
                        result = true;
                    }
                }
                return result;
            }
        }
    }
}
