/*
 * Finds the WebViewClient and WebChromeClient attached to a given WebView. On API 26+, and when a
 * remote setting (default true) allows it, a one-time check on a throwaway WebView tells whether
 * the platform getters return the exact client that was set; if they do, those getters are used.
 * Otherwise warmUp runs once and records in clientCache and chromeCache which reference-search
 * level reached a known client. resolveClient then repeats that search on the real WebView. The
 * static flags make each probe run at most once, and they are read and written without locking.
 */
package ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.TaggedHolder;

import callbacks.ProbeResult;

import filters.ChromeClientFilter;

import search.SearchRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientFactory {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * The three check flags start true and are cleared as soon as their probe starts.
     */
    public static boolean webViewInitialized = true;
    public static boolean clientChecked = true;
    public static boolean chromeClientChecked = true;
    /**
     * Set only by the API-26 probes; they stay false if a probe throws or never runs.
     */
    public static boolean useWebViewClient = false;
    public static boolean useWebChromeClient = false;
    public static ProbeResult clientCache = new ProbeResult();
    public static ProbeResult chromeCache = new ProbeResult();

    public static WebViewClient getWebViewClient(WebView webView) {
        // WebView.getWebViewClient exists only from API 26, so older devices go straight to the
        // reference search.
        if (Build.VERSION.SDK_INT >= 26) {
            RemoteConfig remoteConfig = WebViewClientFactory.getInstance();
            JSONObject settings;
            synchronized (remoteConfig) {
                settings = (JSONObject) remoteConfig.value;
            }
            boolean enabled = settings.optBoolean(StringFog.decrypt("", ""), true);
            if (enabled) {
                Context context = webView.getContext();
                if (clientChecked) {
                    try {
                        // The flag is cleared before the probe, so a probe that throws is not
                        // retried and useWebViewClient stays false.
                        clientChecked = false;
                        // Checks whether the WebView hands back the client that was set on it.
                        WebView webView2 = new WebView(context);
                        ChainedWebViewClient wrapper = new ChainedWebViewClient(null, new ClientDelegate());
                        webView2.setWebViewClient(wrapper);
                        // The double negation equals an identity test: true only when the getter
                        // returns the very wrapper instance that was set.
                        useWebViewClient = !(wrapper != webView2.getWebViewClient());
                    } catch (Throwable e) {
                        BridgeBase.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
                    }
                }
                if (useWebViewClient) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Fallback path: warm-up probes run once, then the cached match level guides the search on
        // this WebView.
        warmUp(webView.getContext());
        ReferenceMatch match = resolveClient(webView, new CompositeCallback(16), clientCache);
        if (match != null) {
            return (WebViewClient) ((FieldReference) match).getValue();
        }
        // Reached when no level matched during warm-up or the search failed; the caller gets an
        // unchecked exception.
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            RemoteConfig remoteConfig = WebViewClientFactory.getInstance();
            JSONObject settings;
            synchronized (remoteConfig) {
                settings = (JSONObject) remoteConfig.value;
            }
            boolean enabled = settings.optBoolean(StringFog.decrypt("", ""), true);
            if (enabled) {
                Context context = webView.getContext();
                if (chromeClientChecked) {
                    // Unlike the client check, this probe has no try/catch, so a failure here
                    // propagates; the flag is already cleared, so the probe will not rerun.
                    chromeClientChecked = false;
                    WebView webView2 = new WebView(context);
                    ForwardingWebChromeClient wrapper = new ForwardingWebChromeClient(new WebChromeClientImpl());
                    webView2.setWebChromeClient(wrapper);
                    useWebChromeClient = !(wrapper != webView2.getWebChromeClient());
                }
                if (useWebChromeClient) {
                    return webView.getWebChromeClient();
                }
            }
        }
        warmUp(webView.getContext());
        ReferenceMatch match = resolveClient(webView, new ChromeClientFilter(16), chromeCache);
        if (match != null) {
            return (WebChromeClient) ((FieldReference) match).getValue();
        }
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    public static ProbeResult probeClient(WebView webView, ClientWrapper wrapper, RequestFilter filter) {
        ProbeResult cache = new ProbeResult();
        BaseTaskRunnerConfig config = (BaseTaskRunnerConfig) getInstance().configHolder;
        JSONObject json = config.extras;
        String key = config.valueC;
        List<String> defaultObj = config.requiredKeys;
        String tag = JsonUtils.TAG;
        JSONArray jsonArray = json.optJSONArray(key);
        // A JSON array stored under the config key replaces the default key list; when the key is
        // absent or not an array, requiredKeys is used.
        List<String> models = (jsonArray != null) ? JsonUtils.toList(jsonArray) : defaultObj;
        BaseTaskRunnerConfig config2 = (BaseTaskRunnerConfig) getInstance().configHolder;
        // First level: searches from the WebView itself, with a limit that defaults to 7 when the
        // setting is missing.
        ReferenceMatch match = invokeMethod(webView, filter, models, config2.extras.optInt(config2.valueD, 7));
        if (match != null) {
            Object value = ((FieldReference) match).getValue();
            // Identity comparison: primaryMatch is set only when the object found directly from
            // the WebView is the wrapper installed by warmUp.
            if (value == wrapper) {
                cache.primaryMatch = true;
                return cache;
            }
            BaseTaskRunnerConfig config3 = (BaseTaskRunnerConfig) getInstance().configHolder;
            JSONObject json2 = config3.extras;
            String key2 = config3.valueE;
            ArrayList<String> defaultObj2 = config3.pending;
            JSONArray jsonArray2 = json2.optJSONArray(key2);
            List<String> models2 = (jsonArray2 != null) ? JsonUtils.toList(jsonArray2) : defaultObj2;
            BaseTaskRunnerConfig config4 = (BaseTaskRunnerConfig) getInstance().configHolder;
            // Second level: searches again from the found object with a second key list and a
            // limit that defaults to 2; a hit on the wrapper sets secondaryMatch.
            ReferenceMatch nestedMatch = invokeMethod(value, filter, models2, config4.extras.optInt(config4.valueF, 2));
            if (nestedMatch == null) {
                return cache;
            }
            if (((FieldReference) nestedMatch).getValue() == wrapper) {
                cache.secondaryMatch = true;
            }
        }
        // If both flags stay unset, resolveClient later returns null for this client kind.
        return cache;
    }

    /**
     * Synchronized on the WebViewClientFactory class, which guards only this call and not later
     * reads of the returned config.
     */
    public static synchronized RemoteConfig getInstance() {
        return BaseTaskRunner.getInstance().configHolder;
    }

    public static ReferenceMatch resolveClient(WebView webView, RequestFilter filter, ProbeResult cache) {
        ReferenceMatch nestedMatch;
        try {
            // No search level matched during warm-up, so there is no known path to follow and null
            // is returned.
            if (cache.primaryMatch || cache.secondaryMatch) {
                BaseTaskRunnerConfig config = (BaseTaskRunnerConfig) getInstance().configHolder;
                JSONObject json = config.extras;
                String key = config.valueC;
                List<String> defaultObj = config.requiredKeys;
                String tag = JsonUtils.TAG;
                JSONArray jsonArray = json.optJSONArray(key);
                List<String> models = (jsonArray != null) ? JsonUtils.toList(jsonArray) : defaultObj;
                BaseTaskRunnerConfig config2 = (BaseTaskRunnerConfig) getInstance().configHolder;
                ReferenceMatch match = invokeMethod(webView, filter, models, config2.extras.optInt(config2.valueD, 7));
                // With only primaryMatch set, the first-level result is returned as it is.
                if (cache.secondaryMatch && match != null) {
                    Object instance = ((FieldReference) match).getValue();
                    // If the found object's runtime class equals the field's declared type, it is
                    // returned as the client. A subclass instance leads to a second-level search
                    // from that object.
                    if (instance != null && !instance.getClass().equals(((FieldReference) match).field.getType())) {
                        BaseTaskRunnerConfig config3 = (BaseTaskRunnerConfig) getInstance().configHolder;
                        JSONObject json2 = config3.extras;
                        String key2 = config3.valueE;
                        ArrayList<String> defaultObj2 = config3.pending;
                        JSONArray jsonArray2 = json2.optJSONArray(key2);
                        List<String> models2 = (jsonArray2 != null) ? JsonUtils.toList(jsonArray2) : defaultObj2;
                        BaseTaskRunnerConfig config4 = (BaseTaskRunnerConfig) getInstance().configHolder;
                        nestedMatch = invokeMethod(instance, filter, models2, config4.extras.optInt(config4.valueF, 2));
                    } else {
                        return match;
                    }
                } else {
                    return match;
                }
            } else {
                return null;
            }
        } catch (Throwable e) {
            BridgeBase.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
            return null;
        }
        return nestedMatch;
    }

    public static ReferenceMatch invokeMethod(Object obj, RequestFilter filter, List<String> keys, int maxCount) {
        TaggedHolder dispatcher = (TaggedHolder) TypedHolder.getInstance().second;
        ArgumentParser predicate = new ArgumentParser(keys);
        // getClass here only forces a NullPointerException when the shared holder is null.
        dispatcher.getClass();
        SearchRequest request = new SearchRequest(6);
        ConfigSnapshot snapshot = (ConfigSnapshot) request.config;
        // The request's snapshot is filled with the keys, the limit and the filter and parser
        // classes before traceReferences walks references from obj.
        snapshot.pageSize = -1;
        request.filter = filter;
        request.parser = predicate;
        snapshot.entries = keys;
        snapshot.maxRetries = maxCount;
        snapshot.secondaryClass = filter.getClass();
        snapshot.tertiaryClass = ArgumentParser.class;
        return dispatcher.traceReferences(obj, request);
    }

    public static void warmUp(Context context) {
        // The flag is cleared first, so warm-up runs only once even when it throws; after a
        // failure the caches keep the ProbeResult objects they already held.
        if (webViewInitialized) {
            webViewInitialized = false;
            try {
                WebView webView = new WebView(context);
                ChainedWebViewClient wrapper = new ChainedWebViewClient(null, new ClientDelegate());
                webView.setWebViewClient(wrapper);
                ForwardingWebChromeClient wrapper2 = new ForwardingWebChromeClient(new WebChromeClientImpl());
                webView.setWebChromeClient(wrapper2);
                // Both wrappers sit on the same throwaway WebView, so each probe checks which
                // search level reaches its own wrapper.
                clientCache = probeClient(webView, wrapper, new CompositeCallback(16));
                chromeCache = probeClient(webView, wrapper2, new ChromeClientFilter(16));
            } catch (Throwable tasks) {
                BridgeBase.logError(LOG_TAG, StringFog.decrypt("", ""), tasks, false);
            }
        }
    }
}
