/*
 * Request of kind 13. Its constructor resets the inherited retry count, load state, ready flag and
 * max retries, then sets its own fields to a starting state: enabled, no class, state 0, an empty
 * queue, no items and index -1.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTask extends AbstractRequest {
    public int index;
    public boolean enabled;
    public Class clazz;
    public int state;
    public List items;
    public final ArrayList queue = new ArrayList();

    static {
        StringFog.decrypt("", "");
    }

    public DeferredTask() {
        super(13);
        this.retryCount = 0;
        this.loadState = 0;
        this.ready = false;
        this.maxRetries = 0;
        clazz = null;
        state = 0;
        enabled = true;
        queue.clear();
        this.items = null;
        index = -1;
    }

}
