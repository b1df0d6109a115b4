/*
 * Runs one cache-update step for a key. It looks up the key's rule in the shared BaseTaskRunner
 * config and checks that rule against the gate's matchKey. Without a matching rule, it posts a
 * RuleFetchTask to a background thread and passes it a ConnectivityTask built around this task.
 * With a match, it fills a fresh JSON object through the gate, stores it in the gate's results map
 * under the key, and posts a CacheNotifyTask to the main thread after a delay.
 */
package ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class CacheUpdateTask extends Task2 {

    public final AdQualityGate store;
    public final String key;

    public final Context context;
    public final String placement;
    public final List list;
    public final LinkedHashMap cache;
    public final UpdateCallback callback;

    public CacheUpdateTask(AdQualityGate adQualityGate, String str, Context context, String str2, List list, LinkedHashMap linkedHashMap, UpdateCallback updateCallback) {
        this.store = adQualityGate;
        this.key = str;
        this.context = context;
        this.placement = str2;
        this.list = list;
        this.cache = linkedHashMap;
        this.callback = updateCallback;
    }

    @Override
    public final void execute() {
        AdQualityGate adQualityGate;
        AdConfig6 instance = BaseTaskRunner.getInstance();
        String str = this.key;
        adQualityGate = this.store;
        String matchKey = adQualityGate.matchKey;
        AdRuleConfig adRuleConfig = (AdRuleConfig) instance.getRules().get(str);
        // A missing rule and a non-matching rule take the same path, so in both cases a fetch is
        // scheduled and nothing is written to results.
        if (adRuleConfig == null || !adRuleConfig.isMatch(matchKey)) {
            Context context = this.context;
            String str2 = this.placement;
            String str3 = this.key;
            List list = this.list;
            ConnectivityTask task = new ConnectivityTask(this);
            ThreadUtils.postToBackgroundThread(new RuleFetchTask(adQualityGate, str3, context, str2, list, task));
            return;
        }
        JSONObject jSONObject = new JSONObject();
        adQualityGate.populate(str, jSONObject);
        HashMap results;
        synchronized (adQualityGate) {
            results = adQualityGate.results;
        }
        results.put(str, jSONObject);
        // The value returned by getSamplePercent is passed as the delay to
        // postToMainThreadDelayed.
        ThreadUtils.postToMainThreadDelayed(new CacheNotifyTask(this), BaseTaskRunner.getInstance().getSamplePercent());
    }
}
