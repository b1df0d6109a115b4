package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.Dispatcher;

import com.ironsource.adqualitysdk.sdk.StringFog;

import logging.EventLog;

import org.json.JSONObject;

import session.SessionConfig;

import signin.ValueHolder;

/**
 * Tracks the state of an ad loading process and hands a JSON report to a
 * background task once.
 */
public final class BannerLoader {

    public final Dispatcher adRequest;

    public final EventLog eventLog;

    public final ValueHolder settings;

    /**
     * Main-thread handler whose pending callbacks are dropped when the report is sent.
     */
    public Handler handler;

    public long pendingDelay;

    public int attemptCount;

    public boolean paused;

    public int priority;

    public boolean closed;

    public boolean reported;

    public boolean cancelled;

    public volatile long lastReportTime;

    public volatile int retryCount;

    /**
     * Set once the report has been dispatched.
     */
    public boolean finished;


    public static final String DEFAULT_SESSION_KEY = StringFog.decrypt("", "");

    /**
     * Constructs a new BannerLoader.
     *
     * @param ad       the dispatcher whose target holds the session configuration
     * @param settings session configuration
     * @param logger   internal event logger
     */
    public BannerLoader(Dispatcher ad, ValueHolder settings, EventLog logger) {
        this.adRequest = ad;
        this.settings = settings;
        this.eventLog = logger;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the report payload and posts it to a background task.
     *
     * <p>Does nothing if the report was already dispatched, the handler is gone or the
     * SDK state is stopped.</p>
     *
     * @param skipCheck passed through to the report task
     */
    public final void dispatchReport(boolean skipCheck) {
        if (finished || handler == null) {
            return;
        }

        SdkState state = SdkState.getInstance();
        boolean stopped;
        synchronized (state) {
            stopped = state.stopped;
        }
        if (stopped) {
            return;
        }

        finished = true;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        SessionConfig config = (SessionConfig) adRequest.target;

        JSONObject gsfOaidInfo = new JSONObject();
        try {
            String sessionKey = config.getSessionKey();
            gsfOaidInfo.put(StringFog.decrypt("", ""), sessionKey);
        } catch (Exception ignored) {
            // Intentionally empty
        }

        long closeDelayMs = pendingDelay;
        int retryCount = attemptCount;

        ReportTask reportTask = new ReportTask(this, gsfOaidInfo, skipCheck, closeDelayMs, retryCount);
        ThreadUtils.postToBackgroundThread(new WrappedTask(reportTask));
    }
}
