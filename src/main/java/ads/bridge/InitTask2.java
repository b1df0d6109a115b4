/*
 * Runs the one-time Ad Quality initialisation once its state has started. It copies flags from the
 * shared ConfigStore into static settings, then cuts each registered check's adapters down to
 * those whose classes can be loaded. Under the gate's lock it posts a revenue-loading task and a
 * chain of ProcessTask2 steps, ending in an InitTask, to the main thread. The gate's initialized
 * and loading fields stop repeat work: while loading is set, a run only posts its callback to the
 * main thread.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class InitTask2 extends Task2 {
    public final InitState state;

    public InitTask2(InitState state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        InitState state = this.state;
        // Nothing happens until the state is marked started, or once the gate reports initialized.
        if (state.started) {
            AdQualityGate gate = state.owner.gate;
            Context context = state.context;
            InitCallback callback = new InitCallback(this);
            if (!gate.initialized.get()) {
                ConfigStore versionsConfig = BaseTaskRunner.getInstance();
                JSONObject versionsJson;
                // Each config read holds the store's lock only to copy the reference; a null
                // config leaves the derived flag false.
                synchronized (versionsConfig) {
                    versionsJson = (JSONObject) versionsConfig.config;
                }
                SdkSettings.enabled = versionsJson != null && versionsJson.optBoolean(versionsConfig.adNetworksVersionsKey, false);
                ConfigStore cachingConfig = BaseTaskRunner.getInstance();
                JSONObject cachingJson;
                synchronized (cachingConfig) {
                    cachingJson = (JSONObject) cachingConfig.config;
                }
                Tokenizer.cacheMatchers = cachingJson != null && cachingJson.optBoolean(cachingConfig.networkCachingKey, false);
                boolean loading;
                synchronized (gate) {
                    loading = gate.loading;
                }
                // A load already under way means another run owns initialisation, so this run
                // hands its callback to the main thread and stops.
                if (loading) {
                    ThreadUtils.runOnMainThread(new RunnableTask2(callback));
                    return;
                }

                // Keep only the adapters whose classes are present, per registered check name
                Set keys = CheckRegistry.CHECKS_BY_NAME.keySet();
                // The loop walks a copy of the keys; a name whose list is null is left out of the
                // map, while one with no loadable adapters maps to an empty list.
                ArrayList names = new ArrayList<>(keys);
                LinkedHashMap available = new LinkedHashMap<>();
                for (Object key : names) {
                    String name = (String) key;
                    List adapters = (List) CheckRegistry.CHECKS_BY_NAME.get(name);
                    if (adapters != null) {
                        ArrayList loadable = new ArrayList<>();
                        for (NetworkAdapter adapter : (List<NetworkAdapter>) adapters) {
                            if (CheckRegistry.canLoadClass(adapter)) {
                                loadable.add(adapter);
                            }
                        }
                        available.put(name, loadable);
                    }
                }

                // Both flags are checked again under the gate lock because they may have changed
                // while the lists were built without it; this keeps two runs from both posting the
                // tasks below.
                synchronized (gate) {
                    if (gate.initialized.get()) {
                        return;
                    }
                    if (gate.loading) {
                        ThreadUtils.runOnMainThread(new RunnableTask2(callback));
                        return;
                    }
                    String message = StringFog.decrypt("", "");
                    BridgeBase.logMessage(new StringBuilder()
                            .append(StringFog.decrypt("", "")).append(IronSourceAdQuality.getSDKVersion()),
                            "", "");
                    AdQualityLog.logInfo(message, message, true);
                    boolean revenueEnabled = gate.checkRevenue();
                    ConfigStore commandConfig = BaseTaskRunner.getInstance();
                    JSONObject commandJson;
                    synchronized (commandConfig) {
                        commandJson = (JSONObject) commandConfig.config;
                    }
                    // optBoolean without a default gives false when the key is absent.
                    boolean baseCommand = commandJson != null && commandJson.optBoolean(commandConfig.baseCommandKey);
                    // The revenue task and the processing steps run later on the main thread, not
                    // inside this lock.
                    ThreadUtils.runOnMainThread(new LoadRevenueTask(gate, available, revenueEnabled, context, baseCommand));
                    // finalTask receives the filtered adapter map and is the step reached after
                    // the last adapter is processed.
                    InitTask finalTask = new InitTask(gate, callback, context, available);
                    Task2 next = finalTask;
                    if (revenueEnabled) {
                        // Process the adapters one after another, each paired with its prefix
                        List initial = Arrays.asList(new NetworkAdapter[]{new IndexedNetworkAdapter(1), new IndexedNetworkAdapter(3), new IndexedNetworkAdapter(4)});
                        ArrayList adapters = new ArrayList<>(initial);
                        ArrayList prefixes = new ArrayList<>(CheckRegistry.PREFIXES);
                        // Example: with adapters [1, 3, 4], adapter 1 is paired with the first
                        // prefix and posted now, while [3, 4] and the remaining prefixes go into a
                        // ChainTask passed on as next, ahead of finalTask.
                        if (!adapters.isEmpty()) {
                            NetworkAdapter adapter = (NetworkAdapter) adapters.remove(0);
                            String prefix = (String) prefixes.remove(0);
                            if (!adapters.isEmpty()) {
                                next = new ChainTask(gate, context, adapters, prefixes, finalTask);
                            }
                            ThreadUtils.runOnMainThread(new ProcessTask2(gate, prefix, context, adapter, next));
                        }
                    } else {
                        // Without revenue tracking, only adapter 2 with PREFIX_KEY is processed,
                        // and it is followed directly by finalTask.
                        IndexedNetworkAdapter adapter = new IndexedNetworkAdapter(2);
                        String prefix = CheckRegistry.PREFIX_KEY;
                        ThreadUtils.runOnMainThread(new ProcessTask2(gate, prefix, context, adapter, next));
                    }
                    // Set last, inside the lock, so later runs see loading and only post their
                    // callback.
                    gate.loading = true;
                }
            }
        }
    }
}
