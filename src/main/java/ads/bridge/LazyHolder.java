/*
 * Holds one shared instance with a tag string, an initialized flag and a cached entry. The two
 * fields are volatile, so a write from one thread is seen by reads on other threads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LazyHolder {

    public static final String TAG = StringFog.decrypt(
            "",
            ""
    );

    public static final LazyHolder INSTANCE = new LazyHolder();

    public volatile boolean initialized;

    public volatile cache.CacheEntry cachedValue;
}
