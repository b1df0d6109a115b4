/*
 * Base class for requests that carry an id, name, value and signature and are turned into strings.
 * Both renderings start with getSessionId, which depends on the enabled flag and on a storage key
 * in the shared settings. serialize and signWith then append the same fields with separators, in
 * different orders. signWith also works extraKey into the string.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import text.StringConcatKt;

public abstract class SignedRequest {

    public static final String KEY_PREFIX;
    public static final String SUFFIX_KEY;
    public final String id;
    public final String name;
    public final String value;
    public String signature;
    public boolean enabled;
    public boolean ready;

    static {
        KEY_PREFIX = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        SUFFIX_KEY = StringFog.decrypt("", "");
    }

    public SignedRequest(String id, String name, String value, String signature) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.signature = signature;
        // New requests start enabled and ready. Clearing enabled makes getSessionId return the
        // bare prefix.
        this.enabled = true;
        this.ready = true;
    }

    public final String getSessionId() {
        String prefix = StringFog.decrypt("", "");
        // A disabled request returns the prefix alone, without reading the settings.
        if (!this.enabled) {
            return prefix;
        }
        AdConfig6 config = BaseTaskRunner.getInstance();
        String storageKey;
        JSONObject settings;
        // Only the settings reference is taken under the config lock. The key lookup runs after
        // the lock is released.
        synchronized (config) {
            settings = (JSONObject) config.data;
        }
        storageKey = settings.optString(config.storageKey);
        if (TextUtils.isEmpty(storageKey)) {
            return prefix;
        }
        // Output when the key exists: prefix, then KEY_PREFIX, then the storage key, then whatever
        // BridgeBase.finishWith adds.
        StringBuilder builder = StringConcatKt.builderOf(prefix);
        builder.append(KEY_PREFIX);
        builder.append(storageKey);
        return BridgeBase.finishWith(builder, "", "");
    }

    /**
     * Field order is session id, id, name, SUFFIX_KEY, value and signature, with separators
     * between them. This method has no extra key and, unlike signWith, is not final, so subclasses
     * can override it.
     */
    public String serialize() {
        StringBuilder builder = StringConcatKt.builderOf(getSessionId());
        builder.append(id);
        builder.append(StringFog.decrypt("", ""));
        builder.append(name);
        builder.append(StringFog.decrypt("", ""));
        builder.append(SUFFIX_KEY);
        builder.append(StringFog.decrypt("", ""));
        builder.append(value);
        builder.append(StringFog.decrypt("", ""));
        builder.append(signature);
        return builder.toString();
    }

    /**
     * Differs from serialize in two ways. SUFFIX_KEY and extraKey come right after the id.
     * SUFFIX_KEY is passed to BridgeBase.appendWith again after the name.
     */
    public final String signWith(String extraKey) {
        StringBuilder builder = StringConcatKt.builderOf(getSessionId());
        builder.append(id);
        builder.append(StringFog.decrypt("", ""));
        builder.append(SUFFIX_KEY);
        BridgeBase.appendWith("", "", extraKey, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(name);
        BridgeBase.appendWith("", "", SUFFIX_KEY, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(value);
        builder.append(StringFog.decrypt("", ""));
        builder.append(signature);
        return builder.toString();
    }
}
