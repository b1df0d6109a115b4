// Stand-in for the ad-quality SDK's renamed crypto settings: its public keys by id.
package ads.bridge;

import java.util.concurrent.ConcurrentHashMap;

public final class AppSettings {
    public final ConcurrentHashMap<Integer, Object> keys = new ConcurrentHashMap<>();
}
