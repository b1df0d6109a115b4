/*
 * Task that builds one state report and sends it through the session's AdManager. It reaches the
 * session, ad quality gate and init state through the holder's ToggleLambda owner. It fills a main
 * JSON object with optional flags, an identifier and the time elapsed since the task runner
 * started. It then merges in the gate's collected metrics and a nested object of the gate's
 * attributes. After tracking, it posts a TrackEventTask to a background thread if the init state
 * is still pending.
 */
package ads.bridge;

import android.os.SystemClock;

import app.state.StateHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportStateTask extends Task2 {
    public final StateHolder holder;
    public final boolean forceRefresh;

    public ReportStateTask(StateHolder stateHolder, boolean refresh) {
        holder = stateHolder;
        forceRefresh = refresh;
    }

    @Override
    public final void execute() {
        InitState init;
        String identifier = null;
        AdManager client = ((ToggleLambda) holder.source).owner.state.session.manager;
        String tag = StringFog.decrypt("", "");
        AdQualityGate aqGate = ((ToggleLambda) holder.source).owner.state.session.aqGate;
        new ContextHolder(((ToggleLambda) holder.source).owner.state.session.context);
        SessionState session = ((ToggleLambda) holder.source).owner.state.session;
        boolean refresh = this.forceRefresh;
        DeviceState deviceState;
        // The device state reference is read under the session lock, so a value published by code
        // holding the same lock is visible here.
        synchronized (session) {
            deviceState = session.device;
        }
        String label = Constants2.label;
        JSONObject mainJson = new JSONObject();
        JSONObject metaJson = new JSONObject();
        try {
            init = ((ToggleLambda) holder.source).owner.state;
            // The identifier is set only when hasIdentifier is true, and a null one falls back to
            // a StringFog-provided default. Otherwise identifier stays null, and org.json's put
            // with a null value leaves the key out.
            if (init.hasIdentifier) {
                identifier = init.identifier;
                if (identifier == null) {
                    identifier = StringFog.decrypt("", "");
                }
            }
            if (refresh) mainJson.put(StringFog.decrypt("", ""), true);
            if (deviceState.trackingLimited) mainJson.put(StringFog.decrypt("", ""), true);
            mainJson.put(StringFog.decrypt("", ""), identifier);
            long startTime = BaseTaskRunner.getInstance().startedAt;
            // A startedAt of zero or less skips the elapsed entry. For example, a start of 1000
            // and an elapsedRealtime of 4500 put 3500.
            if (startTime > 0) {
                // Time elapsed since the runner's recorded start
                String elapsedKey = StringFog.decrypt("", "");
                String timingTag = StartupMetrics.TAG;
                mainJson.put(elapsedKey, SystemClock.elapsedRealtime() - startTime);
            }
        } catch (JSONException e) {
            String logTag = Constants2.label;
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(logTag, logTag, null, false);
        }

        // Report any collected metrics
        JSONObject metrics = aqGate.collectMetrics();
        JsonUtils.merge(mainJson, metrics, false);

        JSONObject attrJson = new JSONObject();
        try {
            HashMap attributes;
            // The attribute map is read under the gate lock. Its keys are copied into a HashSet
            // for iteration, and the map is fetched again under the lock for each key.
            synchronized (aqGate) {
                attributes = aqGate.attributes;
            }
            Set<String> keys = attributes.keySet();
            for (String key : new HashSet<>(keys)) {
                HashMap current;
                synchronized (aqGate) {
                    current = aqGate.attributes;
                }
                // Values are cast to String, and any other type throws ClassCastException, which
                // the JSONException handler does not catch. A key whose value is gone by now gives
                // null, so put leaves it out.
                attrJson.put(key, (String) current.get(key));
            }
            metaJson.put(StringFog.decrypt("", ""), attrJson);
        } catch (JSONException e) {
            String gateTag = AdQualityGate.TAG;
            StringFog.decrypt("", "");
            AdQualityLog.logErrorWithThrowable(gateTag, gateTag, null, false);
        }
        JsonUtils.merge(mainJson, metaJson, false);

        // The report is tracked with no second object and no callback.
        client.track(tag, mainJson, null, null);
        // The init state is fetched again after tracking, so the pending check reflects its value
        // at this moment.
        init = ((ToggleLambda) holder.source).owner.state;
        if (init.pending) {
            AdManager client2 = init.session.manager;
            client2.getClass();
            ThreadUtils.runOnBackgroundThread(new TrackEventTask(client2));
        }
    }
}
