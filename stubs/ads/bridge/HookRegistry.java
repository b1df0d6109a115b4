// Stand-in for the ad-quality SDK's renamed registry of window hooks: one instance keeping the hooks
// registered on it.
package ads.bridge;

import java.util.ArrayList;

public final class HookRegistry {
    private static HookRegistry instance;

    public final ArrayList<Object> hooks = new ArrayList<>();

    public static synchronized HookRegistry getInstance() {
        if (instance == null) instance = new HookRegistry();
        return instance;
    }

    public synchronized void unregister(Object hook) {
        hooks.remove(hook);
    }
}
