/*
 * When run, hands the session's ad context, that context's scope, the session's reporter and the
 * stored items to CachedContent.dispatch; the session fields are read at run time, not at
 * construction.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ContextualTask extends Task2 {
    public final Session session;
    public final CachedContent handler;
    public final ArrayList items;

    public ContextualTask(Session session, CachedContent handler, ArrayList items) {
        this.session = session;
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final void run() {
        Session session = this.session;
        this.handler.dispatch(session.adContext, session.adContext.scope, session.reporter, this.items);
    }
}
