/*
 * Drains a batch of TokenPayload entries for an AdManager in PriorityEntry order. An entry whose
 * payload names an event rule that matches the manager's placement name is posted to the manager's
 * EventForwarder on the shared ViewBridge handler. The other entries get a country code filled in
 * when it is missing and are sent together through AdManager.sendEvents with a BatchCallback. When
 * nothing is sent, including for an empty batch or any exception, the manager's loading flag is
 * cleared under its lock.
 */
package ads.bridge;

import android.text.TextUtils;

import app.batch.BatchCallback;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueueProcessor {
    public final AdManager manager;

    public QueueProcessor(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * Every element must be a TokenPayload; a failed cast is caught below and only clears loading.
     */
    public void processBatch(ArrayList entries) {
        try {
            if (entries.isEmpty()) {
                AdManager adManager = this.manager;
                synchronized (adManager) {
                    adManager.loading = false;
                }
                return;
            }
            // The PriorityQueue orders entries by PriorityEntry's comparison, so polling until
            // null gives them in that order whatever the input order was.
            PriorityQueue<PriorityEntry> priorityQueue = new PriorityQueue<>();
            for (Object obj : entries) {
                priorityQueue.add(new PriorityEntry((TokenPayload) obj));
            }
            ArrayList<PriorityEntry> arrayList = new ArrayList<>();
            for (PriorityEntry priorityEntry = priorityQueue.poll(); priorityEntry != null; priorityEntry = priorityQueue.poll()) {
                AdManager adManager2 = this.manager;
                RemoteConfig settings = RemoteConfigStore.getInstance();
                JSONObject payload;
                // Every read of an entry's payload is synchronized on that PriorityEntry.
                synchronized (priorityEntry) {
                    payload = priorityEntry.entry.payload;
                }
                String optString = payload.optString(StringFog.decrypt("", ""));
                String str = adManager2.placementName;
                AdRuleConfig rule;
                if (optString != null) {
                    rule = (AdRuleConfig) settings.getEventRules().get(optString);
                } else {
                    rule = null;
                }
                // An entry that matches a rule goes only to the forwarder and is left out of the
                // batch send.
                if (rule != null && rule.isMatch(str)) {
                    EventForwarder forwarder = this.manager.forwarder;
                    TokenPayload entry = priorityEntry.entry;
                    ViewBridge.getSharedHandler().post(new ForwardEventTask(forwarder, entry));
                } else {
                    JSONObject current;
                    synchronized (priorityEntry) {
                        current = priorityEntry.entry.payload;
                    }
                    // A missing or empty value under the decrypted key is filled with the device's
                    // countryCode, read under the DeviceState lock. If put throws JSONException,
                    // the payload is left as it was and the entry is still sent.
                    if (TextUtils.isEmpty(current.optString(StringFog.decrypt("", ""), null))) {
                        DeviceState deviceState = this.manager.environment.deviceState;
                        String countryCode;
                        synchronized (deviceState) {
                            countryCode = deviceState.countryCode;
                        }
                        try {
                            JSONObject target;
                            synchronized (priorityEntry) {
                                target = priorityEntry.entry.payload;
                            }
                            target.put(StringFog.decrypt("", ""), countryCode);
                        } catch (JSONException unused) {
                        }
                    }
                    arrayList.add(priorityEntry);
                }
            }
            if (!arrayList.isEmpty()) {
                AdManager.sendEvents(this.manager, arrayList, new BatchCallback(this, 17));
            } else {
                AdManager adManager4 = this.manager;
                synchronized (adManager4) {
                    adManager4.loading = false;
                }
            }
        } catch (Exception unused2) {
            AdManager adManager3 = this.manager;
            synchronized (adManager3) {
                adManager3.loading = false;
            }
        }
    }
}
