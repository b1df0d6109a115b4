/*
 * Process-wide holder of one ResponseDecryptor that init builds and reset discards, with both
 * serialized on a single lock. init does nothing more until reset is called. Its first call builds
 * the instance from the SDK version and the normalized app key, puts a key parsed from TAG under
 * id 1 in the instance's settings, and initializes it with the context before publishing it.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static final SdkManager INSTANCE = new SdkManager();
    public final Object lock = new Object();
    /**
     * volatile, so threads reading it outside the lock see the published instance.
     */
    public volatile ResponseDecryptor sdkInstance;

    public final void reset() {
        synchronized (this.lock) {
            this.sdkInstance = null;
            LazyHolder holder = LazyHolder.INSTANCE;
            // reset also clears the LazyHolder cache under that holder's own monitor, nested
            // inside the manager lock, so the two are reset together.
            synchronized (holder) {
                holder.cachedValue = null;
                holder.initialized = false;
            }
        }
    }

    public final void init(Context context, String appKey) {
        synchronized (this.lock) {
            if (this.sdkInstance != null) {
                return;
            }

            String normalizedKey = StringUtils.normalize(appKey);
            NonEmptyPair auth = new NonEmptyPair(IronSourceAdQuality.getSDKVersion(), normalizedKey);
            ResponseDecryptor instance = new ResponseDecryptor(auth);
            PublicKeyBytes publicKeyBytes = PublicKeyBytes.fromHex(TAG);
            AppSettings settings = instance.settings;
            // The settings' key map is cast to ConcurrentHashMap, so init needs that concrete
            // type.
            ConcurrentHashMap keys = (ConcurrentHashMap) settings.keys;
            keys.put(1, publicKeyBytes);
            instance.initialize(context);
            // The field is assigned only after initialize returns, so the check above never sees
            // an instance that is not yet initialized. If initialize throws, the field stays null
            // and a later init tries again.
            this.sdkInstance = instance;
        }
    }
}
