// Stand-in for the ad-quality SDK's renamed resource cleaner: closes a handle that can be closed.
package ads.bridge;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceCleaner {
    public static void release(Object handle) {
        if (handle instanceof Closeable) {
            try {
                ((Closeable) handle).close();
            } catch (IOException e) {
                AdQualityLog.logDebug("close failed");
            }
        }
    }
}
