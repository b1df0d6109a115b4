// Stand-in for the ad-quality SDK's renamed core service, which loads its rule scripts, hands events to
// them and reports them to its servers. None is rebuilt here: a load or an event is only logged; the
// service keeps whether it was stopped, the load callback and the last error of each load.
package ads.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdQualityGate {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public callback.LoadCallback loadCallback;
    public HashMap errors = new HashMap();

    public void load(Object source, String id, String key, Object config, Object options) {
        AdQualityLog.logDebug(key);
    }

    public void emit(String event, List args) {
        AdQualityLog.logDebug(event);
    }

    public void report(String event, List args) {
        AdQualityLog.logDebug(event);
    }
}
