// Stand-in for the ad-quality SDK's renamed core service, which hands events to its rule scripts and
// reports them to its servers. Neither is rebuilt here: an event is only logged.
package ads.bridge;

import java.util.List;

public class AdQualityGate {
    public void emit(String event, List args) {
        AdQualityLog.logDebug(event);
    }

    public void report(String event, List args) {
        AdQualityLog.logDebug(event);
    }
}
