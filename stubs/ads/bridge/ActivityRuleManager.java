// Stand-in for the ad-quality SDK's renamed activity rules: one instance, its handler, and the rules
// by key.
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ActivityRuleManager {
    private static ActivityRuleManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashMap<String, CacheValue> rules = new HashMap<>();

    public static synchronized ActivityRuleManager getInstance() {
        if (instance == null) instance = new ActivityRuleManager();
        return instance;
    }
}
