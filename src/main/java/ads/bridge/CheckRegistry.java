/*
 * Builds a fixed, read-only map from check names to lists of NetworkAdapter instances, and tests
 * whether an adapter's class can be loaded. The static block threads a key through chains of
 * BridgeBase.register calls on one LinkedHashMap, and each call returns the key used by the next.
 * Each chain ends by putting a two-adapter list under the last returned key. The map is then
 * wrapped unmodifiable, and canLoadClass reports load failures as false instead of throwing.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class CheckRegistry {

    public static final String PREFIX_KEY = StringFog.decrypt("", "");
    public static final List NAMES = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    );
    public static final Map CHECKS_BY_NAME;

    static {
        // LinkedHashMap keeps insertion order, so iterating CHECKS_BY_NAME follows the order of
        // the register calls below.
        LinkedHashMap hashMap = new LinkedHashMap();
        String key = StringFog.decrypt("", "");
        // Each register call receives the map and the previous key and returns the key for the
        // next call. The three chains start from separately decrypted keys.
        String key1 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key, "", "");
        String key2 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key1, "", "");
        String key3 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key2, "", "");
        String key4 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key3, "", "");
        String key5 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key4, "", "");
        String key6 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key5, "", "");
        String key7 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key6, "", "");
        String key8 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key7, "", "");
        // The key returned by the last register call of a chain is mapped to a list of two
        // adapters. Map.put replaces any value already stored under that key.
        hashMap.put(BridgeBase.register(new NetworkAdapter[]{}, hashMap, key8, "", ""),
                Arrays.asList(new NetworkAdapter[]{new PrimaryAdapter(0), new ApiClientFactory(0)}));
        String key9 = StringFog.decrypt("", "");
        String key10 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key9, "", "");
        String key11 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key10, "", "");
        String key12 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key11, "", "");
        String key13 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key12, "", "");
        String key14 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key13, "", "");
        String key15 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key14, "", "");
        String key16 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key15, "", "");
        String key17 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key16, "", "");
        String key18 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key17, "", "");
        String key19 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key18, "", "");
        hashMap.put(BridgeBase.register(new NetworkAdapter[]{}, hashMap, key19, "", ""),
                Arrays.asList(new NetworkAdapter[]{new MediationAdapter(), new MediationAdapterExtra()}));
        String key20 = StringFog.decrypt("", "");
        String key21 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key20, "", "");
        String key22 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key21, "", "");
        String key23 = BridgeBase.register(new NetworkAdapter[]{}, hashMap, key22, "", "");
        hashMap.put(BridgeBase.register(new NetworkAdapter[]{}, hashMap, key23, "", ""),
                Arrays.asList(new NetworkAdapter[]{new ActionLambda(), new ActionAdapter()}));
        // After wrapping, any put or remove through CHECKS_BY_NAME throws
        // UnsupportedOperationException.
        CHECKS_BY_NAME = Collections.unmodifiableMap(hashMap);
    }

    /**
     * Returns true when the chosen lookup finishes without throwing. It returns false for any
     * Throwable, including ClassNotFoundException and linkage errors, so callers never see the
     * failure itself.
     */
    public static boolean canLoadClass(NetworkAdapter networkAdapter) {
        try {
            if (!BridgeBase.class.getName().equals("")) {
                networkAdapter.getAdapterClass();
            } else {
                String adapterVersion = networkAdapter.getAdapterVersion();
                AdConfig6 config = BaseTaskRunner.getInstance();
                JSONObject jSONObject;
                // The raw config reference is read under the config object's monitor before its
                // flag is checked.
                synchronized (config) {
                    jSONObject = (JSONObject) config.rawConfig;
                }
                // If the raw config is null, or the lazy-load flag is absent or false,
                // one-argument Class.forName loads and initializes the class. Otherwise the
                // three-argument form with initialize set to false only loads it through this
                // class's loader, so its static initializers do not run yet.
                if (!(jSONObject == null ? false : jSONObject.optBoolean(config.lazyLoadKey, false))) {
                    Class.forName(adapterVersion);
                } else {
                    Class.forName(adapterVersion, false, CheckRegistry.class.getClassLoader());
                }
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
