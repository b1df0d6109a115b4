/*
 * Decides, for one adapter request and placement, whether to start an ad load. It first stores an
 * adapter info JSON object in the gate's shared adapterInfos map. It then skips the placement,
 * rejects it, or schedules an AdLoadTask. The placement is skipped when the adapter reports a
 * fixed marker version or the placement is already initialized. It is rejected when version
 * checking is enabled and the version falls outside the configured range. Otherwise the load is
 * posted at once or queued on the session's ConnectionSpecBuilder until that builder is ready.
 * Session state changes always go through the main thread, and onError marks the placement FAILED.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.ActionRunnable;
import session.SessionState;

public final class AdapterVersionCheckTask extends Task2 {
    public final AdQualityGate manager;
    public final String placementId;
    public final RequestTracker request;
    public final String baseUrl;

    public AdapterVersionCheckTask(AdQualityGate manager, RequestTracker request, String placementId, String baseUrl) {
        this.manager = manager;
        this.request = request;
        this.placementId = placementId;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void execute() throws JSONException {
        // The info object built here is shared with the map below, so later put and remove calls
        // on it change the stored entry too.
        JSONObject info = AdQualityGate.buildAdapterInfo(this.manager, this.request);
        info.put(StringFog.decrypt("", ""), true);
        AdQualityGate gate = this.manager;
        HashMap adapterInfos;
        // Only the map reference is read under the gate's lock; the put that follows runs outside
        // it.
        synchronized (gate) {
            adapterInfos = gate.adapterInfos;
        }
        // Keyed by the adapter config id, so a later check for the same id replaces this entry.
        adapterInfos.put(this.request.config.id, info);
        String version = this.request.deviceInfo.getVersion();
        SessionState sessionState = this.manager.sessionState;
        // A version equal to this fixed marker skips the placement without any load or range
        // check.
        if (StringFog.decrypt("", "").equals(version)) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logDebugIfAllowed(message);
            if (sessionState != null) {
                ThreadUtils.runOnMainThread(new DialogHelper(sessionState, this.placementId, ItemState.SKIPPED));
            }
        } else if (this.manager.isAlreadyInitialized(this.placementId)) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logDebugIfAllowed(message);
            if (sessionState != null) {
                ThreadUtils.runOnMainThread(new DialogHelper(sessionState, this.placementId, ItemState.SKIPPED));
            }
            info.put(StringFog.decrypt("", ""), true);
        } else {
            // The settings object is read under the config lock, and the skip flag is read from it
            // afterwards.
            AdConfig6 config6 = BaseTaskRunner.getInstance();
            JSONObject settings;
            synchronized (config6) {
                settings = (JSONObject) config6.settings;
            }
            // optBoolean gives false for a missing key, so the range check runs unless the setting
            // explicitly turns it off.
            if (!settings.optBoolean(config6.keySkipVersionCheck)) {
                RequestTracker tracker = this.request;
                // Adapters outside the supported version range are rejected.
                if (!AdQualityGate.WILDCARD_VERSION.equals(version) && (TextUtils.isEmpty(version) || StringUtils.compareVersions(version, tracker.config.minVersion) < 0 || StringUtils.compareVersions(version, tracker.config.maxVersion) > 0)) {
                    // Records the rejection in the stored info before reporting it.
                    info.put(StringFog.decrypt("", ""), false);
                    if (sessionState != null) {
                        ThreadUtils.runOnMainThread(new StateUpdateTask(sessionState, this.placementId, FlowWordLambda.VERSION_NOT_SUPPORTED));
                    }
                    String title = StringFog.decrypt("", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(this.baseUrl);
                    StringUtils.appendParts("", "", version, builder);
                    // The error report message is built from baseUrl followed by the rejected
                    // version.
                    StringUtils.reportError(title, StringUtils.appendAndBuild(builder, "", ""), null, true, true, false);
                    boolean reportsFailure;
                    // The init listener is told AD_NETWORK_VERSION_NOT_SUPPORTED_YET only when the
                    // tracker's device info says isT6Instance, read under the tracker's lock.
                    synchronized (tracker) {
                        reportsFailure = tracker.deviceInfo.isT6Instance();
                    }
                    if (reportsFailure) {
                        AdQualityGate owner = this.manager;
                        InitListener listener;
                        synchronized (owner) {
                            listener = owner.initListener;
                        }
                        listener.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                                StringUtils.appendAndBuild(new StringBuilder().append(this.request.config.name)
                                        .append(StringFog.decrypt("", ""))
                                        .append(this.request.deviceInfo.getVersion()), "", ""));
                    }
                    info.remove(StringFog.decrypt("", ""));
                    // Returning here means no AdLoadTask is created for a rejected version.
                    return;
                }
            }
            AdLoadTask loadTask = new AdLoadTask(this.manager, this.request, this.placementId);
            boolean runDirectly;
            synchronized (this.request) {
                runDirectly = this.request.deviceInfo.isT6Instance();
            }
            // When isT6Instance is true the load is posted right away without looking at the
            // connection spec. If it is false and there is no session state, no load is posted.
            if (runDirectly) {
                ThreadUtils.postToBackgroundThread(loadTask);
            } else if (sessionState != null) {
                // A session without a connection spec also posts the load right away.
                ConnectionSpecBuilder connectionSpecBuilder = (ConnectionSpecBuilder) sessionState.connectionSpec;
                if (connectionSpecBuilder == null) {
                    ThreadUtils.postToBackgroundThread(loadTask);
                } else {
                    // The ActionRunnable with code 21 is used only for the queued entry; the
                    // direct posts use loadTask itself.
                    ActionRunnable action = new ActionRunnable(loadTask, 21);
                    if (connectionSpecBuilder.ready) {
                        ThreadUtils.postToBackgroundThread(loadTask);
                    } else {
                        // Queue the load until the connection spec is ready.
                        ((ArrayList) connectionSpecBuilder.pending).add(new QueuedTask(this.placementId, action, System.currentTimeMillis()));
                        // When tracking is on, every queued task not yet notified gets one QUEUED
                        // update, and its notified flag stops repeat updates on later additions.
                        if (connectionSpecBuilder.tracking) {
                            // The loop iterates over a copy of the pending list rather than the
                            // shared list itself.
                            ArrayList queued = new ArrayList((ArrayList) connectionSpecBuilder.pending);
                            int size = queued.size();
                            int i = 0;
                            while (i < size) {
                                QueuedTask task = (QueuedTask) queued.get(i);
                                i++;
                                if (!task.notified) {
                                    task.notified = true;
                                    SessionState owner = (SessionState) connectionSpecBuilder.session;
                                    ThreadUtils.runOnMainThread(new StateUpdateTask(owner, task.placementId, FlowWordLambda.QUEUED));
                                }
                            }
                        }
                    }
                }
            }
        }
        info.remove(StringFog.decrypt("", ""));
    }

    @Override
    public final void onError(Throwable th) {
        // Failures during execute mark the placement FAILED when a session exists, and they are
        // always reported with the throwable attached.
        SessionState sessionState = this.manager.sessionState;
        if (sessionState != null) {
            ThreadUtils.runOnMainThread(new StateUpdateTask(sessionState, this.placementId, FlowWordLambda.FAILED));
        }
        StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placementId, th, true, true, true);
    }
}
