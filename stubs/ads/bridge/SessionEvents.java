// Stand-in for the ad-quality SDK's renamed event hub of a session: the publisher's ad-quality listener,
// the handler events are posted on, the handlers that may add to an event before it is sent, and the
// tracker that sends it (the SDK's own tracking service is not rebuilt: no tracker is set here).
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

public class SessionEvents {
    public static final String EVENT_M = StringFog.decrypt("", "");
    public static final String EVENT_N = StringFog.decrypt("", "");
    public static final String EVENT_O = StringFog.decrypt("", "");
    public static final String EVENT_P = StringFog.decrypt("", "");
    public static final String EVENT_Q = StringFog.decrypt("", "");
    public static final String EVENT_R = StringFog.decrypt("", "");
    public static final String EVENT_S = StringFog.decrypt("", "");

    public AdQualityEventListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashSet<EventHandler> handlers = new HashSet<>();
    public EventTracker controller = (id, data, extra, callback) -> { };
}
