/*
 * Extractor that casts the first argument to a TTAdConfig and returns its app ID; the dispatcher
 * is not used.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AppIdFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((TTAdConfig) obj.get(0)).getAppId();
    }
}
