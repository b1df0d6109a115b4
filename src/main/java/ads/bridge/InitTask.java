/*
 * Starts the ad quality gate on a background task. It posts one runnable to the main thread. If
 * the BaseTaskRunner instance is not enabled, it schedules a ScheduleTask on a background thread
 * after a delay taken from that instance's JSON config. Last, it posts an AvatarContentUpdate that
 * carries the gate, the context and the settings map.
 */
package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class InitTask extends Task2 {
    public final AdQualityGate adService;
    public final InitCallback configHolder;
    public final Context appContext;
    public final LinkedHashMap settingsMap;

    public InitTask(AdQualityGate adQualityGate, InitCallback initCallback, Context context, LinkedHashMap linkedHashMap) {
        this.adService = adQualityGate;
        this.configHolder = initCallback;
        this.appContext = context;
        this.settingsMap = linkedHashMap;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        ThreadUtils2.runOnMainThread(new RunnableTask(this));
        AdQualityGate adQualityGate = this.adService;
        Context context = this.appContext;
        LinkedHashMap linkedHashMap = this.settingsMap;
        boolean z = true;
        // The enabled check runs while holding the gate's monitor. The result lands in a local
        // flag, so the lock is released before any scheduling.
        synchronized (adQualityGate) {
            if (BaseTaskRunner.getInstance().isEnabled()) {
                z = false;
            }
        }
        if (z) {
            ScheduleTask scheduleTask = new ScheduleTask(adQualityGate);
            AdConfig6 config = BaseTaskRunner.getInstance();
            JSONObject json;
            synchronized (config) {
                json = (JSONObject) config.json;
            }
            // The delay is read from the JSON under timeoutKey. optInt falls back to readTimeoutMs
            // when that key is missing or its value cannot be read as a number.
            ThreadUtils2.postToBackgroundThreadDelayed(scheduleTask, json.optInt(config.timeoutKey, config.readTimeoutMs));
        }
        ThreadUtils2.runOnMainThread(new AvatarContentUpdate(adQualityGate, context, linkedHashMap));
    }
}
